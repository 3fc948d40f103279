/*
 * Backs a profile-editing screen. It loads the user, profile, portfolio, social networks, contact
 * preferences and settings from the api2020 service and publishes them through LiveData fields,
 * while SingleLiveEvent fields send one-time commands to the view such as navigation, dialogs and
 * snackbars. Loading starts at init, and loadUser chains to loadProfile and loadOthersData
 * depending on whether the user has a profile and whether App.sProfile is already cached. Network
 * work runs in viewModelScope on Dispatchers.IO and reports back with postValue, while click
 * handlers use setValue and so expect the main thread. Edits are written back into the shared
 * static App fields (sUser, sProfile, sPortfolio, sUserSettings), and most of them set the
 * "webview_chat_force_refresh" preference afterwards.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import de.greenrobot.event.EventBus
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.entity.Artist
import mobi.zalmerix.skyrockfm.entity.ContactPreferences
import mobi.zalmerix.skyrockfm.entity.DirectUpload
import mobi.zalmerix.skyrockfm.entity.Portfolio
import mobi.zalmerix.skyrockfm.entity.PortfolioItem
import mobi.zalmerix.skyrockfm.entity.PortfolioOrderRequest
import mobi.zalmerix.skyrockfm.entity.ProcessedDirectUpload
import mobi.zalmerix.skyrockfm.entity.Profile
import mobi.zalmerix.skyrockfm.entity.ProfileDescription
import mobi.zalmerix.skyrockfm.entity.ProfileSocialNetworksUpdate
import mobi.zalmerix.skyrockfm.entity.Punchline
import mobi.zalmerix.skyrockfm.entity.SettingsOptions
import mobi.zalmerix.skyrockfm.entity.SocialNetwork
import mobi.zalmerix.skyrockfm.entity.TopArtistsId
import mobi.zalmerix.skyrockfm.entity.User
import mobi.zalmerix.skyrockfm.testhooks.IdlingEntity
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.account.AccountEditActivity
import mobi.zalmerix.skyrockfm.ui.conversation.ContactPreferencesActivity
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackActivity
import mobi.zalmerix.skyrockfm.ui.profile.ProfileActivity
import mobi.zalmerix.skyrockfm.ui.settings.CGUActivity
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.Util
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * profileRepository supplies the social network list and the paged punchline and artist searches;
 * api2020, userRepository, database, prefs and getMessageFromApiError are used here but not
 * declared in this class. Most methods dereference App.sUser with !!, so they expect a signed-in
 * user to be set there.
 */
class ProfileEditViewModel(app: App, private val profileRepository: ProfileRepository) : SFMViewModel(app) {
    val errorMessage = MutableLiveData<String?>()
    val user = MutableLiveData<User?>()
    val profile = MutableLiveData<Profile?>()
    val portfolio = MutableLiveData<Portfolio?>()
    /**
     * Starts false and is replaced by the user's profileBanned flag once loadUser gets a user.
     */
    val bannedMode = MutableLiveData<Boolean?>(false)

    /**
     * Working top-artist selection, newest additions first, edited by addArtistToTempList,
     * removeArtistFromTempList and addTopArtists; tempArtistsListIds mirrors the ids of its
     * entries. Nothing is sent to the server until updateTopArtists is called with ids.
     */
    var tempArtistsList = ArrayList<Artist>()
    var tempArtistsListIds = HashSet<Int>()

    /**
     * Stored together with currentPunchlineSearchResult so that loadPunchlines can return the same
     * cached paging flow for a repeated query; null means no punchline search has been made yet.
     */
    var currentPunchlineSearchQuery: String? = null
    private var currentPunchlineSearchResult: Flow<PagingData<Punchline>>? = null
    /**
     * Same caching pair for searchArtists; the query starts as "", but the null flow still forces
     * the first search to build one.
     */
    var currentArtistSearchResult: Flow<PagingData<Artist>>? = null
    var currentArtistSearchQuery = ""

