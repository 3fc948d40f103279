/*
 * Pair of image references for a logo, one under the "on" key and one under "off", read unchanged
 * from JSON.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Logo {

    @Expose
    @SerializedName("on")
    private String on;

    @Expose
    @SerializedName("off")
    private String off;

    public String getOff() {
        return off;
    }

    public String getOn() {
        return on;
    }
}
