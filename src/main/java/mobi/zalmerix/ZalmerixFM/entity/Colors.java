/*
 * Pair of color strings, base and shade, parsed as-is from JSON with no conversion.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Colors {
    @Expose
    @SerializedName("base")
    private String base;

    @Expose
    @SerializedName("shade")
    private String shade;

    public String getBase() {
        return base;
    }

    public String getShade() {
        return shade;
    }
}
