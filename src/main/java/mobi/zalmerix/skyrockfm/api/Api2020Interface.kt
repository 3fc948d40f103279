/*
 * Declares the Retrofit service for the app's HTTP API. Each method maps one endpoint, relative to
 * the Retrofit base URL, onto a Kotlin call: @Path values fill the braces, @Query values are
 * appended to the URL, and @Body objects are serialized by the configured converter. All but two
 * methods are suspend functions returning a Response wrapper, so callers check isSuccessful and
 * read body() or errorBody() rather than catching HTTP status errors. Calls scoped to an account
 * take a user_id path value. Lists are paged either by page_number and page_size or by a last_id
 * cursor, depending on the endpoint.
 */
package mobi.zalmerix.skyrockfm.api

import mobi.zalmerix.skyrockfm.entity.Actus
import mobi.zalmerix.skyrockfm.entity.AddToPlaylistRequest
import mobi.zalmerix.skyrockfm.entity.AddToPlaylistResponse
import mobi.zalmerix.skyrockfm.entity.Api2020Response
import mobi.zalmerix.skyrockfm.entity.ApiResponse
import mobi.zalmerix.skyrockfm.entity.ArtistsList
import mobi.zalmerix.skyrockfm.entity.BlockRequest
import mobi.zalmerix.skyrockfm.entity.Blocklist
import mobi.zalmerix.skyrockfm.entity.CheckSMSCodeRequest
import mobi.zalmerix.skyrockfm.entity.ConcertTour
import mobi.zalmerix.skyrockfm.entity.Concerts
import mobi.zalmerix.skyrockfm.entity.ContactPreferences
import mobi.zalmerix.skyrockfm.entity.ContactPreferencesResponse
import mobi.zalmerix.skyrockfm.entity.ContestList
import mobi.zalmerix.skyrockfm.entity.ConversationList
import mobi.zalmerix.skyrockfm.entity.ConversationRequestList
import mobi.zalmerix.skyrockfm.entity.CreateNewPasswordRequest
import mobi.zalmerix.skyrockfm.entity.DeleteConversationsRequest
import mobi.zalmerix.skyrockfm.entity.DeleteMessagesRequest
import mobi.zalmerix.skyrockfm.entity.DirectUpload
import mobi.zalmerix.skyrockfm.entity.DirectUploadResponse
import mobi.zalmerix.skyrockfm.entity.ForgottenPasswordRequest
import mobi.zalmerix.skyrockfm.entity.Frequencies
import mobi.zalmerix.skyrockfm.entity.GetUserOnlineResponse
import mobi.zalmerix.skyrockfm.entity.LoginRequest
import mobi.zalmerix.skyrockfm.entity.LoginResponse
import mobi.zalmerix.skyrockfm.entity.MessageList
import mobi.zalmerix.skyrockfm.entity.MessageToPresenter
import mobi.zalmerix.skyrockfm.entity.MessageToSend
import mobi.zalmerix.skyrockfm.entity.MessagingCounters
import mobi.zalmerix.skyrockfm.entity.NewsDetail
import mobi.zalmerix.skyrockfm.entity.NewsList
import mobi.zalmerix.skyrockfm.entity.NotificationsSettings
import mobi.zalmerix.skyrockfm.entity.OnlineProfilesList
import mobi.zalmerix.skyrockfm.entity.Playlist
import mobi.zalmerix.skyrockfm.entity.Policy
import mobi.zalmerix.skyrockfm.entity.Portfolio
import mobi.zalmerix.skyrockfm.entity.PortfolioOrderRequest
import mobi.zalmerix.skyrockfm.entity.Presenter
import mobi.zalmerix.skyrockfm.entity.Presenters
import mobi.zalmerix.skyrockfm.entity.ProcessedDirectUpload
import mobi.zalmerix.skyrockfm.entity.Profile
import mobi.zalmerix.skyrockfm.entity.ProfileArtists
import mobi.zalmerix.skyrockfm.entity.ProfileArtistsUpdateRequest
import mobi.zalmerix.skyrockfm.entity.ProfileDescription
import mobi.zalmerix.skyrockfm.entity.ProfileSocialNetworksUpdate
import mobi.zalmerix.skyrockfm.entity.Program
import mobi.zalmerix.skyrockfm.entity.ProgramsGrid
import mobi.zalmerix.skyrockfm.entity.PunchlineList
import mobi.zalmerix.skyrockfm.entity.PunchlineResponse
import mobi.zalmerix.skyrockfm.entity.RecentLikedTitles
import mobi.zalmerix.skyrockfm.entity.RefreshTokenResponse
import mobi.zalmerix.skyrockfm.entity.ReplayEpisodeApiResult
import mobi.zalmerix.skyrockfm.entity.ReplayGroupApiResult
import mobi.zalmerix.skyrockfm.entity.ReplayGroupListApiResult
import mobi.zalmerix.skyrockfm.entity.ReplayProgramApiResult
import mobi.zalmerix.skyrockfm.entity.ReplayStatsReport
import mobi.zalmerix.skyrockfm.entity.ReplaySubscriptionsApiResult
import mobi.zalmerix.skyrockfm.entity.ReportProfileRequest
import mobi.zalmerix.skyrockfm.entity.SecureRequestQuery
import mobi.zalmerix.skyrockfm.entity.SecureRequestResult
import mobi.zalmerix.skyrockfm.entity.SelectorIdListResponse
import mobi.zalmerix.skyrockfm.entity.SendMessageResponse
import mobi.zalmerix.skyrockfm.entity.SendVisitActivityRequest
import mobi.zalmerix.skyrockfm.entity.SetLocationRequest
import mobi.zalmerix.skyrockfm.entity.SetStatusRead
import mobi.zalmerix.skyrockfm.entity.SetWonderpushIdRequest
import mobi.zalmerix.skyrockfm.entity.SettingsOptions
import mobi.zalmerix.skyrockfm.entity.SocialNetworkList
import mobi.zalmerix.skyrockfm.entity.TitleLikes
import mobi.zalmerix.skyrockfm.entity.UnblockRequest
import mobi.zalmerix.skyrockfm.entity.UpdateDisplaynameRequest
import mobi.zalmerix.skyrockfm.entity.UpdateDisplaynameResponse
import mobi.zalmerix.skyrockfm.entity.UpdatePasswordRequest
import mobi.zalmerix.skyrockfm.entity.UpdateUserRequest
import mobi.zalmerix.skyrockfm.entity.UpdateUsernameRequest
import mobi.zalmerix.skyrockfm.entity.UpdateUsernameResponse
import mobi.zalmerix.skyrockfm.entity.UserSettings
import mobi.zalmerix.skyrockfm.entity.TopArtistsId
import mobi.zalmerix.skyrockfm.entity.ValidateDisplaynameRequest
import mobi.zalmerix.skyrockfm.entity.ValidateDisplaynameResponse
import mobi.zalmerix.skyrockfm.entity.ValidatePhoneNumberRequest
import mobi.zalmerix.skyrockfm.entity.ValidatePhoneNumberResponse
import mobi.zalmerix.skyrockfm.entity.VideoApiResult
import mobi.zalmerix.skyrockfm.entity.VideoCategoryApiResult
import mobi.zalmerix.skyrockfm.entity.VideoPlaylistApiResult
import mobi.zalmerix.skyrockfm.entity.Videos
import mobi.zalmerix.skyrockfm.entity.WebradioSponsorList
import mobi.zalmerix.skyrockfm.ui.profile.FullProfile

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds a proxy from these annotations. Every path is relative (none starts with a
 * slash), so each one resolves under the base URL's own path.
 */
