/*
 * Base news item parsed from JSON: a title, a description, a picture, a type, links and a
 * publication time kept as text. getPublishedAt parses that text, and getFormattedDate turns the
 * gap between it and the drift-corrected clock into a localized minutes, hours or days label.
 */
package mobi.zalmerix.skyrockfm.entity;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;

public class Actu {

    /**
     * These are the expected values of the type field; nothing in this class compares against
     * them.
     */
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_VIDEO = "video";

    @Expose
    @SerializedName("permalink")
    private String mPermaLink;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("published_at")
    private String mPublishedAt;

    @Expose
    @SerializedName("picture_url")
    private String pictureUrl;

    @Expose
    @SerializedName("type")
    private String mType;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("url")
    private String mUrl;

    public String getType() {
        return mType;
    }

    public String getPermaLink() {
        return mPermaLink;
    }

    public String getUrl() {
        return mUrl;
    }

    public Calendar getPublishedAt() {
        Calendar c = new GregorianCalendar();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        try {
            // Parses in the device's default time zone; on a parse error the stack trace is
            // printed and the calendar keeps the current time, since a new GregorianCalendar
            // starts at now.
            c.setTime(sdf.parse(mPublishedAt));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getFormattedDate(Context context) {
        // Adds App.sServerConfig.getTimeDrift() to the local clock before subtracting, then
        // converts milliseconds to whole minutes; a time ahead of the corrected clock gives a
        // negative count and the minutes label.
        long diffInMins = (System.currentTimeMillis() + App.sServerConfig.getTimeDrift() - getPublishedAt().getTimeInMillis()) / 1000 / 60;
        int hours;
        int days;
        if (diffInMins < 60) {
            return String.format(context.getString(R.string.published_x_minutes_ago), diffInMins);
        } else if (diffInMins < 60 * 24) {
            // Floors: 90 minutes gives 1 hour, and 1439 minutes gives 23.
            hours = (int) Math.floor(((double) diffInMins) / 60);
            return String.format(context.getString(R.string.published_x_hours_ago), hours);
        } else {
            // Rounds: 1800 minutes is 1.25 days and gives the one-day label, while 2160 minutes is
            // 1.5 days and gives 2 days.
            days = Math.round((float) (((double) diffInMins) / 60 / 24));
            if (days == 1) {
                return context.getString(R.string.published_1_day_ago);
            }
            return String.format(context.getString(R.string.published_x_days_ago), days);
        }
    }
}
