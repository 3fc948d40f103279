/*
 * Gson model for an image attached to a telex message, holding one string for each JSON key:
 * "_type" plus the variants "big", "crop", "max", "norm" and "thumbnail". Each field has a plain
 * getter and setter, so instances can be filled by Gson or built by hand.
 */
package mobi.zalmerix.skyrockfm.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TelexImage {
    /**
     * Read from the underscore-prefixed key "_type", while the Java name drops the underscore, so
     * a rename of this field must keep the annotation.
     */
    @Expose
    @SerializedName("_type")
    private String type;

    @Expose
    @SerializedName("big")
    private String big;

    @Expose
    @SerializedName("crop")
    private String crop;

    @Expose
    @SerializedName("max")
    private String max;

    @Expose
    @SerializedName("norm")
    private String norm;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getNorm() {
        return norm;
    }

    public void setNorm(String norm) {
        this.norm = norm;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
