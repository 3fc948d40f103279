/*
 * Runs a user profile screen. It loads a full profile by id or username, taking it from the
 * repository cache while it has not expired and otherwise from the API on the IO dispatcher, then
 * publishes it through the LiveData fields the view observes. When a profile arrives,
 * setProfileAndMedias builds the portfolio list, and setProfile derives the age, the distance, the
 * artists in common and the info blocks to show. Portfolio navigation moves portfolioIndex,
 * loadMedia shows that item, and preloadNextMedia warms the image cache for the following one.
 * Click handlers turn user actions into intents, dialogs or fragments posted as events.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spanned

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.App.Companion.sProfile
import mobi.zalmerix.skyrockfm.App.Companion.sUser
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.ManageTrackInPlaylistCallback
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.entity.PortfolioItem
import mobi.zalmerix.skyrockfm.entity.Profile
import mobi.zalmerix.skyrockfm.entity.SocialNetwork
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.conversation.MessagesFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.playlist.PlaylistFragment
import mobi.zalmerix.skyrockfm.ui.profileedit.CompleteProfileTeasingActivity
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.ui.report.ReportActivity
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

import org.koin.core.component.inject

/**
 * The repository comes through the constructor, while gson and playRepository are resolved through
 * Koin on first access.
 */
class ProfileViewModel(
        app: App,
        private val profileRepository: ProfileRepository) : SFMViewModel(app) {

    /**
     * Used only to serialize the loaded profile into JSON for the chat fragment.
     */
    val gson: Gson by inject()
    /**
     * Used only by onClickToggleLike to add or remove a title from the user's playlist.
     */
    val playRepository by inject<PlayRepository>()

    val close = SingleLiveEvent<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val toastMessage = SingleLiveEvent<String>()
    val profile = MutableLiveData<FullProfile>()
    /**
     * Only updated when the loaded profile has at least one top artist; otherwise it keeps
     * whatever it held before.
     */
    var topArtist1Name = MutableLiveData("")
    val ageFormatted = MutableLiveData<String>()
    val distanceFormatted = MutableLiveData<String>()
    val startActivity = SingleLiveEvent<Intent>()
    val startRegisterActivity = SingleLiveEvent<Boolean>()
    val showSocialNetworks = MutableLiveData(false)
    val showDialog = SingleLiveEvent<DialogFragment>()
    /**
     * A plain list, not LiveData, cleared and refilled by each setProfile call with INFO_TYPE_*
     * values in a fixed order: description, punchline, artists, last liked titles.
     */
    val infosToDisplay = ArrayList<Int>()
    val showDetails = MutableLiveData(true)
    val artistsInCommon = MutableLiveData<Spanned>(null)
    val displayedPicture = MutableLiveData<String>()
    val displayedVideo = MutableLiveData<String>()
    /**
     * Index into portfolio; next and previous wrap around, so it stays between 0 and size - 1
     * while the list has more than one item.
     */
    val portfolioIndex = MutableLiveData(0)
    val portfolio = MutableLiveData<List<PortfolioItem>>()
    val portfolioLoading = MutableLiveData(false)
    val scrollToDetails = SingleLiveEvent<Boolean>()
    val loading = MutableLiveData(false)
    val titleAddedToPlaylist = SingleLiveEvent<Boolean>()
    val titleRemovedFromPlaylist = SingleLiveEvent<Boolean>()
    val showFragment = SingleLiveEvent<Fragment>()
    val showChatFragment = SingleLiveEvent<Fragment>()
    /**
     * Only ever set to true, in loadProfile, so once a load matches the logged user it stays true
     * for this ViewModel.
     */
    val selfProfile = MutableLiveData(false)
    /**
     * Set by load; it decides the report source and is passed to portfolio visit tracking.
     */
    var origin = ""
    val videoPreviewImgUrl = MutableLiveData<String>()
    /**
     * The same object the repository holds, so toggling it here changes the value the repository
     * exposes.
     */
    val videoSoundEnabled = profileRepository.videoSoundEnabled
    val activateSendMessageButton = MutableLiveData(false)

    /**
     * The origin is stored before loading so later clicks such as report see it.
     */
    fun load(profileId: Long, origin: String) {
        this.origin = origin
        loadProfile(profileId, null)
    }

    fun load(profileUsername: String, origin: String) {
        this.origin = origin
        loadProfile(null, profileUsername)
    }

    /**
     * Does nothing when no profile has been loaded yet.
     */
    fun reloadProfile() {
        profile.value?.let { loadProfile(it.userId, null) }
    }

    private fun sendVisitActivityProfile(profileId: Long) {
        val sourceUserId = sUser?.let { sUser!!.id } ?: 0
    }

    private fun sendVisitActivityPortfolio(targetUserId: Long, fromListName: String, mediaIndex: Int, nbMedias: Int) {
        val sourceUserId = sUser?.let { sUser!!.id } ?: 0
    }

    /**
     * Counts how many of the viewed profile's top artists are also in the logged user's top
     * artists and posts a sentence for it. It stops at once with no logged user, with no top
     * artists, or on the user's own profile. If sProfile is missing, it is fetched once and shared
     * through App. Example: own artist ids {1, 2, 3}, viewed list [2, 3, 5] gives 2, so the plural
     * string is posted. A count of 0 or a failed fetch posts nothing, so the field keeps its
     * earlier value.
     */
    private fun setArtistsInCommon(profile: Profile) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            if (sUser == null || profile.topArtists == null || profile.topArtists!!.isEmpty() || profile.userId != null && profile.userId == sUser!!.id)
                return@launch

            if (sProfile == null) {
                val response = api2020.request().getProfile(sUser!!.id)
                if (response.isSuccessful) {
                    sProfile = response.body()!!
                }
            }
            sProfile?.let { selfProfile ->
                if (selfProfile.topArtists != null) {
                    // A hash set keeps each lookup constant time; an artist repeated in the viewed
                    // list is counted each time it appears.
                    val topArtistIdList = selfProfile.topArtists?.map { it.id }?.toHashSet() ?: hashSetOf()
                    var artistsInCommon = 0
                    for (artist in profile.topArtists!!) {
                        if (topArtistIdList.contains(artist.id)) {
                            artistsInCommon++
                        }
                    }
                    if (artistsInCommon == 1) {
                        this@ProfileViewModel.artistsInCommon.postValue(Html.fromHtml(getApp().getString(R.string.you_have_1_artist_in_common)))
                    } else if (artistsInCommon > 0) {
                        this@ProfileViewModel.artistsInCommon.postValue(Html.fromHtml(getApp().getString(R.string.you_have_d_artists_in_common, artistsInCommon)))
                    }
                }
            }
        }
    }

    /**
     * Marks the screen busy, detects the user's own profile by id or username, then serves the
     * profile from cache or the API. Only id loads use the cache, so username loads always call
     * the API.
     */
    private fun loadProfile(profileId: Long?, profileUsername: String?) {
        loading.value = true
        if (sUser != null && profileId != null && profileId == sUser!!.id) {
            selfProfile.value = true
        } else if (sUser != null && profileUsername != null && profileUsername == sUser!!.username) {
            selfProfile.value = true
        }
        if (sUser == null) {
            // With MAX_PROFILES_UNLOGGED = 10, counts 0 to 9 are raised by one; from 10 on, the
            // register event is posted but loading still goes on.
            val counter = prefs.getInt("profile_seen_unlogged_counter", 0)
            if (counter < MAX_PROFILES_UNLOGGED) {
                prefs.edit()
                        .putInt("profile_seen_unlogged_counter", counter + 1)
                        .apply()
            } else {
                startRegisterActivity.postValue(true)
            }
        }
        if (profileId != null) {
            // An expired entry is dropped so the API result below can replace it; a fresh entry
            // returns early without any network call.
            profileRepository.profilesCache[profileId]?.let { profile ->
                if (!profile.expired()) {
                    setProfileAndMedias(profile)
                    loading.value = false
                    return
                } else {
                    profileRepository.profilesCache.remove(profileId)
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // A null id means the username path, which is the only case where the username is
            // dereferenced.
            val response = if (profileId == null) {
                api2020.request().getFullProfile(profileUsername!!)
            } else {
                api2020.request().getFullProfile(profileId)
            }
            if (response.isSuccessful) {
                val profile = response.body()!!
                // selfProfile starts false, so this is never null; the user's own profile is kept
                // out of the shared cache.
                if (!selfProfile.value!!) {
                    profileRepository.profilesCache.put(profile.userId, profile)
                }
                setProfileAndMedias(profile)
            } else {
                val errorResponse = api2020.decodeApiError(response.errorBody())
                // 1026: profile not found
                if (errorResponse != null && errorResponse.errorCode == 1026) {
                    toastMessage.postValue(getApp().getString(R.string.profile_not_found))
                    close.postValue(true)
                } else {
                    errorMessage.postValue(getMessageFromApiError(response.code(), errorResponse))
                }
            }
            // Cleared after both success and error responses.
            loading.postValue(false)
        }
    }

    /**
     * Sends the visit, publishes the profile, and builds the portfolio. A media with id 0 is
     * skipped unless it is the only one. Example: ids [0, 5, 7] give [5, 7], while [0] stays [0].
     * The portfolioIndex is not reset here.
     */
    private fun setProfileAndMedias(fullProfile: FullProfile) {
        sendVisitActivityProfile(fullProfile.userId!!)
        setProfile(fullProfile)
        val mediaList = ArrayList<PortfolioItem>()
        for (portfolioItem in fullProfile.medias) {
            if (portfolioItem.id == 0L && fullProfile.medias.size != 1) {
                // On zappe le placeholder de la photo si on a d'autres médias qui seront proposés
                continue
            }
            mediaList.add(portfolioItem)
        }
        portfolio.postValue(mediaList)
    }

    private fun setProfile(value: FullProfile) {
        this.profile.postValue(value)
        // True for visitors who are not logged in, or when the flag is exactly true; a null flag
        // counts as false.
        activateSendMessageButton.postValue(sUser == null || value.activateSendMessageButton != null && value.activateSendMessageButton == true)
        setAge(value.age)
        setDistance(value.distance)
        setArtistsInCommon(value)
        // On calcul les bleus disponibles pour les afficher ensuite
        infosToDisplay.clear()
        // Description needs non-empty text, while punchline only needs to be non-null, so an empty
        // punchline still adds its block.
        if (!value.description.isNullOrEmpty()) {
            infosToDisplay.add(INFO_TYPE_DESCRIPTION)
        }
        if (value.punchline != null) {
            infosToDisplay.add(INFO_TYPE_PUNCHLINE)
        }
        if (value.topArtists != null && value.topArtists!!.isNotEmpty()) {
            infosToDisplay.add(INFO_TYPE_ARTISTES)
            topArtist1Name.postValue(value.topArtists!![0].name)
        }
        if (value.recentLikedTitles != null && value.recentLikedTitles!!.isNotEmpty()) {
            infosToDisplay.add(INFO_TYPE_LAST_LIKED_TITLES)
        }
    }

    fun onClickShowDetails() {
        scrollToDetails.value = true
    }

    /**
     * Only positive ages are shown; null or 0 leaves the previous text in place.
     */
    fun setAge(age: Int?) {
        age?.let {
            if (it > 0) {
                val formattedAge = String.format(getApp().getString(R.string.profile_age_format, age))
                ageFormatted.postValue(formattedAge)
            }
        }
    }

    /**
     * A null distance leaves the previous text in place.
     */
    private fun setDistance(distance: Float?) {
        distance?.let {
            distanceFormatted.postValue(Profile.formatDistance(getApp(), distance))
        }
    }

    fun onClickSocialNetwork(socialNetwork: SocialNetwork) {
        // The confirm button opens the network's URL with ACTION_VIEW, which leaves the app;
        // cancel only dismisses the dialog.
        showDialog.value = SFMChoiceAlertDialog.newInstance(
                "",
                getApp().getString(R.string.confirm_quit_app_for_social_network),
                getApp().getString(R.string.access_to_social_network),
                getApp().getString(R.string.cancel),
                { _, _ ->
                    startActivity.value = Intent(Intent.ACTION_VIEW, Uri.parse(socialNetwork.url))
                },
                { dialog, _ -> dialog.dismiss() },
                "",
                null
        )
    }

    /**
     * Needs a loaded profile with a userId, a non-null portfolio and an index inside it, or the !!
     * calls throw. It uses value rather than postValue, so it must run on the main thread. A video
     * clears the picture and sets its thumbnail and URL; any other type does the reverse.
     */
    fun loadMedia() {
        val mediaIndex = portfolioIndex.value!!
        val targetUserId = profile.value!!.userId!!
        val nbMedias = portfolio.value!!.size
        sendVisitActivityPortfolio(targetUserId, origin, mediaIndex, nbMedias)
        val currentMediaInfo = portfolio.value!![mediaIndex]
        if (currentMediaInfo.type == "video") {
            displayedPicture.value = null
            videoPreviewImgUrl.value = currentMediaInfo.thumbUrl
            displayedVideo.value = currentMediaInfo.mediaUrl

        } else {
            videoPreviewImgUrl.value = null
            displayedPicture.value = currentMediaInfo.mediaUrl
            displayedVideo.value = null
        }
    }

    fun preloadNextMedia() {
        val mediaIndex = portfolioIndex.value!!
        // Wraps to the start: with 3 items at index 2, the next index is 0.
        val nextMediaIndex = if (mediaIndex < portfolio.value!!.size - 1) mediaIndex + 1 else 0
        val nextMediaInfo = portfolio.value!![nextMediaIndex]
        // For videos only the thumbnail is fetched, and only when it is non-empty; images fetch
        // the full media URL into Picasso's cache without a target.
        if (nextMediaInfo.type == "video") {
            if (nextMediaInfo.thumbUrl.isNotEmpty()) {
                Picasso.get().load(nextMediaInfo.thumbUrl).fetch()
            }
        } else {
            Picasso.get().load(nextMediaInfo.mediaUrl).fetch()
        }
    }

    fun onClickNextMedia() {
        // With zero or one item nothing changes, since there is nothing to move to.
        if (portfolio.value != null && portfolio.value!!.size > 1) {
            // With 3 items, index 2 wraps to 0.
            if (portfolioIndex.value!! == portfolio.value!!.size - 1) {
                portfolioIndex.value = 0
            } else {
                portfolioIndex.value = portfolioIndex.value!! + 1
            }
            loadMedia()
            preloadNextMedia()
        }
    }

    /**
     * With 3 items, index 0 wraps to 2. The preload that follows fetches the item after the new
     * index, not the one before it.
     */
    fun onClickPreviousMedia() {
        if (portfolio.value != null && portfolio.value!!.size > 1) {
            if (portfolioIndex.value!! == 0) {
                portfolioIndex.value = portfolio.value!!.size - 1
            } else {
                portfolioIndex.value = portfolioIndex.value!! - 1
            }
            loadMedia()
            preloadNextMedia()
        }
    }

    fun onClickToggleSound() {
        // Needs a non-null current value, or the !! throws.
        videoSoundEnabled.value = !videoSoundEnabled.value!!
    }

    fun onClickClose() {
        close.value = true
    }

    fun onClickReport() {
        // Only an origin of exactly "chat" is reported as chat; every other origin counts as
        // profile.
        val source = if (origin == "chat") {
            "chat"
        } else {
            "profile"
        }
        startActivity.value = ReportActivity.getIntent(getApp(), profile.value!!.userId!!, source)
    }

    /**
     * Ignored on the user's own profile, and visitors who are not logged in are sent to
     * registration. Otherwise the repository toggles the title, and the callback's inPlaylist
     * tells which event fires; postValue is used because the callback's thread is not fixed here.
     */
    fun onClickToggleLike(title: PlaylistItem) {
        if (selfProfile.value!!) {
            return
        }
        if (sUser == null) {
            startActivity.value = RegisterActivity.getIntent(getApp(), true, "like_title")
        } else {
            playRepository.manageTrackInPlaylist(title.selectorId, "other_profile", object : ManageTrackInPlaylistCallback {
                override fun onSuccess(selectorId: String, inPlaylist: Boolean) {
                    if (inPlaylist) {
                        titleAddedToPlaylist.postValue(true)
                    } else {
                        titleRemovedFromPlaylist.postValue(true)
                    }
                }

                override fun onError(message: String) {
                    errorMessage.postValue(message)
                }
            })
        }
    }

    fun onClickListenTitle(playlistItem: PlaylistItem) {
    }

    fun onClickMyPlaylist() {
        showFragment.value = PlaylistFragment()
    }

    /**
     * Checks run in this order: not logged in, no profile of their own, profile or flag not loaded
     * yet, messaging blocked, and only then the chat opens with the profile serialized to JSON.
     * The register event carries false here, while the unlogged limit in loadProfile posts true.
     */
    fun onClickPrivateMessage() {
        if (sUser == null) {
            startRegisterActivity.value = false
        } else {
            if (!sUser!!.hasProfile) {
                startActivity.value = CompleteProfileTeasingActivity.getIntent(getApp(), true)
            } else if (profile.value == null || profile.value!!.activateSendMessageButton == null) {
                errorMessage.postValue(getApp().getString(R.string.loading))
            } else {
                if (profile.value != null && profile.value!!.activateSendMessageButton == false) {
                    errorMessage.postValue(profile.value!!.getBlockedMessage(getApp()))
                } else {
                    val profileJson = gson.toJson(profile.value)
                    showChatFragment.value = MessagesFragment.getInstanceByProfile(
                            profileJson,
                            3,
                            false
                    )
                }
            }

        }
    }

    /**
     * Drops the Fragment held by each event so neither keeps it after the view is gone.
     */
    fun onDestroyView() {
        showFragment.value = null
        showChatFragment.value = null
    }


    /**
     * Shared by both launches in this class: it logs the exception and shows a generic API error,
     * using the constructor's app parameter.
     */
    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, exception ->
        App.log("Profile", exception)
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }

    companion object {
        /**
         * Values stored in infosToDisplay to say which info blocks the view shows.
         */
        const val INFO_TYPE_DESCRIPTION = 1
        const val INFO_TYPE_PUNCHLINE = 2
        const val INFO_TYPE_ARTISTES = 3
        const val INFO_TYPE_LAST_LIKED_TITLES = 4
        const val LAST_LIKED_TITLE_SPAN = 3
        const val LAST_LIKED_TITLE_MAX_ITEMS = 6
        /**
         * Number of profile loads allowed before a visitor who is not logged in is sent to
         * registration.
         */
        const val MAX_PROFILES_UNLOGGED = 10
    }
}
