/*
 * Gson model of one telex message as the API returns it: author fields, text, timestamp, nested
 * metadata and image, with plain getters and setters. Every mapped field carries @Expose, so it is
 * read only when the Gson instance honours that annotation. getCreatedAt is the one accessor that
 * transforms its value.
 */
package mobi.zalmerix.skyrockfm.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Telex Message.
 */
public class TelexMessage extends ApiResponse {

    public TelexMessage() {
    }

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
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Holds seconds straight from "created_at", not milliseconds, and is scaled only in
     * getCreatedAt.
     */
    @Expose
    @SerializedName("created_at")
    private int createdAt;
    @Expose
    @SerializedName("metas")
    private TelexMetadata metas;
    @Expose
    @SerializedName("image")
    private TelexImage image;
    @Expose
    @SerializedName("dateheure")
    private String dateheure;
    /**
     * Read-only, because unlike most fields here age has no setter.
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
     * Java time.
     *
     * @return creation time in milliseconds
     */
    public long getCreatedAt() {
        // The cast to long comes before the multiply: 1,500,000,000 seconds times 1000 would
        // overflow an int (max 2,147,483,647), but as a long it gives 1,500,000,000,000 ms.
        return ((long) createdAt) * 1000;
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

    /**
     * Returns the single object read from the "image" key, and setImages writes the same field.
     */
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
