/*
 * Presenter profile parsed from JSON: ids, a name, a description, a background color, links,
 * social networks, a list of emissions and four picture sizes. Program reads the name and the
 * picture_uri and picture_uri_960 values when it builds titles and picks images.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Presenter {

    /**
     * uid is a Long and is null when absent, while id is an int that reads 0 when absent.
     */
    @Expose
    @SerializedName("uid")
    private Long uid;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("picture_uri")
    private String pictureUri;

    @Expose
    @SerializedName("picture_uri_640")
    private String bigPictureUri;

    @Expose
    @SerializedName("main_uri")
    private String mainUri;

    @Expose
    @SerializedName("main_path")
    private String mainPath;

    @Expose
    @SerializedName("social_networks")
    private SocialNetworks socialNetworks;

    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Starts empty, so callers can iterate without a null check when the key is missing.
     */
    @Expose
    @SerializedName("emissions")
    private List<Emission> emissions = new ArrayList<Emission>();

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("background_color")
    private String backgroundColor;

    @Expose
    @SerializedName("small_picture_uri")
    private String smallPictureUri;

    /**
     * Picture fields by key: small_picture_uri, picture_uri, picture_uri_640 as bigPictureUri, and
     * picture_uri_960 as giantPictureUri.
     */
    @Expose
    @SerializedName("picture_uri_960")
    private String giantPictureUri;

    /**
     * A public no-argument constructor lets the JSON parser create instances with field
     * initializers such as the empty emissions list applied.
     */
    public Presenter(){}

    public Long getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getPictureUri() {
        return pictureUri;
    }

    public String getMainUri() {
        return mainUri;
    }

    public String getMainPath() {
        return mainPath;
    }

    public int getId() {
        return id;
    }

    public String getBigPictureUri() {
        return bigPictureUri;
    }

    public List<Emission> getEmissions() {
        return emissions;
    }

    public String getDescription() {
        return description;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getSmallPictureUri() {
        return smallPictureUri;
    }

    public String getGiantPictureUri() {
        return giantPictureUri;
    }
}
