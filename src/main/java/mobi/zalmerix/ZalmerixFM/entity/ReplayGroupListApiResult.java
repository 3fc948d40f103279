/*
 * Response body whose groups key holds the list of groups; Gson leaves the list null when the key
 * is absent.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplayGroupListApiResult extends ReplayApiResult {
    @Expose
    @SerializedName("groups")
    private List<ReplayGroup> mGroups;

    public List<ReplayGroup> getGroups() {
        return mGroups;
    }
}
