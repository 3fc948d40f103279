/*
 * Holds one presenter as Gson reads it from JSON, with three picture sizes, a small picture, page
 * links and display data. The private setters leave Gson's reflective field writes as the only
 * outside way to fill it.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Presenter2013 {

    /**
     * Stays 0 when the JSON has no id, since it is the only field that is not nullable.
     */
    @Expose
    @SerializedName("id")
    var id: Int = 0
    private set

    @Expose
    @SerializedName("uid")
    var uid: Long? = null
    private set

    @Expose
    @SerializedName("name")
    var name: String? = null
    private set

    @Expose
    var slug: String? = null
    private set

    @SerializedName("picture_uri")
    @Expose
    var pictureUri: String? = null
    private set

    @SerializedName("picture_uri_640")
    @Expose
    var bigPictureUri: String? = null
    private set

    @SerializedName("picture_uri_960")
    @Expose
    var giantPictureUri: String? = null
    private set

    @SerializedName("main_uri")
    @Expose
    var mainUri: String? = null
    private set

    @SerializedName("main_path")
    @Expose
    var mainPath: String? = null
    private set

    @SerializedName("description")
    @Expose
    var description: String? = null
    private set

    @SerializedName("background_color")
    @Expose
    var backgroundColor: String? = null
    private set

    @SerializedName("small_picture_uri")
    @Expose
    var smallPictureUri: String? = null
    private set

}
