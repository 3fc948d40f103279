/*
 * Plain holder for an entry listed under a presenter: a name, a picture, a main link and a string
 * id, each read straight from its JSON key.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * It is a different emission object. Do not mistake it with a program.
 */
public class Emission {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("picture_uri")
    private String pictureUri;

    @Expose
    @SerializedName("main_uri")
    private String mainUri;

    /**
     * The id is a string here, while Presenter.id is an int.
     */
    @Expose
    @SerializedName("id")
    private String id;

    public String getMainUri() {
        return mainUri;
    }

    public String getName() {
        return name;
    }

    public String getPictureUri() {
        return pictureUri;
    }

    public String getId() {
        return id;
    }
}
