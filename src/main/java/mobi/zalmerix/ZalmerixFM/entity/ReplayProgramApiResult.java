/*
 * Response body holding one program under the program key, alongside the fields inherited from
 * ReplayApiResult.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplayProgramApiResult extends ReplayApiResult {
    @Expose
    @SerializedName("program")
    private ReplayProgram program;

    public ReplayProgram getProgram() {
        return program;
    }
}
