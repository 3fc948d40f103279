/*
 * Room entity and Gson model for one replay episode, stored in the replay_episodes table with
 * indexes on title, publication date, duration and download id. API fields arrive through Gson,
 * and the fields of the embedded ReplayUrls sit in the same row. groupId, programId and downloadId
 * carry no @Expose and have setters for the app to fill. Derived getters parse the publication
 * string into a Calendar, format the date and duration through Util, and build a local MP3 path in
 * the app's external music directory from a hash of the MP3 URL.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import android.content.Context;
import android.os.Environment;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import mobi.zalmerix.ZalmerixFM.util.Util;

@Entity(
        tableName = ReplayEpisode.TABLE_NAME,
        indices = {
                @Index("title"),
                @Index("published_at"),
                @Index("duration"),
                @Index("download_id")
        }
)
public class ReplayEpisode {

    public static final String TABLE_NAME = "replay_episodes";

    // The primary key comes from the API id and is not generated, so storing the same episode
    // again targets the same row.
    @PrimaryKey
    @Expose
    private int id;

    @Expose
    private String title;

    @Expose
    @SerializedName("cover_100")
    @ColumnInfo(name = "cover_100")
    private String cover100;

    @SerializedName("cover_360")
    @Expose
    @ColumnInfo(name = "cover_360")
    private String cover360;

    @SerializedName("cover_600")
    @Expose
    @ColumnInfo(name = "cover_600")
    private String cover600;

    @Expose
    private String description;

    @Expose
    private int duration;

    @Expose
    @SerializedName("published_at")
    @ColumnInfo(name = "published_at")
    private String publishedAt;

    // Embedded, so each field of ReplayUrls becomes a column of this same table rather than a
    // separate one.
    @Expose
    @Embedded
    private ReplayUrls urls;

    @Expose
    @SerializedName("permalink")
    private String permalink;

    // Zero means no download is recorded; the download_id index serves lookups by this value.
    @ColumnInfo(name = "download_id")
    private long downloadId = 0;

    // Ignored by Room, so it is false again whenever an episode is read back from the database.
    @Ignore
    private boolean markedForDeletion = false;

    // Also ignored by Room, so it resets to false on every load and must be set again after
    // reading.
    @Ignore
    private boolean downloaded = false;

    @ColumnInfo(name = "group_id")
    private int groupId;

    @ColumnInfo(name = "program_id")
    private int programId;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    // Parses publishedAt with the fixed year-month-day hour:minute:second pattern, in English
    // locale and the device's default time zone. If parsing fails, the stack trace is printed and
    // the Calendar keeps the moment it was created, so callers get the current time instead of an
    // exception.
    public Calendar getPublishedAtCalendar() {
        Calendar calendar = new GregorianCalendar();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            calendar.setTime(format.parse(publishedAt));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public ReplayUrls getUrls() {
        return urls;
    }

    public void setUrls(ReplayUrls urls) {
        this.urls = urls;
    }

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    // Names the file after the hashCode of the MP3 URL, so equal URLs always map to the same name.
    // The hash can be negative: a hash of -42 gives "-42.mp3". Needs urls and its MP3 URL to be
    // non-null.
    public String getLocalFileName() {
        return String.format("%d.mp3", getUrls().getMp3().hashCode());
    }

    // Goes through getPublishedAtCalendar, so an unparsable publication string is formatted as the
    // current time.
    public String getFormattedDate() {
        return Util.formatDate(getPublishedAtCalendar().getTimeInMillis());
    }

    public String getFormattedDuration() {
        return Util.getDurationFormatted(getDuration());
    }

    public long getDownloadId() {
        return this.downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    // Joins the app-specific external music directory with getLocalFileName and returns the path
    // part of that file's URI, which is an absolute path.
    public String getLocalFilePath(Context context) {
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        File file = new File(storageDir, this.getLocalFileName());
        return file.toURI().getPath();
    }

    public boolean isMarkedForDeletion() {
        return this.markedForDeletion;
    }

    public void setMarkedForDeletion(boolean markedForDeletion) {
        this.markedForDeletion = markedForDeletion;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }
}