interface Api2020Interface {

    /**
     * The request object is serialized as the POST body. On a non-2xx status the Response still
     * arrives, with body() null and the server's payload in errorBody().
     */
    @POST("login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    @POST("initiate_secure_request")
    suspend fun initiateSecureRequest(@Body request: SecureRequestQuery): Response<SecureRequestResult>

    @POST("logout")
    suspend fun logout(): Response<Api2020Response>

    @FormUrlEncoded
    @POST("contact")
    suspend fun postFeedback(@FieldMap params: Map<String, String>): Response<ApiResponse>

    @GET("frequence/{radio_slug}/list")
    suspend fun getFrequencies(@Path("radio_slug") radioSlug: String): Response<Frequencies>

    /**
     * The dpt argument is sent under the query name search. For example, ("abc", "12") requests
     * frequence/abc/search?search=12.
     */
    @GET("frequence/{radio_slug}/search")
    suspend fun searchFrequencies(
        @Path("radio_slug") radioSlug: String,
        @Query("search") dpt: String
    ): Response<Frequencies>

    @GET("tours")
    suspend fun getConcerts(): Response<Concerts>

    @GET("banner")
    suspend fun getEditoBanners(): Response<Actus>

    /**
     * Path values are percent-encoded by default, so a slash inside artistSlug becomes %2F and
     * stays within one path segment instead of adding a level.
     */
    @GET("tours/{artist}/concerts")
    suspend fun getConcertTours(@Path("artist") artistSlug: String): Response<ConcertTour>

    @GET("presenters")
    suspend fun getPresenters(): Response<Presenters>

    @GET("presenters/{slug}")
    suspend fun getPresenter(@Path("slug") slug: String): Response<Presenter>

    @GET("news/presenter/{slug}")
    suspend fun getPresenterNews(
        @Path("slug") slug: String,
        @Query("page_number") page: Int
    ): Response<NewsList>

    @GET("news/emission/{slug}")
    suspend fun getProgramNews(
        @Path("slug") slug: String,
        @Query("page_number") page: Int
    ): Response<NewsList>

    /**
     * This endpoint pages by page_number and page_size, unlike the cursor-based lists further
     * down.
     */
    @GET("news/{news_id}/suggested")
    suspend fun getSuggestedNews(
        @Path("news_id") newsId: Int,
        @Query("page_number") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<NewsList>

    @GET("replay")
    suspend fun getReplayGroups(): Response<ReplayGroupListApiResult>

    /**
     * The Kotlin default applies when limit is omitted. For example, getReplayGroup(3, 1) requests
     * replay/3/?page_number=1&page_size=2, keeping the trailing slash from the template.
     */
    @GET("replay/{group_id}/")
    suspend fun getReplayGroup(
        @Path("group_id") id: Int,
        @Query("page_number") page: Int,
        @Query("page_size") limit: Int = 2
    ): Response<ReplayGroupApiResult>

    /**
     * Calling without limit sends page_size=10. The trailing slash after program_id is part of the
     * URL sent.
     */
    @GET("replay/{group_id}/{program_id}/")
    suspend fun getReplayProgram(
        @Path("group_id") replayGroupId: Int,
        @Path("program_id") replayProgramId: Int,
        @Query("page_number") page: Int,
        @Query("page_size") limit: Int = 10
    ): Response<ReplayProgramApiResult>

    /**
     * The fixed page_size=50 written into the template is kept, and startdate is appended after
     * it. For example, (3, 7, 1000) requests replay/3/7/?page_size=50&startdate=1000.
     */
    @GET("replay/{group_id}/{program_id}/?page_size=50")
    suspend fun getReplayProgramFromTs(
        @Path("group_id") replayGroupId: Int,
        @Path("program_id") replayProgramId: Int,
        @Query("startdate") startTimestampSeconds: Long
    ): Response<ReplayProgramApiResult>

    @GET("replay/{group_id}/{program_id}/{episode_id}")
    suspend fun getReplayEpisode(
        @Path("group_id") replayGroupId: Int,
        @Path("program_id") replayProgramId: Int,
        @Path("episode_id") replayEpisodeId: Int
    ): Response<ReplayEpisodeApiResult>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null deviceId requests plain
     * replay/subscriptions.
     */
    @GET("replay/subscriptions")
    suspend fun getReplaySubscriptions(
        @Query("deviceId") deviceId: String?
    ): Response<ReplaySubscriptionsApiResult>

    /**
     * Subscribing is done with a GET. It takes the same arguments as unsubscribeReplayProgram, and
     * the two differ only in the last path segment. A null deviceId is left out of the query
     * string.
     */
    @GET("replay/{group_id}/{program_id}/subscribe")
    suspend fun subscribeReplayProgram(
        @Path("group_id") replayGroupId: Int,
        @Path("program_id") replayProgramId: Int,
        @Query("deviceId") deviceId: String?
    ): Response<Api2020Response>

    @GET("replay/{group_id}/{program_id}/unsubscribe")
    suspend fun unsubscribeReplayProgram(
        @Path("group_id") replayGroupId: Int,
        @Path("program_id") replayProgramId: Int,
        @Query("deviceId") deviceId: String?
    ): Response<Api2020Response>

    /**
     * Path values are matched by name, not by argument order, so reportType, although listed
     * first, fills the last segment. For example, ("r", 1, 2, 3) posts to replay/1/2/3/r. Retrofit
     * rejects a null path value with an exception before anything is sent.
     */
    @POST("replay/{group_id}/{program_id}/{episode_id}/{report_type}")
    suspend fun postReplayEpisodeReport(
        @Path("report_type") reportType: String?,
        @Path("group_id") replayGroupId: Int,
        @Path("program_id") replayProgramId: Int,
        @Path("episode_id") replayEpisodeId: Int,
        @Body statsReport: ReplayStatsReport?
    ): Response<Api2020Response>

    /**
     * The day string is inserted as one encoded path segment. Its format is whatever the server
     * accepts; nothing here checks it.
     */
    @GET("radio/{radio_slug}/emissions_grid/{day}")
    suspend fun getProgramsGrid(
        @Path("radio_slug") radioSlug: String,
        @Path("day") day: String
    ): Response<ProgramsGrid>

    @GET("radio/emission/{slug}")
    suspend fun getProgram(@Path("slug") slug: String): Response<Program>

    @GET("videos")
    suspend fun getVideoCategs(): Response<Videos>

    /**
     * There are three getVideos overloads, and Kotlin picks one from the argument types. This one
     * and the next both produce videos/{x}: for example, (12, 1, 20) requests
     * videos/12?page_number=1&page_size=20.
     */
    @GET("videos/{categ_id}")
    suspend fun getVideos(
        @Path("categ_id") categId: Int,
        @Query("page_number") page: Int,
        @Query("page_size") limit: Int
    ): Response<VideoCategoryApiResult>

    /**
     * Same URL shape as the Int overload, but the segment is a slug string.
     */
    @GET("videos/{categ_slug}")
    suspend fun getVideos(
        @Path("categ_slug") categSlug: String,
        @Query("page_number") page: Int,
        @Query("page_size") limit: Int
    ): Response<VideoCategoryApiResult>

    /**
     * Adding a second slug segment addresses a playlist inside a category. The response parses
     * into VideoPlaylistApiResult rather than VideoCategoryApiResult.
     */
    @GET("videos/{categ_slug}/{playlist_slug}")
    suspend fun getVideos(
        @Path("categ_slug") parentCategSlug: String,
        @Path("playlist_slug") playListSlug: String,
        @Query("page_number") page: Int,
        @Query("page_size") limit: Int
    ): Response<VideoPlaylistApiResult>

    /**
     * encoded = true inserts videoPath without percent-encoding, so its slashes create real path
     * segments. For example, "videos/a/b" requests videos/a/b. Callers must escape any reserved
     * characters themselves.
     */
    @GET("{video_path}")
    suspend fun getVideo(
        @Path(value = "video_path", encoded = true) videoPath: String
    ): Response<VideoApiResult>

    /**
     * Nullable type: when it is null the type parameter is left out and every type is listed.
     */
    @GET("news")
    suspend fun getNewsList(
        @Query("page_number") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("type") type: String?
    ): Response<NewsList>

    /**
     * Details of one news item by numeric id, parsed as NewsDetail rather than a list.
     */
    @GET("news/{id}")
    suspend fun getNews(@Path("id") id: Int): Response<NewsDetail>

    /**
     * This hits the same news endpoint as the other getNewsList, but parses the reply as Actus.
     * Overload resolution goes by parameter types: (String, Int, Int) here against (Int, Int,
     * String?) above. Here type is required and appears first in the query string.
     */
    @GET("news")
    suspend fun getNewsList(
        @Query("type") type: String,
        @Query("page_number") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<Actus>

    /**
     * Pages by a last_id cursor with page_size, not by page number. This variant is scoped to a
     * user; the next one fetches the same kind of list without a user id.
     */
    @GET("psa/profile/{user_id}/activity/online_list")
    suspend fun getOnlineProfiles(
        @Path("user_id") userId: Long,
        @Query("last_id") lastUserId: Long,
        @Query("page_size") pageSize: Int
    ): Response<OnlineProfilesList>

    @GET("psa/user_activity/online_list")
    suspend fun getOnlineProfilesNoAuth(
        @Query("last_id") lastUserId: Long,
        @Query("page_size") pageSize: Int
    ): Response<OnlineProfilesList>

    /**
     * A PUT with no body marks the given user as online. The GET on the same path reads status
     * instead.
     */
    @PUT("psa/profile/{user_id}/activity/is_online")
    suspend fun putUserOnline(@Path("user_id") userId: Long): Response<Api2020Response>

    /**
     * A List query value repeats the parameter once per element, so [4, 9] sends user_ids[] twice,
     * with values 4 and 9. An empty list adds no user_ids parameter at all.
     */
    @GET("psa/profile/{user_id}/activity/is_online")
    suspend fun getUserOnlineStatus(
        @Path("user_id") userId: Long,
        @Query("user_ids[]") userIds: List<Long>
    ): Response<GetUserOnlineResponse>

    @GET("profile/{user_id}/portfolio_media")
    suspend fun getPortfolio(@Path("user_id") userId: Long): Response<Portfolio>

    /**
     * The deletion response carries the Portfolio as it stands afterwards, so callers can refresh
     * from it without a second GET.
     */
    @DELETE("profile/{user_id}/portfolio_media/{media_id}")
    suspend fun deletePortfolioItem(@Path("user_id") userId: Long, @Path("media_id") mediaId: Long): Response<Portfolio>

    @Multipart
    @POST("profile/{user_id}/portfolio_media/photo")
    suspend fun addPortfolioPhoto(
        @Path("user_id") userId: Long,
        @Part("userfile\"; filename=\"media.jpg") file: RequestBody?
    ): Response<Portfolio>

    /**
     * Uses the same part-name technique as the photo upload, with the filename video.mp4, sent to
     * a different endpoint path.
     */
    @Multipart
    @POST("profile/{user_id}/portfolio_async_video")
    suspend fun addPortfolioVideo(
        @Path("user_id") userId: Long,
        @Part("userfile\"; filename=\"video.mp4") file: RequestBody?
    ): Response<Portfolio>

    /**
     * Asks for a resumable (tus) upload of a portfolio video: the answer gives the endpoint and
     * headers to send the bytes to, and the upload_id to pass to processDirectUpload afterwards.
     */
    @POST("profile/{user_id}/portfolio/direct_upload")
    suspend fun requestDirectUpload(@Path("user_id") userId: Long, @Body request: DirectUpload): Response<DirectUploadResponse>

    /** Once all bytes are sent: the server adds the uploaded video to the portfolio. */
    @POST("profile/{user_id}/portfolio/direct_upload/process")
    suspend fun processDirectUpload(@Path("user_id") userId: Long, @Body request: ProcessedDirectUpload): Response<Portfolio>

    /**
     * The response returns the Portfolio in its new order.
     */
    @POST("profile/{user_id}/portfolio_media/reorder")
    suspend fun setPortfolioOrder(
        @Path("user_id") userId: Long,
        @Body request: PortfolioOrderRequest
    ): Response<Portfolio>

    /**
     * This and the next two methods act on a pending contact request from other_user_id. All three
     * take identical arguments and differ only in the final path segment.
     */
    @POST("profile/{user_id}/contact/{other_user_id}/accept_request")
    suspend fun acceptConversationRequest(
        @Path("user_id") userId: Long,
        @Path("other_user_id") otherUserId: Long
    ): Response<Api2020Response>

    @POST("profile/{user_id}/contact/{other_user_id}/block_request")
    suspend fun blockConversationRequests(
        @Path("user_id") userId: Long,
        @Path("other_user_id") otherUserId: Long
    ): Response<Api2020Response>

    @POST("profile/{user_id}/contact/{other_user_id}/delete_request")
    suspend fun rejectConversationRequest(
        @Path("user_id") userId: Long,
        @Path("other_user_id") otherUserId: Long
    ): Response<Api2020Response>

    /**
     * A POST with no body, which Retrofit sends with an empty body. The same URL receives a body
     * in the selector overload of addToPlaylist below.
     */
    @POST("user/{user_id}/playlist/selector/{selector_id}")
    suspend fun addToDefaultPlaylist(
        @Path("user_id") userId: Long,
        @Path("selector_id") selectorId: String
    ): Response<Api2020Response>

    /**
     * Addresses the title by numeric id. The selector overload below addresses it by a string
     * selector, and each returns AddToPlaylistResponse.
     */
    @POST("user/{user_id}/playlist/{title_id}")
    suspend fun addToPlaylist(
        @Path("user_id") userId: Long,
        @Path("title_id") titleId: Int,
        @Body request: AddToPlaylistRequest
    ): Response<AddToPlaylistResponse>

    @POST("user/{user_id}/playlist/selector/{selector_id}")
    suspend fun addToPlaylist(
        @Path("user_id") userId: Long,
        @Path("selector_id") selectorId: String,
        @Body request: AddToPlaylistRequest
    ): Response<AddToPlaylistResponse>

    /**
     * There are two removeFromPlaylist overloads, chosen by argument type: an Int titleId goes to
     * playlist/{title_id}, a String selector to playlist/selector/{selector_id}.
     */
    @DELETE("user/{user_id}/playlist/{title_id}")
    suspend fun removeFromPlaylist(
        @Path("user_id") userId: Long,
        @Path("title_id") titleId: Int
    ): Response<ApiResponse>

    @DELETE("user/{user_id}/playlist/selector/{selector_id}")
    suspend fun removeFromPlaylist(
        @Path("user_id") userId: Long,
        @Path("selector_id") selectorId: String
    ): Response<ApiResponse>

    @GET("user/{user_id}/playlists/all_selector_id")
    suspend fun getPlayListSelectorIds(
        @Path("user_id") id: Long
    ): Response<SelectorIdListResponse>

    /**
     * Pages by a last_id cursor with page_size.
     */
    @GET("title/selector/{selector_id}/likes")
    suspend fun getTitleLikes(
        @Path("selector_id") selectorId: String,
        @Query("last_id") lastId: Long,
        @Query("page_size") pageSize: Int
    ): Response<TitleLikes>

    @GET("user/{user_id}/playlist/titles")
    suspend fun getDefaultPlaylist(@Path("user_id") userId: Long): Response<Playlist>

    /**
     * The trailing slash in the template is sent as written.
     */
    @GET("user/{user_id}/playlist/last_liked_titles/")
    suspend fun getProfileRecentLikedTitles(
        @Path("user_id") userId: Long,
        @Query("page_size") pageSize: Int
    ): Response<RecentLikedTitles>

    /**
     * A multipart POST to the same profile/{user_id} path that getProfile reads and the PUT
     * methods update. The part-name technique names the file picture.jpg under the field avatar.
     */
    @Multipart
    @POST("profile/{user_id}")
    suspend fun updateAvatar(
        @Path("user_id") userId: Long,
        @Part("avatar\"; filename=\"picture.jpg\" ") file: RequestBody
    ): Response<Api2020Response>

    @DELETE("profile/{user_id}/avatar")
    suspend fun deleteAvatar(
        @Path("user_id") userId: Long
    ): Response<Api2020Response>

    @GET("profile/{user_id}")
    suspend fun getProfile(@Path("user_id") userId: Long): Response<Profile>

    /**
     * There are two overloads: a Long id requests profile/{id}/full_display, and a String username
     * requests profile/{name}/full_display/username. Both parse into FullProfile.
     */
    @GET("profile/{user_id}/full_display")
    suspend fun getFullProfile(@Path("user_id") userId: Long): Response<FullProfile>

    @GET("profile/{username}/full_display/username")
    suspend fun getFullProfile(@Path("username") username: String): Response<FullProfile>

    /**
     * Three PUTs share profile/{user_id} and differ only in body type. This one returns a generic
     * result, while the description and social-network variants return the updated Profile.
     */
    @PUT("profile/{user_id}")
    suspend fun updateProfile(@Path("user_id") userId: Long, @Body value: Profile): Response<Api2020Response>

    @PUT("profile/{user_id}")
    suspend fun updateProfileDescription(@Path("user_id") userId: Long, @Body value: ProfileDescription): Response<Profile>

    @PUT("profile/{user_id}")
    suspend fun updateProfileSocialNetworks(@Path("user_id") userId: Long, @Body value: ProfileSocialNetworksUpdate): Response<Profile>

    @GET("contents/cgu")
    suspend fun getPolicy(): Response<Policy>

    @GET("contents/privacy_policy")
    suspend fun getPrivacyPolicy(): Response<Policy>

    /**
     * Query parameters follow declaration order. For example, (20, 1) requests
     * artist/users_top?page_size=20&page_number=1.
     */
    @GET("artist/users_top")
    suspend fun listArtistsByRanking(@Query("page_size") pageSize: Int, @Query("page_number") pageNumber: Int): Response<ArtistsList>

    /**
     * The search text goes under search, while searchPunchlines sends its text under q.
     */
    @GET("artist/search")
    suspend fun searchArtists(
        @Query("page_size") pageSize: Int,
        @Query("page_number") pageNumber: Int,
        @Query("search") query: String
    ): Response<ArtistsList>

    @GET("profile/{user_id}/top_artists")
    suspend fun getProfileArtists(@Path("user_id") userId: Long): Response<ProfileArtists>

    /**
     * Two methods POST to the same top_artists URL with different bodies. This one returns
     * ProfileArtists; updateProfileArtists below returns only a generic result.
     */
    @POST("profile/{user_id}/top_artists")
    suspend fun updateTopArtists(@Path("user_id") userId: Long, @Body request: TopArtistsId): Response<ProfileArtists>

    @POST("profile/{user_id}/top_artists")
    suspend fun updateProfileArtists(
        @Path("user_id") userId: Long,
        @Body request: ProfileArtistsUpdateRequest
    ): Response<Api2020Response>

    /**
     * All four send methods target messaging/{user_id}/message/{other_user_id}. The picture, audio
     * and video variants are multipart with a type part plus a file under the field message, and
     * the text variant sends a serialized MessageToSend instead.
     */
    @Multipart
    @POST("messaging/{user_id}/message/{other_user_id}")
    suspend fun sendMessagePicture(
        @Path("user_id") userId: Long,
        @Path("other_user_id") userIdTo: Long,
        @Part("type") type: RequestBody?,
        @Part("message\"; filename=\"userfile.jpg") imageFile: RequestBody?
    ): Response<SendMessageResponse>

    @POST("messaging/{user_id}/message/{other_user_id}")
    suspend fun sendMessageText(
        @Path("user_id") userId: Long,
        @Path("other_user_id") userIdTo: Long,
        @Body body: MessageToSend
    ): Response<SendMessageResponse>

    /**
     * Adds a duration part to the audio file. Every part here is nullable, and Retrofit skips null
     * parts.
     */
    @Multipart
    @POST("messaging/{user_id}/message/{other_user_id}")
    suspend fun sendMessageAudio(
        @Path("user_id") userId: Long,
        @Path("other_user_id") userIdTo: Long,
        @Part("type") type: RequestBody?,
        @Part("duration") duration: RequestBody?,
        @Part("message\"; filename=\"userfile.m4a") audioFile: RequestBody?
    ): Response<SendMessageResponse>

    /**
     * Sends the video under message and a thumbnail under preview_image, each with its own fixed
     * filename.
     */
    @Multipart
    @POST("messaging/{user_id}/message/{other_user_id}")
    suspend fun sendMessageVideo(
        @Path("user_id") userId: Long,
        @Path("other_user_id") userIdTo: Long,
        @Part("type") type: RequestBody?,
        @Part("message\"; filename=\"userfile.mp4") videoFile: RequestBody?,
        @Part("preview_image\"; filename=\"thumb.jpg") thumbFile: RequestBody?
    ): Response<SendMessageResponse>

    /**
     * Pending contact requests and the conversation list below both page by page_number, while
     * getMessages pages by a last_id cursor.
     */
    @GET("messaging/{user_id}/requests")
    suspend fun getConversationRequests(
        @Path("user_id") userId: Long,
        @Query("page_number") pageNumber: Int,
        @Query("page_size") pageSize: Int
    ): Response<ConversationRequestList>

    @GET("messaging/{user_id}/list")
    suspend fun getConversations(
        @Path("user_id") userId: Long,
        @Query("page_number") pageNumber: Int,
        @Query("page_size") pageSize: Int
    ): Response<ConversationList>

    @GET("messaging/{user_id}/conversation/{other_user_id}")
    suspend fun getMessages(
        @Path("user_id") userId: Long,
        @Path("other_user_id") otherUserId: Long,
        @Query("last_id") lastId: Long,
        @Query("page_size") pageSize: Int
    ): Response<MessageList>

    @POST("profile/{user_id}/visit_activity")
    suspend fun sendVisitActivity(
        @Path("user_id") userId: Long,
        @Body request: SendVisitActivityRequest
    ): Response<Api2020Response>

    /**
     * Deletion is done as a POST carrying a body listing what to remove, not as an HTTP DELETE.
     */
    @POST("messaging/{user_id}/conversation/delete")
    suspend fun deleteConversations(
        @Path("user_id") userId: Long,
        @Body request: DeleteConversationsRequest
    ): Response<Api2020Response>

    @GET("messaging/{user_id}/counters")
    suspend fun getMessagingCounters(@Path("user_id") userId: Long): Response<MessagingCounters>

    /**
     * The default SetStatusRead() lets callers omit the body. The reply carries the updated
     * MessagingCounters.
     */
    @POST("messaging/{user_id}/conversation_status/{other_user_id}/update")
    suspend fun setMessagesAsRead(
        @Path("user_id") userId: Long,
        @Path("other_user_id") otherUserId: Long,
        @Body status: SetStatusRead = SetStatusRead()
    ): Response<MessagingCounters>

    /**
     * Like setMessagesAsRead, this returns MessagingCounters, so unread counts can be refreshed
     * from the reply.
     */
    @POST("messaging/{user_id}/message/{other_user_id}/delete")
    suspend fun deleteMessages(
        @Path("user_id") userId: Long,
        @Path("other_user_id") otherUserId: Long,
        @Body request: DeleteMessagesRequest
    ): Response<MessagingCounters>

    /**
     * There are two overloads, by argument type: a Long id reports profile/{id}/report/{reported},
     * and a String username adds a trailing /username segment.
     */
    @POST("profile/{user_id}/report/{reported_user_id}")
    suspend fun reportProfile(
        @Path("user_id") userId: Long,
        @Path("reported_user_id") reportedUserId: Long,
        @Body request: ReportProfileRequest
    ): Response<Api2020Response>

    @POST("profile/{user_id}/report/{reported_username}/username")
    suspend fun reportProfile(
        @Path("user_id") userId: Long,
        @Path("reported_username") reportedUsername: String,
        @Body request: ReportProfileRequest
    ): Response<Api2020Response>

    /**
     * Here page_size is declared before page_number, so it comes first in the query string.
     */
    @GET("block/{user_id}/profile")
    suspend fun getBlocklist(
        @Path("user_id") userId: Long,
        @Query("page_size") pageSize: Int,
        @Query("page_number") pageNumber: Int
    ): Response<Blocklist>

    /**
     * Unblocks the profiles named in the body. unblockAll puts the segment all before the user id
     * and takes no body.
     */
    @POST("unblock/{user_id}/profile")
    suspend fun unblock(
        @Path("user_id") userId: Long,
        @Body body: UnblockRequest
    ): Response<Api2020Response>

    @POST("unblock/all/{user_id}/profile")
    suspend fun unblockAll(@Path("user_id") userId: Long): Response<Api2020Response>

    @POST("block/{user_id}/profile")
    suspend fun block(@Path("user_id") userId: Long, @Body body: BlockRequest): Response<Api2020Response>

    @GET("user/{user_id}/settings")
    suspend fun getUserSettings(@Path("user_id") userId: Long): Response<UserSettings>

    @PUT("user/{user_id}/settings")
    suspend fun updateUserSettings(@Path("user_id") userId: Long, @Body body: SettingsOptions): Response<Api2020Response>

    /**
     * POST sets the location and DELETE on the same path clears it.
     */
    @POST("profile/{user_id}/geolocation")
    suspend fun setLocation(@Path("user_id") userId: Long, @Body request: SetLocationRequest): Response<Api2020Response>

    @DELETE("profile/{user_id}/geolocation")
    suspend fun deleteLocation(@Path("user_id") userId: Long): Response<Api2020Response>

    /**
     * The request has no user_id path, so it can be sent without an account. Null optional parts
     * are dropped. The image and video share the field name userfile and differ only in filename,
     * so whichever is non-null is sent as userfile, and both are sent if both are given.
     */
    @Multipart
    @POST("contact_radio_host")
    suspend fun sendStudioMessage(
        @Part("displayname") displayname: RequestBody,
        @Part("country_code") countryCode: RequestBody?,
        @Part("phone_number") phoneNumber: RequestBody?,
        @Part("birthdate") birthdate: RequestBody,
        @Part("gender") gender: RequestBody?,
        @Part("message") message: RequestBody?,
        @Part("device_type") deviceType: RequestBody,
        @Part("device_id") deviceId: RequestBody,
        @Part("city") city: RequestBody?,
        @Part("radio_id") radioId: RequestBody?,
        @Part("attachment_type") attachmentType: RequestBody?,
        @Part("metas") metas: RequestBody?,
        @Part("userfile\"; filename=\"userfile.jpg") imageFile: RequestBody?,
        @Part("userfile\"; filename=\"userfile.mp4") videoFile: RequestBody?
    ): Response<Api2020Response>

    /**
     * Unlike sendStudioMessage, this addresses one host by Int id and sends a serialized
     * MessageToPresenter rather than multipart fields.
     */
    @POST("contact_radio_host/{radio_host_id}")
    suspend fun sendPresenterMessage(
        @Path("radio_host_id") radioHostId: Int,
        @Body message: MessageToPresenter
    ): Response<Api2020Response>

    @GET("profile/{user_id}/notifications_settings")
    suspend fun getNotificationsSettings(@Path("user_id") userId: Long): Response<NotificationsSettings>

    /**
     * The body is the map itself, so each key becomes one entry of the serialized settings object.
     */
    @POST("profile/{user_id}/notifications_settings")
    suspend fun setNotificationsSettings(
        @Path("user_id") userId: Long,
        @Body request: Map<String, Boolean>
    ): Response<Api2020Response>

    @GET("profile/{user_id}/contact_preferences")
    suspend fun getContactPreferences(@Path("user_id") userId: Long): Response<ContactPreferencesResponse>

    @PUT("profile/{user_id}/contact_preferences")
    suspend fun setContactPreferences(
        @Path("user_id") userId: Long,
        @Body body: ContactPreferences
    ): Response<Api2020Response>

    /**
     * Returns ValidatePhoneNumberResponse, the same type as validatePhoneNumber and
     * requestUpdatePhoneNumber.
     */
    @POST("user/forgotten_password")
    suspend fun forgottenPassword(@Body request: ForgottenPasswordRequest): Response<ValidatePhoneNumberResponse>

    /**
     * CheckSMSCodeRequest is also the body of updatePhoneNumber.
     */
    @POST("check_code")
    suspend fun checkSMSCode(@Body request: CheckSMSCodeRequest): Response<Api2020Response>

    @POST("user/create_new_pwd")
    suspend fun createNewPassword(@Body request: CreateNewPasswordRequest): Response<Api2020Response>

    /**
     * Only gender and the avatar file are nullable here, and Retrofit drops null parts, so these
     * two are the optional fields. The reply parses as LoginResponse, like login and getUser.
     */
    @Multipart
    @POST("user/create")
    suspend fun createUser(
        @Part("country_code") countryCode: RequestBody,
        @Part("phone_number") phoneNumber: RequestBody,
        @Part("displayname") displayname: RequestBody,
        @Part("username") username: RequestBody,
        @Part("password") password: RequestBody,
        @Part("device_type") deviceType: RequestBody,
        @Part("device_id") deviceId: RequestBody,
        @Part("origin") origin: RequestBody,
        @Part("birthdate") birthdate: RequestBody,
        @Part("gender") gender: RequestBody?,
        @Part("avatar\"; filename=\"picture.jpg\" ") file: RequestBody?
    ): Response<LoginResponse>

    /**
     * No id in the path, so the server has to know the user from the request itself. The reply
     * parses as LoginResponse.
     */
    @GET("user")
    suspend fun getUser(): Response<LoginResponse>

    /**
     * The password is sent as a query parameter, so it is part of the request URL.
     */
    @DELETE("user/{user_id}")
    suspend fun deleteUser(
        @Path("user_id") userId: Long,
        @Query("password") password: String
    ): Response<Api2020Response>

    @PUT("user/{user_id}/password")
    suspend fun updatePassword(
        @Path("user_id") userId: Long,
        @Body request: UpdatePasswordRequest
    ): Response<Api2020Response>

    @PUT("user/{user_id}/username")
    suspend fun updateUsername(
        @Path("user_id") userId: Long,
        @Body request: UpdateUsernameRequest
    ): Response<UpdateUsernameResponse>

    @PUT("user/{user_id}/displayname")
    suspend fun updateDisplayname(
        @Path("user_id") userId: Long,
        @Body request: UpdateDisplaynameRequest
    ): Response<UpdateDisplaynameResponse>

    /**
     * Reuses CheckSMSCodeRequest as the body.
     */
    @PUT("user/{user_id}/phone_number")
    suspend fun updatePhoneNumber(
        @Path("user_id") userId: Long,
        @Body request: CheckSMSCodeRequest
    ): Response<Api2020Response>

    /**
     * Unlike requestUpdatePhoneNumber, this is not scoped to a user id.
     */
    @POST("phone_number")
    suspend fun validatePhoneNumber(@Body request: ValidatePhoneNumberRequest): Response<ValidatePhoneNumberResponse>

    @PUT("user/{user_id}")
    suspend fun updateUser(
        @Path("user_id") userId: Long,
        @Body request: UpdateUserRequest
    ): Response<Api2020Response>

    @POST("user/{user_id}/request_update_phone_number")
    suspend fun requestUpdatePhoneNumber(
        @Path("user_id") userId: Long,
        @Body request: ValidatePhoneNumberRequest
    ): Response<ValidatePhoneNumberResponse>

    @POST("user/validate_displayname")
    suspend fun validateDisplayname(@Body request: ValidateDisplaynameRequest): Response<ValidateDisplaynameResponse>

    /**
     * This is the only suspend method here whose result is not wrapped in Response. With
     * Retrofit's coroutine support, a non-2xx status therefore surfaces as an exception rather
     * than a value to check. Its path ends in wonderpush/installationid, while the setter PUTs to
     * wonderpush.
     */
    @DELETE("user/{user_id}/wonderpush/installationid")
    suspend fun removeWonderpushInstallationId(@Path("user_id") userId: Long)

    @PUT("user/{user_id}/wonderpush")
    suspend fun setWonderpushInstallationId(
        @Path("user_id") userId: Long,
        @Body body: SetWonderpushIdRequest
    ): Response<Api2020Response>

    @GET("punchlines")
    suspend fun getPunchlines(
        @Query("page_size") pageSize: Int,
        @Query("page_number") pageNumber: Int
    ): Response<PunchlineList>

    /**
     * The search text goes under q, while searchArtists uses search.
     */
    @GET("punchlines/search")
    suspend fun searchPunchlines(
        @Query("page_size") pageSize: Int,
        @Query("page_number") pageNumber: Int,
        @Query("q") query: String
    ): Response<PunchlineList>

    @GET("profile/{user_id}/punchline")
    suspend fun getPunchline(@Path("user_id") userId: Long): Response<PunchlineResponse>

    /**
     * The punchline id travels in the path, and the POST has no body.
     */
    @POST("profile/{user_id}/punchline/{punchline_id}")
    suspend fun setPunchline(@Path("user_id") userId: Long, @Path("punchline_id") punchlineId: Int): Response<PunchlineResponse>

    @DELETE("profile/{user_id}/punchline")
    suspend fun deletePunchline(@Path("user_id") userId: Long): Response<Api2020Response>

    @GET("contests")
    suspend fun getContests(): Response<ContestList>

    /**
     * A single contest by id, parsed as the same ContestList type as the full list.
     */
    @GET("contests/{id}")
    suspend fun getContest(@Path("id") id: Int): Response<ContestList>

    @GET("social_networks")
    suspend fun listSocialNetworks(): Response<SocialNetworkList>

    /**
     * The argument named reportType fills the radio_name segment.
     */
    @GET("radio/{radio_name}/advertisers")
    suspend fun getWebradioSponsors(@Path("radio_name") reportType: String): Response<WebradioSponsorList>

    /**
     * Not a suspend function. It returns a Call, which the caller runs with execute() (blocking
     * the current thread) or enqueue(). A Call can run only once, so a retry needs clone().
     */
    @POST("refresh")
    fun refreshToken() : Call<RefreshTokenResponse>
}
