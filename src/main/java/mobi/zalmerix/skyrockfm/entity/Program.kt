/*
 * Holds one radio program as read from JSON by Gson, with its schedule, images, presenters, news,
 * contests, replays and videos. Every field carries @Expose, so a Gson set to skip unexposed
 * fields still maps all of them. @SerializedName links the snake_case keys to the Kotlin names.
 * Nested lists and objects are filled through their own model types, and the class has no behavior
 * of its own.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Schedule times stay raw strings and colours stay hex strings, with no parsing here. Some names
 * differ from their keys, such as hit from ranking and replayGroupId from
 * related_podcast_group_id.
 */
data class Program (
    @Expose
    val id: Int,
    @Expose
    val title: String,
    @Expose
    val slug: String,
    @Expose
    val description: String?,
    @Expose
    @SerializedName("picture_url")
    val pictureUrl: String?,
    @Expose
    @SerializedName("banner_photo_url")
    val bannerPhotoUrl: String?,
    @Expose
    @SerializedName("highlight_photo_url")
    val highlightPhotoUrl: String?,
    @Expose
    val presenters: List<Presenter>?,
    @Expose
    @SerializedName("highlight_infos")
    val highlightInfos: List<ProgramsGridEntryInfo>?,
    @Expose
    @SerializedName("banner_grid_photo_url")
    val bannerGridPhotoUrl: String?,
    @Expose
    @SerializedName("ranking")
    val hit: Hit?,
    @Expose
    @SerializedName("webradio_description")
    val webradioDescription: String?,
    @Expose
    val news: List<Article>?,
    @Expose
    @SerializedName("has_more_news")
    val hasMoreNews: Boolean,
    @Expose
    val contests: List<Contest>?,
    @Expose
    @SerializedName("related_podcast_group_id")
    val replayGroupId: Int?,
    @Expose
    @SerializedName("replay")
    val replayPrograms: ReplayGroup?,
    @Expose
    @SerializedName("video_categories")
    val videosCategories: List<VideoCategory>?,
    @Expose
    @SerializedName("starts_at")
    val startAt: String,
    @Expose
    @SerializedName("ends_at")
    val endAt: String,
    @Expose
    @SerializedName("background_color_hex")
    val backgroundColor: String?,
    @Expose
    val radio: ProgramRadio?,
    @Expose
    @SerializedName("background_alt_color_hex")
    val backgroundColorAlt: String?,
    @Expose
    @SerializedName("next_rdv")
    val nextScheduledAt: String?
)