    val tempArtistsListUpdated = SingleLiveEvent<Boolean?>()
    val startActivity = SingleLiveEvent<Intent?>()
    val startCaptureActivityForAvatar = SingleLiveEvent<Boolean?>()
    val startCaptureActivityForPortfolio = SingleLiveEvent<Boolean?>()
    val startPunchlineEditActivity = SingleLiveEvent<Boolean?>()
    val startTopArtistEditActivity = SingleLiveEvent<Boolean?>()
    val artistListValidated = SingleLiveEvent<Boolean?>()
    val finishActivity = SingleLiveEvent<Boolean?>()
    var snackBar = SingleLiveEvent<String?>()
    /**
     * Non-null text asks the view to show a progress dialog with that text and null asks it to
     * hide it; the upload and portfolio methods post null when they finish or fail.
     */
    val progressDialog = MutableLiveData<String?>()
    val showDeleteMediaDialog = SingleLiveEvent<PortfolioItem?>()
    val showDialog = SingleLiveEvent<DialogFragment?>()
    val mediaDeleted = SingleLiveEvent<Boolean?>()
    val showMediaFullscreen = SingleLiveEvent<View?>() // Share a view with an Activity to allow fullscreen mediaView
    val closeKeyboard = SingleLiveEvent<Boolean?>()

    val options = MutableLiveData<SettingsOptions?>()

    val editDescriptionPending = MutableLiveData<Boolean?>(false)

    val socialNetworks = MutableLiveData<List<SocialNetwork>?>()

    val punchlineSearchQuery = MutableLiveData<String?>("")
    val artistSearchQuery = MutableLiveData<String?>("")

    /**
     * All loading flags start true, so the view shows progress until the first load settles.
     * updatePunchline returns early while punchlineLoading is true, so it stays blocked until
     * loadUser or loadProfile clears that flag.
     */
    val loading = MutableLiveData<Boolean?>(true)
    val punchlineLoading = MutableLiveData<Boolean?>(true)
    val portfolioLoading = MutableLiveData<Boolean?>(true)
    val artistsLoading = MutableLiveData<Boolean?>(true)
    val socialNetworksLoading = MutableLiveData<Boolean?>(true)
    val waitForVideoTranscodiongEnd = SingleLiveEvent<Boolean?>()

    var selectedPunchline: Punchline? = null
    // Pending media upload stuff
    var portfolioCountBeforeVideoUpload = 0
    /**
     * Cleared by loadPortfolio once the server returns more medias than are shown, and by
     * onVideoTranscodingDone.
     */
    var videoUploadPending = false


