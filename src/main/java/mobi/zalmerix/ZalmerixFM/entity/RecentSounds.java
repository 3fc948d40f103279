/*
 * Reply holding a status, a count and a list of sounds; the list starts empty, and count is read
 * as sent rather than taken from the list size.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RecentSounds {

    @Expose
    @SerializedName("status")
    private long status;

    @Expose
    @SerializedName("count")
    private long count;

    @Expose
    @SerializedName("sounds")
    private List<Sound> sounds;

    public RecentSounds() {
        sounds = new ArrayList<Sound>();
    }

    public long getStatus() {
        return status;
    }

    public long getCount() {
        return count;
    }

    public List<Sound> getSounds() {
        return sounds;
    }
}
