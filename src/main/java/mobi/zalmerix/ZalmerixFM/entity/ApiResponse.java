/*
 * Status part of a server reply, parsed from return_code and error_msg; if a key is missing, the
 * defaults 1 and an empty string stay.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @Expose
    @SerializedName("return_code")
    private int returnCode = 1;

    @Expose
    @SerializedName("error_msg")
    private String errorMsg = "";

    public int getReturnCode() {
        return returnCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