    val contactPrefs: MutableLiveData<ContactPreferences?> = MutableLiveData<ContactPreferences?>()
    /**
     * Catches any exception that escapes a coroutine launched with it, including failed !! checks
     * and the exception rethrown in uploadVideo. It only posts the generic error text, so loading
     * flags or progress dialogs raised before the failure stay as they were.
     */
    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, _ ->
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }


    /**
     * Entry point for the screen; it only starts loadUser, which drives the rest of the loading
     * chain.
     */
    fun init() {
        loadUser()
    }

    fun loadUser() {
        // This IdlingEntity(1) and the IdlingEntity(-1) posted after a user is published bracket
        // the load on the default EventBus for the test idling hook.
        EventBus.getDefault().post(IdlingEntity(1))

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            try {
                // The fresh user is stored locally and published before any profile data is
                // requested, so the later steps read the current hasProfile and avatar values.
                val response = api2020.request().getUser()
                if (response.isSuccessful()) {
                    val u = response.body()?.user
                    if (u != null) {
                        userRepository.setLocalUser(u)
                        user.postValue(u)
                        bannedMode.postValue(u.profileBanned)

                        // With a profile and a cached App.sProfile, the cache is published,
                        // messaging counters are refreshed and the rest is loaded at once. With a
                        // profile but no cache, loadProfile(true) fetches it and calls
                        // loadOthersData itself. Without a profile, the loaders are cleared and
                        // loadOthersData builds the avatar-only portfolio.
                        if (u.hasProfile) {
                            if (App.sProfile != null) {
                                userRepository.updateMessagingCounters(true)
                                profile.postValue(App.sProfile!!)
                                loading.postValue(false)
                                artistsLoading.postValue(false)
                                punchlineLoading.postValue(false)
                                loadOthersData()
                            } else {
                                loadProfile(true)
                            }
                        } else {
                            loading.postValue(false)

                            artistsLoading.postValue(false)
                            punchlineLoading.postValue(false)
                            loadOthersData()
                        }

                        EventBus.getDefault().post(IdlingEntity(-1))
                    }
                } else {
                    loading.postValue(false)
                    // The error body is decoded and mapped to a user message together with the
                    // HTTP status code.
                    errorMessage.postValue(getMessageFromApiError(response.code(), api2020.decodeApiError(response.errorBody())))
                }
            } catch (e: Exception) {
                App.log("ProfileEdit", e)
                loading.postValue(false)
                errorMessage.postValue(app.getString(R.string.error_api_incorrect))
            }
        }
    }

    /**
     * Starts the secondary loads: social networks, portfolio, contact preferences and settings.
     * Each runs in its own coroutine, so they can complete in any order. Returns at once when
     * App.sUser is null.
     */
    private fun loadOthersData() {
        if (App.sUser == null) {
            return
        }
        loadSocialNetworks() // load sn even if the user has no profile

        if (App.sUser!!.hasProfile) {
            // The cached portfolio is shown first for a quick display, and loadPortfolio still
            // refreshes it from the server afterwards.
            if (App.sPortfolio != null) {
                portfolio.postValue(App.sPortfolio!!)
                portfolioLoading.postValue(false)
            }
            loadPortfolio()
        } else {
            // A user without a profile has no server portfolio, so a one-item Portfolio is built
            // from the avatar URL. Its item id is -1 when the user uploaded the avatar and 0
            // otherwise, and updatePortfolioOrdering leaves id 0 items out of the order it sends.
            if (App.sUser!!.avatar != null && !App.sUser!!.avatar!!.isEmpty()) {
                val avatarMedia = PortfolioItem()
                avatarMedia.id = if (App.sUser!!.hasUploadedAvatar) -1 else 0
                avatarMedia.avatar = true
                avatarMedia.mediaUrl = App.sUser!!.avatar!!
                avatarMedia.thumbUrl = App.sUser!!.avatar!!
                val fakePortfolio = Portfolio()
                fakePortfolio.medias.add(avatarMedia)
                portfolio.postValue(fakePortfolio)
            }
            // Cleared even when there is no avatar, in which case portfolio keeps its previous
            // value.
            portfolioLoading.postValue(false)
        }

        loadContactPrefs()

        // Cached settings are reused; otherwise loadSettings fetches them and stores them in
        // App.sUserSettings.
        if (App.sUserSettings != null) {
            options.postValue(App.sUserSettings!!.options)
        } else {
            loadSettings()
        }
    }

    /**
     * Fetches the contact preferences that onClickEditPrivateMessagesPrefs passes on; loading is
     * raised before the request and cleared after it whatever the outcome.
     */
    private fun loadContactPrefs() {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().getContactPreferences(App.sUser!!.id)
            if (response.isSuccessful()) {
                contactPrefs.postValue(response.body()!!.preferences)
            } else {
                // The error body is decoded before the check, so the 400 test reads the code
                // inside the decoded API error, not response.code().
                val apiError = api2020.decodeApiError(response.errorBody())
                if (apiError!!.code == 400) { // 400: fall back to default preferences
                    contactPrefs.postValue(ContactPreferences("0,0", false, false, false, false, 0))
                } else {
                    errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
                }
            }
            loading.postValue(false)
        }
    }

    /**
     * The fetched settings are cached in App.sUserSettings before options is published, because
     * updateUserSettings later writes the edited options back into that shared object.
     */
    private fun loadSettings() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().getUserSettings(App.sUser!!.id)
            if (response.isSuccessful()) {
                App.sUserSettings = response.body()!!
                options.postValue(App.sUserSettings!!.options)
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            }
        }
    }

    private fun loadSocialNetworks() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            socialNetworksLoading.postValue(true)
            // Passes the cached profile's networks, or null when no profile is cached, and
            // publishes whatever list the repository builds from them; this runs for users with
            // and without a profile.
            socialNetworks.postValue(profileRepository.getSocialNetworks(App.sProfile?.socialNetworks, false))
            socialNetworksLoading.postValue(false)
        }
    }

    /**
     * Fetches the portfolio from the server and applies it through updateLocalPortfolio;
     * portfolioLoading is raised for the whole request.
     */
    fun loadPortfolio() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            portfolioLoading.postValue(true)
            val response = api2020.request().getPortfolio(App.sUser!!.id)
            if (response.isSuccessful()) {
                // More medias than are on screen is taken as the end of a pending video upload:
                // with 3 shown and 4 returned, videoUploadPending is cleared and the progress
                // dialog hidden. The check is skipped while portfolio has no value yet.
                if (portfolio.value != null && response.body()!!.medias.size > portfolio.value!!.medias.size) {
                    videoUploadPending = false
                    progressDialog.postValue(null)
                }
                updateLocalPortfolio(response.body()!!)
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            }
            portfolioLoading.postValue(false)
        }
    }

    /**
     * Shared by every method that receives a portfolio from the server: it publishes the
     * portfolio, caches it in App.sPortfolio, copies a changed avatar into the stored user and
     * flags the chat view for refresh.
     */
    private fun updateLocalPortfolio(p: Portfolio) {
        portfolio.postValue(p)

        App.sPortfolio = p

        // Loop through medias to find the Avatar and update user profile if needed
        for (portfolioItem in p.medias) {
            // When an avatar item's URL differs from the user's avatar, the user is updated and
            // written back through accountDao so the new avatar persists.
            if (portfolioItem.avatar && App.sUser!!.avatar != portfolioItem.mediaUrl) {
                App.sUser!!.avatar = portfolioItem.thumbUrl
                database.accountDao().insertUser(App.sUser!!)
            }
        }

        // Notify Chat WebView that it needs to refresh
        prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()
    }

    /**
     * Fetches the profile into both App.sProfile and profile; withOtherData true, as passed by
     * loadUser, continues with loadOthersData. The three loading flags are cleared on success and
     * on error alike.
     */
    fun loadProfile(withOtherData: Boolean) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().getProfile(App.sUser!!.id)
            if (response.isSuccessful()) {
                App.sProfile = response.body()!!
                profile.postValue(response.body()!!)

                if (withOtherData) {
                    loadOthersData()
                }
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            }
            loading.postValue(false)
            artistsLoading.postValue(false)
            punchlineLoading.postValue(false)
        }
    }

    /**
     * Re-fetches only the top artists and patches them into the cached profile, which is then
     * republished; when no profile is cached, it falls back to a full loadUser.
     */
    fun loadArtists() {
        artistsLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().getProfileArtists(App.sUser!!.id)
            if (response.isSuccessful() && response.body() != null) {
                if (App.sProfile != null) {
                    App.sProfile!!.topArtists = response.body()!!.artists
                    profile.postValue(App.sProfile!!)
                } else {
                    loadUser()
                }
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                // A body that cannot be decoded falls back to the generic message instead of being
                // passed to getMessageFromApiError.
                if (apiError == null) {
                    errorMessage.postValue(app.getString(R.string.error_api_incorrect))
                } else {
                    errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
                }
            }

            artistsLoading.postValue(false)
        }
    }

    /**
     * The click handlers below only emit an event or an intent; the observing view performs the
     * navigation, capture or dialog itself.
     */
    fun onClickAddAvatar() {
        startCaptureActivityForAvatar.setValue(true)
    }

    fun onClickAddMedia() {
        startCaptureActivityForPortfolio.setValue(true)
    }

    /**
     * Deletion is only requested here through the dialog event; deleteMedia sends the request once
     * the view calls it.
     */
    fun onClickDeleteMedia(item: PortfolioItem) {
        showDeleteMediaDialog.setValue(item)
    }

    /**
     * The server answers with the updated portfolio, which replaces the local one through
     * updateLocalPortfolio; mediaDeleted then tells the view that the removal succeeded.
     */
    fun deleteMedia(item: PortfolioItem) {
        portfolioLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().deletePortfolioItem(App.sUser!!.id, item.id)
            if (response.isSuccessful()) {
                updateLocalPortfolio(response.body()!!)
                mediaDeleted.postValue(true)

                if (item.avatar) {
                    prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()
                }
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            }
            portfolioLoading.postValue(false)
        }
    }

    fun onClickShowProfile() {
        startActivity.setValue(ProfileActivity.getIntent(app, App.sUser!!.id, "edit_profile"))
    }

    fun onClickPortfolioTutorial() {
        showDialog.setValue(PortfolioTutorialDialog())
    }

    /**
     * Only a null artist, the empty slot, opens the top-artist editor; clicks on an existing
     * artist do nothing here.
     */
    fun onClickArtist(artist: Artist?) {
        if (artist == null) {
            startTopArtistEditActivity.setValue(true)
        }
    }

    fun onClickEditAccount() {
        startActivity.setValue(Intent(app, AccountEditActivity::class.java))
    }

    fun onClickCGU() {
        startActivity.setValue(Intent(app, CGUActivity::class.java))
    }

    fun onClickContactUs() {
        startActivity.setValue(FeedbackActivity.getIntent(app, true))
    }


    fun onClickEditArtists() {
        startTopArtistEditActivity.setValue(true)
    }

    /**
     * Only signals artistListValidated; the request itself is sent by updateTopArtists.
     */
    fun onUpdateArtistsClick() {
        artistListValidated.postValue(true)
    }

    fun onClickEditPunchline() {
        startPunchlineEditActivity.setValue(true)
    }

    fun onUpdatePunchlineClick() {
        finishActivity.postValue(true)
    }

    /**
     * The busy check and setValue run on the calling thread before launch, so a second call made
     * while the request is in flight returns at once. The returned punchline is patched into the
     * cached profile, and the chat refresh flag is set whether or not the request succeeded.
     */
    fun updatePunchline(id: Int) {
        if (punchlineLoading.value!!) {
            return
        }
        punchlineLoading.setValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().setPunchline(App.sUser!!.id, id)
            if (response.isSuccessful()) {
                if (App.sProfile != null) {
                    App.sProfile!!.punchline = response.body()!!.punchline
                    profile.postValue(App.sProfile!!)
                } else {
                    loadUser()
                }
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            }
            punchlineLoading.postValue(false)

            // Notify Chat WebView that it needs to refresh
            prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()
        }
    }

    /**
     * Clears the punchline on the server, removes it from the cached profile and republishes that
     * profile.
     */
    fun onClickDeletePunchline() {
        punchlineLoading.setValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().deletePunchline(App.sUser!!.id)
            if (response.isSuccessful()) {
                if (App.sProfile != null) {
                    App.sProfile!!.punchline = null
                }
                profile.postValue(App.sProfile!!)
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            }
            punchlineLoading.postValue(false)
        }
    }

    /**
     * A repeated query returns the stored flow; a new query builds one from the repository and
     * replaces it. cachedIn(viewModelScope) keeps loaded pages for the ViewModel's lifetime, so
     * collecting again after a configuration change does not reload them. For example, "rap" then
     * "rap" returns the same flow, while "rap" then "rock" replaces it.
     */
    fun loadPunchlines(query: String): Flow<PagingData<Punchline>> {
        val lastResult = currentPunchlineSearchResult
        if (this.currentPunchlineSearchQuery != null && query == this.currentPunchlineSearchQuery && lastResult != null) {
            return lastResult
        }
        this.currentPunchlineSearchQuery = query

        val newPunchlineSearchResult = profileRepository.getPunchline(query).cachedIn(viewModelScope)
        this.currentPunchlineSearchResult = newPunchlineSearchResult
        return newPunchlineSearchResult
    }

    /**
     * Same caching as loadPunchlines; an empty first query still builds a flow, because no result
     * is stored yet even though the stored query starts as "".
     */
    fun searchArtists(query: String): Flow<PagingData<Artist>> {
        val lastResult = currentArtistSearchResult
        if (query == currentArtistSearchQuery && lastResult != null) {
            return lastResult
        }

        currentArtistSearchQuery = query

        val newArtistsResult = profileRepository.searchArtists(query).cachedIn(viewModelScope)
        currentArtistSearchResult = newArtistsResult
        return newArtistsResult
    }

    /**
     * The keyboard is closed and loading raised before the request. On success, the returned
     * profile is published and its description copied into App.sProfile. The catch posts the
     * literal text "Exception".
     */
    fun updateDescription(newDescr: String) {
        closeKeyboard.postValue(true)
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            try {
                val response = api2020.request().updateProfileDescription(App.sUser!!.id, ProfileDescription(newDescr))

                if (response.isSuccessful()) {
                    profile.postValue(response.body()!!)
                    App.sProfile!!.description = response.body()!!.description

                    // Notify Chat WebView that it needs to refresh
                    prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()
                } else {
                    val apiError = api2020.decodeApiError(response.errorBody())
                    errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
                }
                loading.postValue(false)
            } catch (e: Exception) {
                errorMessage.postValue("Exception")
            }
        }
    }

    /**
     * Resolves a file path, picks a MIME type, refuses files above 100,000,000 bytes, asks the
     * server for an upload target, sends the file in 1,000,000-byte chunks and then asks the
     * server to process it. portfolio must already hold a value, and setValue requires the main
     * thread. Completion of transcoding is picked up later by onVideoTranscodingDone or
     * loadPortfolio.
     */
    fun uploadVideo(uri: Uri) {
        portfolioCountBeforeVideoUpload = portfolio.value!!.medias.size // Set video count before upload (to be able to wait for video transcoding end)
        progressDialog.setValue(app.getString(R.string.send_video_progress))

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // Reads the MediaStore DATA column for the URI. On failure the dialog is hidden and
            // the exception is rethrown to coroutineExceptionHanlder; the cursor is closed in both
            // cases.
            val cursor = app.contentResolver.query(uri, null, null, null, null)
            val filePath = try {
                cursor!!.moveToFirst()

                val columnIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
                cursor.getString(columnIndex)
            } catch (e: Exception) {
                progressDialog.postValue(null)
                throw e
            } finally {
                cursor?.close()
            }

            var path = filePath
            if (path == null) { // Fall back to the path contained in the uri
                path = uri.toString()
                path = path.substring(path.indexOf(":") + 3)
            }

            if (path.isEmpty()) {
                errorMessage.postValue("DirectUpload : The selected video " + path + " does not exist")
                return@launch
            }

            val file = File(path)

            val extension = path.substring(path.lastIndexOf(".") + 1).lowercase()

            val mimetype = when (extension) {
                "mp4" -> "video/mp4"
                "wmv" -> "video/x-ms-wmv"
                "flv" -> "video/x-flv"
                "m4v" -> "video/m4v"
                "mov" -> "video/quicktime"
                "webm" -> "video/webm"
                "mkv" -> "video/x-matroska"
                "3gp" -> "video/3gpp"
                "3g2" -> "video/3gpp2"
                "asf" -> "video/x-ms-asf"
                "mxf" -> "application/mxf"
                "nsv" -> "x-nsv/vdo"
                "ogg" -> "application/ogg"
                "rm" -> "application/vnd.rn-realmedia"
                "mpg" -> "video/mpeg"
                "mpeg" -> "video/mpeg"
                "ts" -> "video/mp2t"
                "vob" -> "video/dvd"
                "svi" -> "video/divx"
                "avi" -> "video/avi"
                "mxg" -> "video/mxg"
                "mpv" -> "video/mpv"
                "lvf" -> "video/lvf"
                "avchd" -> "video/avchd"
                "f4v" -> "video/f4v"
                "mod" -> "video/mod"
                "m1v" -> "video/m1v"
                "m2t" -> "video/m2t"
                "rmvb" -> "video/rmvb"
                "xv" -> "video/xv"
                "viv" -> "video/viv"
                "mpe" -> "video/mpe"
                else -> "video/*"
            }

            // A file-backed request body reports the file's length, so contentLength() is the size
            // in bytes; that value is also sent as an Int in the DirectUpload request.
            val file_body = file.asRequestBody("multipart/form-data".toMediaType())

            if (file_body.contentLength() > 100000000) {
                // Videos above this size are not uploaded
                progressDialog.postValue(null)
                errorMessage.postValue(app.getString(R.string.upload_unavailable))
                return@launch
            }

            val api_staging = api2020.request()
            // A successful response supplies the endpoint, headers and upload_id used for the
            // chunked upload and the processing request.
            val request_fields = api_staging.requestDirectUpload(App.sUser!!.id, DirectUpload(path, extension, mimetype, file_body.contentLength().toInt()))

            if (request_fields.isSuccessful) {
                // Start upload
                val bytes = file.readBytes()
                val cred = tusectory.TusAuth(request_fields.body()!!.endpoint, request_fields.body()!!.headers)
                val uploader = tusectory.TusUploader(cred, offset = 0)

                // parts counts whole 1,000,000-byte chunks, and the loop runs to parts inclusive
                // to cover the remainder. For 2,500,000 bytes, parts is 2 and the ranges are
                // 0–1,000,000, 1,000,000–2,000,000 and 2,000,000–2,500,000. For exactly 2,000,000
                // bytes, the third start equals the size and the continue skips an empty chunk.
                val parts = bytes.size / 1000000
                for (i in 0..parts) {
                    var start = 0
                    var end = 0
                    if (i == 0) {
                        start = 0
                        end = minOf(1000000, bytes.size)
                    } else {
                        start = (i * 1000000)
                        end = minOf((i + 1) * 1000000, bytes.size)
                    }
                    if (start >= bytes.size) { continue }
                    val partial = bytes.copyOfRange(start, end)
                    val stream: InputStream = ByteArrayInputStream(partial)
                    // The first chunk goes through uploadFirstChunk and later ones through upload
                    // on the same uploader, so chunks are sent strictly in order.
                    if (start == 0) {
                        uploader.uploadFirstChunk(stream)
                    } else {
                        uploader.upload(stream)
                    }
                    stream.close()

                    // setValue needs the main thread, so the progress text is set from a child
                    // coroutine on Dispatchers.Main. It shows the chunk's start and end bytes, for
                    // example "1000000/2000000" after the second chunk.
                    launch(Dispatchers.Main) {
                        progressDialog.setValue(app.getString(R.string.send_video_progress) + "\n${i * 1000000}/${end}")
                    }
                }

                // End upload
                val remote_data = api_staging.processDirectUpload(App.sUser!!.id, ProcessedDirectUpload(
                    object_key = request_fields.body()!!.upload_id)
                )

                // After a successful processing call the dialog stays open; it closes once
                // loadPortfolio sees the extra media or onVideoTranscodingDone is called.
                if (!remote_data.isSuccessful) {
                    progressDialog.postValue(null)
                    errorMessage.postValue(app.getString(R.string.send_video_error_finalize))
                }
            } else {
                progressDialog.postValue(null)
                errorMessage.postValue(app.getString(R.string.send_video_error))
            }
        }
    }

    /**
     * Hides the dialog, clears the pending flag and reloads the portfolio so the transcoded video
     * appears.
     */
    fun onVideoTranscodingDone() {
        progressDialog.postValue(null)
        videoUploadPending = false
        loadPortfolio()
    }

    /**
     * Sends the resized picture as a JPEG avatar. The response body is not read: on success the
     * portfolio is reloaded, and updateLocalPortfolio then copies the new avatar into the stored
     * user.
     */
    fun uploadAvatar(uri: Uri) {
        progressDialog.setValue(app.getString(R.string.send_picture_progress))

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // Resize the picture into a temp file before upload
            val tempFile = File(app.cacheDir, UUID.randomUUID().toString())
            // Resizes into a uniquely named file in the cache directory, bounded by the profile
            // picture width and height limits in resources.
            Util.resize(app, uri, tempFile.path, app.resources.getInteger(R.integer.pictures_profile_max_width), app.resources.getInteger(R.integer.pictures_profile_max_height))

            val api = api2020.request()
            val file_body = tempFile.asRequestBody("image/jpeg".toMediaType())

            val response = try {
                api.updateAvatar(App.sUser!!.id, file_body)
            } finally {
                // The temp file is removed whether the request succeeded, failed or threw.
                tempFile.delete()
                progressDialog.postValue(null)
            }

            if (response.isSuccessful()) {
                // Notify Chat WebView that it needs to refresh
                prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()

                loadPortfolio()
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            }
        }
    }

    /**
     * Same resize and temp-file handling as uploadAvatar, but the server returns the updated
     * portfolio, which is applied directly without another load.
     */
    fun uploadPhoto(uri: Uri) {
        progressDialog.setValue(app.getString(R.string.send_picture_progress))

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {

            // Resize the picture into a temp file before upload
            val tempFile = File(app.cacheDir, UUID.randomUUID().toString())
            Util.resize(app, uri, tempFile.path, app.resources.getInteger(R.integer.pictures_profile_max_width), app.resources.getInteger(R.integer.pictures_profile_max_height))

            val api = api2020.request()
            val file_body = tempFile.asRequestBody("image/jpeg".toMediaType())

            val response = try {
                api.addPortfolioPhoto(App.sUser!!.id, file_body)
            } finally {
                tempFile.delete()
                progressDialog.postValue(null)
            }

            if (response.isSuccessful()) {
                updateLocalPortfolio(response.body()!!)
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            }
        }
    }

    /**
     * Sends the shown order as comma-separated ids, leaving out id 0 items such as the avatar-only
     * placeholder; ids 12, 0, 7 become "12,7". On success the local order is kept as shown. On
     * failure the portfolio is reloaded from the server to restore its order. Exceptions are only
     * logged.
     */
    fun updatePortfolioOrdering(items: List<PortfolioItem>) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            try {
                val response = api2020.request().setPortfolioOrder(App.sUser!!.id, PortfolioOrderRequest().apply { list = items.filter { it.id != 0L }.joinToString(",") { it.id.toString() } })
                if (!response.isSuccessful()) {
                    portfolioLoading.postValue(true)
                    val apiError = api2020.decodeApiError(response.errorBody())
                    errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
                    loadPortfolio() // only reload in case of error
                } else {
                    prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()
                }
            } catch (e: Exception) {
                App.log("ProfileEdit", e)
            }
        }
    }

    fun onClickMedia(view: View) {
        showMediaFullscreen.setValue(view)
    }

    /**
     * Drops the id from the set and every list entry carrying it, then signals the view to redraw.
     */
    fun removeArtistFromTempList(artist: Artist) {
        tempArtistsListIds.remove(artist.id)
        // Iterator is used to avoid ConcurrentModificationException
        val it = tempArtistsList.listIterator()
        while (it.hasNext()) {
            if (it.next().id == artist.id) {
                it.remove()
            }
        }
        tempArtistsListUpdated.postValue(true)
    }

    /**
     * The limit comes from resources. New artists go to index 0, so the newest is first. At the
     * limit, a snackbar with the maximum count is shown instead.
     */
    fun addArtistToTempList(artist: Artist) {
        val maxArtists = app.resources.getInteger(R.integer.profile_top_artists_max_count)
        if (tempArtistsList.size < maxArtists) {
            tempArtistsListIds.add(artist.id)
            tempArtistsList.add(0, artist)
            tempArtistsListUpdated.postValue(true)
        } else {
            snackBar.postValue(app.getString(R.string.d_top_artists_max_error, maxArtists))
        }
    }

    /**
     * The ids are sent in the given order. On success the cached profile's artists are replaced,
     * or loadUser runs when no profile is cached, and artistListValidated tells the view the save
     * went through.
     */
    fun updateTopArtists(artistsId: List<Int>) {
        artistsLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            try {
                val response = api2020.request().updateTopArtists(App.sUser!!.id, TopArtistsId(artistsId))

                if (response.isSuccessful()) {
                    if (App.sProfile != null) {
                        App.sProfile!!.topArtists = response.body()!!.artists
                    } else {
                        loadUser()
                    }
                    artistListValidated.postValue(true)
                } else {
                    val apiError = api2020.decodeApiError(response.errorBody())
                    errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
                }
                loadArtists()// avoids showing cached values

                // Notify Chat WebView that it needs to refresh
                prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()
            } catch (e: Exception) {
                errorMessage.postValue(app.getString(R.string.error_api_incorrect))
                loadArtists()
            }
        }
    }

    /**
     * Builds a full map of network id to account for every loaded network, with toUpdate's account
     * replacing its own entry and null accounts sent as "". Networks 1 ("a") and 2 (null) with
     * toUpdate 2 ("b") give {1: "a", 2: "b"}. socialNetworks must be loaded. The server's list
     * then replaces both App.sProfile's networks and socialNetworks. Exceptions in the request are
     * caught and dropped.
     */
    fun updateSocialNetwork(toUpdate: SocialNetwork) {
        closeKeyboard.postValue(true)
        val socialNetworksToUpdate = HashMap<Int, String>()
        val updatedSocialNetworks = ArrayList<SocialNetwork?>()
        for (socialNetwork in socialNetworks.value!!) {
            val account: String?
            if (socialNetwork.id == toUpdate.id) {
                updatedSocialNetworks.add(toUpdate)
                account = toUpdate.account
            } else {
                account = socialNetwork.account
                updatedSocialNetworks.add(socialNetwork)
            }
            socialNetworksToUpdate.put(socialNetwork.id, if (account == null) "" else account)
        }

        socialNetworksLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            try {
                val response = api2020.request().updateProfileSocialNetworks(App.sUser!!.id, ProfileSocialNetworksUpdate().apply { socialNetworks = socialNetworksToUpdate })

                if (response.isSuccessful()) {
                    App.sProfile?.socialNetworks = response.body()!!.socialNetworks
                    socialNetworks.postValue(response.body()!!.socialNetworks)
                } else {
                    val apiError = api2020.decodeApiError(response.errorBody())
                    errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
                }
                socialNetworksLoading.postValue(false)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Sends options.value, which the view edits in place, and on success stores it into
     * App.sUserSettings; confirmWording, when given, replaces the default confirmation text.
     */
    fun updateUserSettings(confirmWording: String?) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().updateUserSettings(App.sUser!!.id, options.value!!)

            if (response.isSuccessful()) {
                App.sUserSettings!!.options = options.value!!
                snackBar.postValue(confirmWording ?: app.getString(R.string.profile_updated))
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            }
        }
    }

    /**
     * Seeds the working selection with the current top artists. The list is replaced and their ids
     * are added to the set.
     */
    fun addTopArtists(topArtists: List<Artist>) {
        for (a in topArtists) {
            tempArtistsListIds.add(a.id)
        }
        tempArtistsList.clear()
        tempArtistsList.addAll(topArtists)
    }

    fun clearPunchlineSearchQuery() {
        punchlineSearchQuery.postValue("")
    }

    fun clearArtistSearchQuery() {
        artistSearchQuery.postValue("")
    }

    /**
     * With a profile, this opens the contact preferences screen only after loadContactPrefs has
     * delivered them; until then a tap does nothing. Without a profile, it opens the profile
     * completion screen instead.
     */
    fun onClickEditPrivateMessagesPrefs() {
        if (App.sUser!!.hasProfile) {
            if (contactPrefs.value != null) {
                startActivity.setValue(ContactPreferencesActivity.getIntent(app, contactPrefs.value!!))
            }
        } else {
            startActivity.setValue(CompleteProfileTeasingActivity.getIntent(app, true))
        }
    }

    fun onClickBack() {
        finishActivity.setValue(true)
    }
}
