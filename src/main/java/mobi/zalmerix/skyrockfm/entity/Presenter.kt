package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Présentateur
 */
data class Presenter(

        @SerializedName("id")
        @Expose
        val id: Int,

        /** Nom  */
        @SerializedName("name")
        @Expose
        val name: String,

        /** URL de la photo */
        @SerializedName("cover_url")
        @Expose
        val pictureUrl: String? = null,

        @SerializedName("cover_300_url")
        @Expose
        val thumbPictureUrl: String? = null,

        /** Slug du présentateur  */
        @Expose
        val slug: String,

        /** Description  */
        @SerializedName("description")
        @Expose
        val description: String? = null,

        /** Couleur de fond au format CSS (ex: #50A0C8)  */
        @SerializedName("background_color")
        @Expose
        val backgroundColor: String? = null,

        /** true si le présentateur est contactable par les auditeurs  */
        @SerializedName("is_contactable")
        @Expose
        val isContactable: Boolean,

        /** (Optionnel) Émissions radio associées au présentateur  */
        @Expose
        @SerializedName("related_radio_emissions")
        val programs: List<Program>? = null,

        /** (Optionnel) Liste des dernières vidéos du présentateur  */
        @SerializedName("last_appearance_videos")
        @Expose
        val videos: List<Video>? = null,

        /** (Optionnel) Prochaine émission ou playlist radio  */
        @Expose
        @SerializedName("next_radio_emission_schedule")
        val nextRadioEmissionSchedule: Program? = null,

        @Expose
        val replays: PresenterReplays? = null,

        /** News  */
        @SerializedName("related_news")
        @Expose
        val news: List<News>? = null,

        /** true si d’autres news sont disponibles  */
        @SerializedName("has_more_news")
        @Expose
        val hasMoreNews: Boolean = false,

        /** Liste des IDs des catégories de vidéo  */
        @SerializedName("related_video_category_ids")
        @Expose
        val videoCategoryIds: List<Int> = ArrayList(),

        /** Liste des IDs des groupes de catégories de podcast (= podcasts) */
        @SerializedName("related_podcast_group_ids")
        @Expose
        val replayGroupIds: List<Int> = ArrayList()
)
