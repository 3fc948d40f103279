/*
 * Wraps the TelexMessage sent back under the JSON key "object", on top of the ApiResponse fields.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;

public class TelexSendResponse extends ApiResponse {

    @Expose
    private TelexMessage object;

    public TelexMessage getObject() {
        return object;
    }
}
