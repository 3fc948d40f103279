package mobi.zalmerix.skyrockfm.database

import android.content.Intent
import android.net.Uri
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.entity.HomeVideos
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.replay.ReplayGroupFragment
import mobi.zalmerix.skyrockfm.ui.replay.ReplayProgramFragment
import mobi.zalmerix.skyrockfm.ui.video.VideoCategoryFragment
import mobi.zalmerix.skyrockfm.ui.video.VideoListFragment
import mobi.zalmerix.skyrockfm.ui.video.VideoMainFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds the cached video home data and builds intents and fragments from editorial API responses;
 * homeVideos stays null until loadVideoCategs succeeds.
 */
class EditoRepository : KoinComponent {
    private val app: App by inject()

    private val api2020: Api2020 by inject()

    var homeVideos: HomeVideos? = null

    suspend fun loadPolicyPDF(): Intent {
        val api = api2020.request()
        val response = api.getPolicy()

        if (response.isSuccessful) {
            // A successful response with no body or no fileUrl falls through to the exception
            // below instead of returning an intent.
            response.body()?.fileUrl?.let { fileUrl ->
                return getPDFIntent(fileUrl)
            }
        }

        throw Exception("PDF des CGU non disponible")
    }

    suspend fun loadPrivacyPolicyPDF(): Intent {
        val api = api2020.request()
        val response = api.getPrivacyPolicy()

        if (response.isSuccessful) {
            response.body()?.fileUrl?.let { fileUrl ->
                return getPDFIntent(fileUrl)
            }
        }

        throw Exception("PDF de la politique de confidentialité non disponible")
    }

    /**
     * Charge les vidéos
     *
     * Si la réponse est OK, ajoute les données dans une instance de HomeVideos et la stocke dans homeVideos
     * Une erreur est levée si :
     * - L'API renvoie une erreur
     */
    suspend fun loadVideoCategs() {
        val api = api2020.request()
        val response = api.getVideoCategs()

        // A failed call throws before homeVideos is touched, so any earlier cached value is kept.
        if (!response.isSuccessful) {
            throw Exception(api2020.getMessageFromApiError(
                app,
                response.code(),
                api2020.decodeApiError(response.errorBody())
            ))
        }

        HomeVideos().apply {
            setUpdateTs(System.currentTimeMillis())

            // Only the first featured video is kept; a null or empty list leaves featured unset.
            if (response.body()!!.featuredVideos?.isNotEmpty() == true) {
                featured = response.body()!!.featuredVideos!![0]
            }

            for (category in response.body()!!.categories) {
                addCategory(category)
            }
        }.let {
            // Assigned only after the whole object is built, so readers never see a half-filled
            // HomeVideos.
            homeVideos = it
        }
    }

    /**
     * Charge le fragment de catégorie vidéo pour un ID
     *
     * Si aucune correspondance avec l'ID n'est trouvé dans homeVideos, que ce soit :
     * - Les données de homeVideos sont indéfinies
     * - L'ID est associée à aucune catégorie
     * Un VideoMainFragment est simplement chargé
     *
     * @param category ID de la catégorie
     *
     * @return SFMFragment
     */
    suspend fun getVideoCategoryFragment(category: Int): SFMFragment {
        // Loads only when nothing is cached, so a stale cache is reused and a load failure
        // propagates to the caller.
        if (homeVideos == null) {
            loadVideoCategs()
        }

        val videoCateg = homeVideos?.getCategory(category)

        return if (videoCateg != null) {
            getVideoCategoryFragment(videoCateg)
        } else {
            VideoMainFragment()
        }
    }

    /**
     * Retourne le Fragment correspondant à la catégorie vidéo passée en paramètre
     *
     * @param videoCateg
     *
     * @return SFMFragment
     */
    fun getVideoCategoryFragment(videoCateg: VideoCategory): SFMFragment {
        // With no playlists the category slug must be non-null or this throws; with exactly one
        // playlist that playlist's slug is required instead.
        return if (videoCateg.playlists.isEmpty()) {
            VideoListFragment.newInstance(videoCateg.slug!!)
        } else {
            if (videoCateg.playlists.count() == 1) {
                VideoListFragment.newInstance(videoCateg.slug, videoCateg.playlists[0].slug!!)
            } else {
                VideoCategoryFragment.newInstance(videoCateg.slug!!)
            }
        }
    }

    /**
     * Retourne le bon type de fragment pour une émission
     *
     * Si le groupe contient une seule émission, un ReplayProgramFragment doit être chargé
     * Sinon, un ReplayGroupFragment doit être chargé
     *
     * @param groupId ID du groupe à vérifier
     *
     * @return SFMFragment
     */
    suspend fun getReplayGroupFragment(groupId: Int): SFMFragment {
        val api = api2020.request()
        // Asks for at most two programs, which is enough to tell one program from several.
        val response = api.getReplayGroup(groupId, 1, 2)

        if (!response.isSuccessful) {
            throw Exception(api2020.getMessageFromApiError(
                app,
                response.code(),
                api2020.decodeApiError(response.errorBody())
            ))
        }

        // Throws if the body or its group is null, even on a successful response.
        val group = response.body()?.group!!

        // Zero programs also lead to a ReplayGroupFragment, not a program fragment.
        return if (group.programs.count() == 1) {
            val program = group.programs.first()
            ReplayProgramFragment.newInstance(group.id, program.id, program.title)
        } else {
            ReplayGroupFragment.newInstance(group.id)
        }
    }

    companion object {
        /**
         * The intent has no target package, so resolving it is left to whatever PDF viewer the
         * system picks.
         */
        fun getPDFIntent(url: String): Intent {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(Uri.parse(url), "application/pdf")
            }

            return intent
        }
    }
}
