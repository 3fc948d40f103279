/*
 * Response body holding one group under the group key, on top of the fields inherited from
 * ReplayApiResult.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplayGroupApiResult extends ReplayApiResult {
    @Expose
    @SerializedName("group")
    private ReplayGroup group;

    public ReplayGroup getGroup() {
        return group;
    }
}
