/*
 * Retrofit service description of the radio's HTTP API: each method returns a Call that sends
 * nothing until it is executed or enqueued, and the request is built from the annotations. It
 * covers startup config, push subscriptions, on-air info, videos, replay episodes and statistics,
 * telex messages with avatar and image uploads, news, contests, concerts, presenters, feedback,
 * the advertising id and recent sounds. Paths without a leading slash are resolved relative to the
 * base URL of the Retrofit instance. Paths starting with "/api/v4" replace that URL's path and
 * keep only its host.
 */
package mobi.zalmerix.skyrockfm.api;

import java.util.List;
import java.util.Map;

import mobi.zalmerix.skyrockfm.entity.Actus;
import mobi.zalmerix.skyrockfm.entity.ApiResponse;
import mobi.zalmerix.skyrockfm.entity.Concerts;
import mobi.zalmerix.skyrockfm.entity.ContestList;
import mobi.zalmerix.skyrockfm.entity.OnAir;
import mobi.zalmerix.skyrockfm.entity.Presenters;
import mobi.zalmerix.skyrockfm.entity.RecentSounds;
import mobi.zalmerix.skyrockfm.entity.ReplayEpisodeApiResult;
import mobi.zalmerix.skyrockfm.entity.ReplayGroupApiResult;
import mobi.zalmerix.skyrockfm.entity.ReplayGroupListApiResult;
import mobi.zalmerix.skyrockfm.entity.ReplayProgramApiResult;
import mobi.zalmerix.skyrockfm.entity.ReplayStatsReport;
import mobi.zalmerix.skyrockfm.entity.ReplaySubscriptionsApiResult;
import mobi.zalmerix.skyrockfm.entity.ServerConfig;
import mobi.zalmerix.skyrockfm.entity.TelexAvatar;
import mobi.zalmerix.skyrockfm.entity.TelexMessage;
import mobi.zalmerix.skyrockfm.entity.TelexSendResponse;
import mobi.zalmerix.skyrockfm.entity.VideoApiResult;
import mobi.zalmerix.skyrockfm.entity.VideoCategoryApiResult;
import mobi.zalmerix.skyrockfm.entity.VideoPlaylistApiResult;
import mobi.zalmerix.skyrockfm.entity.Videos;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Form-encoded POST: each map entry becomes one field, so the caller decides which parameters
     * are sent.
     */
    @FormUrlEncoded
    @POST("init")
    Call<ServerConfig> init(@FieldMap Map<String, String> params);


    /**
     * Reads the push subscriptions of the device identified by push token and device uid, as a
     * list of integers.
     */
    @GET("push")
    Call<List<Integer>> getPushAbos(@Query("push_token") String push_token,
                                    @Query("device_uid") String device_uid);

    /**
     * Sends subscriptions as form fields and gets back a list in the same shape as getPushAbos.
     */
    @FormUrlEncoded
    @POST("push")
    Call<List<Integer>> setPushAbos(@FieldMap Map<String, String> abos);

    @GET("player/onair/{zoneId}")
    Call<OnAir> onAir(@Path("zoneId") String zoneId);

    /**
     * encoded = true inserts video_path as given, so the slashes in a value like "/videos/12/34"
     * stay path separators instead of being escaped. The value must start with a slash, because
     * the template has none after "v4".
     */
    @GET("/api/v4{video_path}")
    Call<VideoApiResult> getVideo(@Path(value = "video_path", encoded = true) String video_path);

    @FormUrlEncoded
    @POST("stats/push")
    Call<ApiResponse> pushStat(@FieldMap Map<String, String> stats);


    @GET("/api/v4/videos")
    Call<Videos> getVideoCategs();

    /**
     * Paged listing of one category; page and limit are sent as query parameters on every call.
     */
    @GET("/api/v4/videos/{categ_id}/")
    Call<VideoCategoryApiResult> getVideos(@Path("categ_id") int categ_id,
                                                 @Query("page") int page,
                                                 @Query("limit") int limit);

    /**
     * Overload for one playlist inside a category, with the same paging parameters.
     */
    @GET("/api/v4/videos/{categ_id}/{playlist_id}/")
    Call<VideoPlaylistApiResult> getVideos(@Path("categ_id") int categ_id, @Path("playlist_id") int playlist_id,
                                           @Query("page") int page,
                                           @Query("limit") int limit);

    @GET("/api/v4/replay")
    Call<ReplayGroupListApiResult> getReplayGroups();

    @GET("/api/v4/replay/{group_id}/")
    Call<ReplayGroupApiResult> getReplayGroup(@Path("group_id") int group_id,
                                              @Query("page") int page);

    @GET("/api/v4/replay/{group_id}/{program_id}/")
    Call<ReplayProgramApiResult> getReplayProgram(@Path("group_id") int group_id,
                                                  @Path("program_id") int program_id,
                                                  @Query("page") int page);

    @GET("/api/v4/replay/{group_id}/{program_id}/subscribe")
    Call<ApiResponse> subscribeReplayProgram(@Path("group_id") int group_id,
                                             @Path("program_id") int program_id,
                                             @Query("deviceId") String deviceId);

    @GET("/api/v4/replay/{group_id}/{program_id}/unsubscribe")
    Call<ApiResponse> unsubscribeReplayProgram(@Path("group_id") int group_id,
                                               @Path("program_id") int program_id,
                                               @Query("deviceId") String deviceId);

    @GET("/api/v4/replay/subscriptions")
    Call<ReplaySubscriptionsApiResult> getReplaySubscriptions(@Query("deviceId") String deviceId);

    /**
     * The fixed "limit=50" in the template is kept, and startdate is appended after it, giving a
     * query such as "?limit=50&startdate=1700000000".
     */
    @GET("/api/v4/replay/{group_id}/{program_id}/?limit=50")
    Call<ReplayProgramApiResult> getReplayProgramFromTs(@Path("group_id") int group_id,
                                                        @Path("program_id") int program_id,
                                                        @Query("startdate") long ts);

    @GET("/api/v4/replay/{group_id}/{program_id}/{episode_id}")
    Call<ReplayEpisodeApiResult> getReplayEpisode(@Path("group_id") int group_id,
                                                  @Path("program_id") int program_id,
                                                  @Path("episode_id") int episode_id);

    /**
     * Path parameters are bound to placeholders by name, so report_type still fills the last
     * segment even though it is the first argument. The report becomes the request body through
     * the converter configured on the Retrofit instance.
     */
    @POST("/api/v4/replay/{group_id}/{program_id}/{episode_id}/{report_type}")
    Call<ApiResponse> postReplayEpisodeReport(@Path("report_type") String report_type,
                                              @Path("group_id") int group_id,
                                              @Path("program_id") int program_id,
                                              @Path("episode_id") int episode_id,
                                              @Body ReplayStatsReport report);

    @GET("telex")
    Call<List<TelexMessage>> getTelexMessages();

    /**
     * The quote in the part name closes the name value and adds filename="avatar.jpg" to the
     * part's Content-Disposition header, so the server receives the body as a file upload.
     */
    @Multipart
    @POST("telex/upload")
    Call<TelexAvatar> postTelexAvatar(@Part("avatar\"; filename=\"avatar.jpg\" ")RequestBody image);

    @FormUrlEncoded
    @POST("telex")
    Call<TelexSendResponse> postTelexMessage(@FieldMap Map<String, String> data);

    /**
     * Multipart counterpart of postTelexMessage: each field is its own part, plus an image part
     * named picture_data with filename picture.jpg, built the same way as the avatar part.
     */
    @Multipart
    @POST("telex")
    Call<TelexSendResponse> postTelexImage(@Part("origine") RequestBody origine,
                                           @Part("login") RequestBody login,
                                           @Part("age") RequestBody age,
                                           @Part("avatar") RequestBody avatar,
                                           @Part("gender") RequestBody gender,
                                           @Part("phone") RequestBody phone,
                                           @Part("message") RequestBody message,
                                           @Part("public") RequestBody isPublic,
                                           @Part("prive") RequestBody prive,
                                           @Part("metas") RequestBody metas,
                                           @Part("attachments") RequestBody attachments,
                                           @Part("picture_data\"; filename=\"picture.jpg\" ")RequestBody image);

    @GET("news")
    Call<Actus> getActus(@Query("limit") int limit);

    /**
     * Overload that also filters news by type.
     */
    @GET("news")
    Call<Actus> getActus(@Query("type") String type,
                         @Query("limit") int limit);

    @GET("banner")
    Call<Actus> getPromoBanners();

    @GET("contests")
    Call<ContestList> getContests();

    /**
     * no_concerts=true is a literal query in the template, so it is sent on every call.
     */
    @GET("concerts?no_concerts=true")
    Call<Concerts> getConcerts();

    @GET("presenters")
    Call<Presenters> presenters();

    @GET("report")
    Call<ApiResponse> report(@Query("id") String id);

    @FormUrlEncoded
    @POST("contact")
    Call<ApiResponse> postFeedback(@FieldMap Map<String, String> data);

    /**
     * Java parameter names differ from the field names: idfa is sent as aaid, versionCode as
     * client and uuid as device_uid.
     */
    @FormUrlEncoded
    @POST("advertisingid")
    Call<ApiResponse> setAdvertisingId(@Field("aaid") String idfa,
                                       @Field("client") String versionCode,
                                       @Field("device_uid") String uuid);

    /**
     * Looks up sounds from timestamp ts, with type, limit and the webradio tag as query
     * parameters; Retrofit leaves out a query parameter whose value is null.
     */
    @GET("sound")
    Call<RecentSounds> getRecentSounds(@Query("search_ts") long ts,
                                       @Query("search_type") String type,
                                       @Query("limit") int limit,
                                       @Query("webradio") String tag);

    // webradio
    @GET("player/onair/webradio/{tag}")
    Call<OnAir> onAirWebradio(@Path("tag") String tag);

}
