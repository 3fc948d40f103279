package mobi.zalmerix.ZalmerixFM.entity;

import android.content.Context;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.util.Util;

@Entity(
        tableName = ReplayStatsReport.TABLE_NAME
)
public class ReplayStatsReport {
    public static final String TYPE_PLAYED = "played";
    public static final String TYPE_PAUSED = "paused";
    public static final String TYPE_DOWNLOADED = "downloaded";

    public static final String PLAY_MEDIUM_ONLINE = "online";
    public static final String PLAY_MEDIUM_OFFLINE = "offline";

    public static final String PLAY_ORIGIN_PLAY = "user";
    public static final String PLAY_ORIGIN_AUTO = "segue";
    public static final String PLAY_ORIGIN_NEXT = "next";

    /**
     * Leaves status and subscribed unset, so they keep 0 and false. The episode must be non-null,
     * because its ids are read.
     */
    public static ReplayStatsReport newInstance(Context context, String type, ReplayEpisode episode,
                                          String playMedium, float playCompletion, String playOrigin) {
        ReplayStatsReport statsReport = new ReplayStatsReport();
        statsReport.setType(type);
        // Converts epoch milliseconds to seconds by truncation, then stores the result as text:
        // 1,234,567 ms becomes "1234".
        statsReport.setDate(String.valueOf(TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)));
        statsReport.setConnectionType(Util.getConnectionTypeName(context));
        statsReport.setDeviceId(App.getAndroidId(context));
        // Caps completion at 1, so 1.3 is stored as 1.0. Values at or below 1, negatives included,
        // pass through unchanged.
        statsReport.setPlayCompletion(playCompletion > 1 ? 1 : playCompletion);
        statsReport.setPlayMedium(playMedium);
        statsReport.setPlayOrigin(playOrigin);
        statsReport.setGroupId(episode.getGroupId());
        statsReport.setProgramId(episode.getProgramId());
        statsReport.setEpisodeId(episode.getId());
        return statsReport;
    }

    public static final String TABLE_NAME = "replay_stats_report";

    /**
     * Room generates this on insert; a new report holds 0 until it is stored.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Ignored by Room, so it is never a column, and its initializer restores "android" on every
     * load.
     */
    @Expose
    @Ignore
    private String client = "android";

    @Expose
    private String date;

    @Expose
    @ColumnInfo(name = "connection_type")
    @SerializedName("connection_type")
    private String connectionType;

    @Expose
    @ColumnInfo(name = "device_id")
    @SerializedName("device_id")
    private String deviceId;

    @Expose
    @ColumnInfo(name = "play_medium")
    @SerializedName("play_medium")
    private String playMedium;

    @Expose
    @ColumnInfo(name = "play_completion")
    @SerializedName("play_completion")
    private float playCompletion;

    @Expose
    @ColumnInfo(name = "play_origin")
    @SerializedName("play_origin")
    private String playOrigin;

    /**
     * Not marked for Gson; it starts at 0, and setStatus is the only method here that changes it.
     */
    private int status;

    private String type;

    @ColumnInfo(name = "episode_id")
    private int episodeId;

    @ColumnInfo(name = "group_id")
    private int groupId;

    @ColumnInfo(name = "program_id")
    private int programId;

    /**
     * Marked for Gson and also stored by Room, since it has no Ignore annotation; newInstance
     * leaves it false.
     */
    @Expose
    private boolean subscribed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPlayMedium() {
        return playMedium;
    }

    public void setPlayMedium(String playMedium) {
        this.playMedium = playMedium;
    }

    public float getPlayCompletion() {
        return playCompletion;
    }

    public void setPlayCompletion(float playCompletion) {
        this.playCompletion = playCompletion;
    }

    public String getPlayOrigin() {
        return playOrigin;
    }

    public void setPlayOrigin(String playOrigin) {
        this.playOrigin = playOrigin;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }
}
