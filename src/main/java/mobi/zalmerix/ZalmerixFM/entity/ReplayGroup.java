/*
 * Gson model for a replay group that can also be passed between Android components as a
 * Parcelable. It carries covers, a banner, a permalink, an API URL and a list of programs.
 * writeToParcel and the private Parcel constructor move the id and seven strings in one fixed
 * order, and CREATOR rebuilds groups through that constructor. The programs list is left out of
 * the parcel.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplayGroup implements Parcelable {
    public static final int PLANETE_RAP_GROUP_ID = 2;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("cover_100")
    private String cover100;

    @Expose
    @SerializedName("cover_360")
    private String cover360;

    @Expose
    @SerializedName("cover_600")
    private String cover600;

    @Expose
    @SerializedName("banner_640")
    private String banner640;

    /**
     * Nested programs as parsed from JSON; it has a getter but no setter and is not written to the
     * parcel.
     */
    @Expose
    @SerializedName("programs")
    private List<ReplayProgram> programs;

    @Expose
    @SerializedName("permalink")
    private String permalink;

    @Expose
    @SerializedName("api_url")
    private String apiUrl;

    public List<ReplayProgram> getPrograms() {
        return programs;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover100() {
        return cover100;
    }

    public void setCover100(String cover100) {
        this.cover100 = cover100;
    }

    public String getCover360() {
        return cover360;
    }

    public void setCover360(String cover360) {
        this.cover360 = cover360;
    }

    public String getCover600() {
        return cover600;
    }

    public void setCover600(String cover600) {
        this.cover600 = cover600;
    }

    public String getBanner640() {
        return banner640;
    }

    public void setBanner640(String banner640) {
        this.banner640 = banner640;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special parcel handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field in
     * only one of the two places shifts every later value. Fields not read here, such as programs,
     * keep their defaults.
     */
    private ReplayGroup(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.cover100 = in.readString();
        this.cover360 = in.readString();
        this.cover600 = in.readString();
        this.banner640 = in.readString();
        this.permalink = in.readString();
        this.apiUrl = in.readString();
    }

    /**
     * Writes the int id, then seven strings; Parcel.writeString accepts null, and that null is
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeString(this.cover100);
        out.writeString(this.cover360);
        out.writeString(this.cover600);
        out.writeString(this.banner640);
        out.writeString(this.permalink);
        out.writeString(this.apiUrl);
    }

    /**
     * Static factory that Android looks up by name to unparcel a ReplayGroup; it delegates to the
     * private constructor.
     */
    public static final Parcelable.Creator<ReplayGroup> CREATOR = new Parcelable.Creator<ReplayGroup>() {
        public ReplayGroup createFromParcel(Parcel in) {
            return new ReplayGroup(in);
        }

        // Allocates an array of null slots for bulk unparceling.
        public ReplayGroup[] newArray(int size) {
            return new ReplayGroup[size];
        }
    };
}
