/*
 * Represents one telex message parsed from JSON: author pseudo and origin, text, creation time,
 * metadata, avatar, image set, a date string, age and sexe. It extends ApiResponse and is itself
 * extended by the ad and promo-app variants. Most fields have plain getters and setters, but
 * getCreatedAt returns milliseconds instead of the stored seconds.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TelexMessage extends ApiResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("origine")
    private String origine;

    @Expose
    @SerializedName("pseudo")
    private String pseudo;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Stored as an int count of seconds; the setter takes the same unit, while getCreatedAt
     * returns milliseconds.
     */
    @Expose
    @SerializedName("created_at")
    private int createdAt;

    @Expose
    @SerializedName("metas")
    private TelexMetadata metas;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    /**
     * The JSON key "images" binds to a single TelexImage object, exposed through getImages and
     * setImages.
     */
    @Expose
    @SerializedName("images")
    private TelexImage image;

    @Expose
    @SerializedName("dateheure")
    private String dateheure;

    /**
     * Age can only be read; no setter exists, so only deserialization fills it.
     */
    @Expose
    @SerializedName("age")
    private long age;

    @Expose
    @SerializedName("sexe")
    private int sexe;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrigine() {
        return origine;
    }

    public void setOrigine(String origine) {
        this.origine = origine;
    }

    public String getPseudo() {
        return pseudo;
    }

    public void setPseudo(String pseudo) {
        this.pseudo = pseudo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The 1000L literal widens the value to long before multiplying, so a value such as 1700000000
     * gives 1700000000000 instead of overflowing int.
     */
    public long getCreatedAt() {
        return createdAt * 1000L;
    }

    public void setCreatedAt(int createdAt) {
	    this.createdAt = createdAt;
    }

    public TelexMetadata getMetas() {
        return metas;
    }

    public void setMetas(TelexMetadata metas) {
        this.metas = metas;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public TelexImage getImages() {
        return image;
    }

    public void setImages(TelexImage image) {
        this.image = image;
    }

    public String getDateheure() {
        return dateheure;
    }

    public void setDateheure(String dateheure) {
        this.dateheure = dateheure;
    }

    public long getAge() {
        return age;
    }

    public int getSexe() {
        return sexe;
    }

    public void setSexe(int sexe) {
        this.sexe = sexe;
    }
}
