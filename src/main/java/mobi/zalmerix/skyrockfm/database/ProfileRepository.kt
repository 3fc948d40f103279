/*
 * Builds paged data flows and a merged social-network list for profile screens. Search flows page
 * straight from network paging sources, while likes, online profiles, conversations, requests and
 * messages use a remote mediator that writes server pages into the DAO tables the Pager reads
 * back. Social networks are kept in the database, and a timestamp in shared preferences expires
 * them after a day. The clear methods delete rows on a background IO scope and remove the matching
 * paging keys from preferences.
 */
package mobi.zalmerix.skyrockfm.database

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.api.ArtistPagingSource
import mobi.zalmerix.skyrockfm.api.PunchlinePagingSource
import mobi.zalmerix.skyrockfm.entity.Artist
import mobi.zalmerix.skyrockfm.entity.Conversation
import mobi.zalmerix.skyrockfm.entity.ConversationRequest
import mobi.zalmerix.skyrockfm.entity.LikedTitleProfile
import mobi.zalmerix.skyrockfm.entity.Message
import mobi.zalmerix.skyrockfm.entity.OnlineProfile
import mobi.zalmerix.skyrockfm.entity.Punchline
import mobi.zalmerix.skyrockfm.entity.SocialNetwork
import mobi.zalmerix.skyrockfm.ui.profile.FullProfile
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileRepository(private val appContext: Context): KoinComponent {

  companion object {
    const val LOG_TAG = "ProfileRepository"
    /**
     * 86,400,000 ms, which fits in an Int and is widened to Long when compared with the current
     * time.
     */
    const val SOCIAL_NETWORKS_DB_CACHE_DURATION_MS = 24 * 60 * 60 * 1000
  }

  private val app: App by inject()
  private val api2020: Api2020 by inject()
  private val database: AppDatabase by inject()
  private val prefs: SharedPreferences by inject()
  
  /**
   * Background scope for the fire-and-forget deletes in the clear methods; nothing in this class
   * cancels it.
   */
  private val ioScope = CoroutineScope(Job() + Dispatchers.IO)
  
  /**
   * Capacity is 512,000; with the default sizeOf of LruCache each entry counts as 1, so this
   * bounds the entry count, not bytes.
   */
  val profilesCache = LruCache<Long, FullProfile>(500 * 1024)

  val videoSoundEnabled = MutableLiveData<Boolean>(false)

  /**
   * The factory creates a fresh paging source on every invalidation; pages hold 20 items, the next
   * page loads within 5 items of the end, and placeholders are off because a network source gives
   * no total count.
   */
  fun getPunchline(query: String): Flow<PagingData<Punchline>> {
    return Pager(
      config = PagingConfig(20, prefetchDistance = 5, enablePlaceholders = false, initialLoadSize = 20),
      pagingSourceFactory = { PunchlinePagingSource(app, api2020, query) }
    ).flow
  }

  fun searchArtists(query: String): Flow<PagingData<Artist>> {
    return Pager(
      config = PagingConfig(20, prefetchDistance = 5, enablePlaceholders = false, initialLoadSize = 20),
      pagingSourceFactory = { ArtistPagingSource(app, api2020, query) }
    ).flow
  }
  
  /**
   * Placeholders are on because the DAO source knows its row count; the mediator fetches pages and
   * stores them, and the DAO source reloads when those tables change.
   */
  @OptIn(ExperimentalPagingApi::class)
  fun loadTitleLikes(selectorId: String): Flow<PagingData<LikedTitleProfile>> {
      return Pager(
        config = PagingConfig(20, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 20),
        remoteMediator = TitleLikesRemoteMediator(app, database, api2020, prefs, selectorId),
        pagingSourceFactory = { database.accountDao().getLikedTitleProfiles() }
      ).flow
    }

  @OptIn(ExperimentalPagingApi::class)
  fun loadOnlineProfiles(): Flow<PagingData<OnlineProfile>> {
      return Pager(
        config = PagingConfig(20, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 20),
        remoteMediator = OnlineProfilesRemoteMediator(app, database, api2020, prefs),
        pagingSourceFactory = { database.accountDao().getOnlineProfiles() }
      ).flow
    }

  @OptIn(ExperimentalPagingApi::class)
  fun loadConversations(userId: Long): Flow<PagingData<Conversation>> {
    return Pager(
      config = PagingConfig(20, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 20),
      remoteMediator = ConversationsRemoteMediator(app, database, api2020, prefs, userId),
      pagingSourceFactory = { database.accountDao().getConversations() }
    ).flow
  }
  
  @OptIn(ExperimentalPagingApi::class)
  fun loadConversationRequests(userId: Long): Flow<PagingData<ConversationRequest>> {
    return Pager(
      config = PagingConfig(20, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 20),
      remoteMediator = ConversationRequestsRemoteMediator(app, database, api2020, prefs, userId),
      pagingSourceFactory = { database.accountDao().getConversationRequests() }
    ).flow
  }

  /**
   * Unlike the other mediators this one gets no preferences, and the DAO query is keyed only by
   * the other user's id.
   */
  @OptIn(ExperimentalPagingApi::class)
  fun loadMessages(userId: Long, otherUserId: Long): Flow<PagingData<Message>> {
    return Pager(
      config = PagingConfig(20, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 20),
      remoteMediator = MessagesRemoteMediator(app, database, api2020, userId, otherUserId),
      pagingSourceFactory = { database.accountDao().getMessages(otherUserId) }
    ).flow
  }

  fun getTitleLikesCursor(): Cursor {
    return database.accountDao().getLikedTitleProfilesCursor()
  }

  /**
   * Returns the stored networks in database order, with each one replaced by the displayed profile
   * entry of the same id. Example: stored A, B, C and a profile showing A and C give A', B, C'
   * without prioritizing, or A', C', B with prioritizing, because matched entries are then
   * inserted at the front in order.
   */
  suspend fun getSocialNetworks(profileSocialNetworks: List<SocialNetwork>?, prioritizeNotEmptyAccount: Boolean): List<SocialNetwork> {
    val networks = ArrayList<SocialNetwork>()

    var tSocialNetworksUpdate = prefs.getLong("social_networks_lastupdate_v2_ts", 0L)
    // Once rows are deleted here, the empty table below triggers a refetch when a user is set.
    if (tSocialNetworksUpdate == 0L || tSocialNetworksUpdate < System.currentTimeMillis() - SOCIAL_NETWORKS_DB_CACHE_DURATION_MS) {
      //cached social networks are missing or expired, clear them
      database.accountDao().deleteSocialNetworks()
    }

    var networksDb = database.accountDao().getSocialNetworks()
    // With no user, or on a failed request, whatever the table holds is returned, possibly
    // nothing, and the timestamp stays unchanged so a later call retries.
    if (App.sUser != null && networksDb.isEmpty()) {
      //request social networks from server and copy to local db
      val cr = api2020.request().listSocialNetworks()
      if (cr.isSuccessful) {
        // Priorities run 1, 2, 3… over displayed entries only, in server order; hidden ones get no
        // number and are not stored.
        var p = 1
        for (network in cr.body()!!.list) {
          if (network.display) {
            network.priority = p++
            App.log("ProfileRepo", "insert ${network.name}")
            database.accountDao().insertSocialNetwork(network)
          }
        }
        // Re-read so the result holds the stored rows with their assigned priorities.
        networksDb = database.accountDao().getSocialNetworks()
        // The 24-hour window starts at the fetch that filled the table.
        prefs.edit().putLong("social_networks_lastupdate_v2_ts", System.currentTimeMillis()).apply()
      }
    }
    networks.addAll(networksDb)

    //replace networks with the matching displayed ones from the user profile
    val networksOrdered = ArrayList<SocialNetwork>()
    var inserted = 0
    for (i in 0 until networks.size) {
      val network = networks[i]
      var notInProfileNetworks = true
      //loop on user's profile social networks
      if (!profileSocialNetworks.isNullOrEmpty()) {
        for (profileSocialNetwork in profileSocialNetworks) {
          // Hidden profile entries never replace a stored one, and break keeps only the first
          // match per id.
          if (profileSocialNetwork.display && network.id == profileSocialNetwork.id) {
            if (prioritizeNotEmptyAccount) {
              networksOrdered.add(inserted, profileSocialNetwork)
              inserted++
            } else {
              networksOrdered.add(profileSocialNetwork)
            }
            notInProfileNetworks = false
            break
          }
        }
      }
      if (notInProfileNetworks) {
        networksOrdered.add(network)
      }
    }

    return networksOrdered
  }
  
  
  /**
   * The delete runs asynchronously, so the preference keys may be gone before the rows are.
   */
  fun clearCurrentLoadedTitleLikes() {
    ioScope.launch {
      database.accountDao().deleteLikedTitleProfiles()
    }
    prefs.edit()
      .remove("last_title_likes_loaded_id")
      .remove("last_title_likes_profile_id")
      .remove("last_title_likes_has_more")
      .apply()
  }

  /**
   * Same pattern as clearing title likes: rows removed in the background, paging keys removed at
   * once.
   */
  fun clearCurrentOnlineProfiles() {
    ioScope.launch {
      database.accountDao().deleteOnlineProfiles()
    }
    prefs.edit()
      .remove("online_profiles_last_user_id")
      .remove("online_profiles_has_more")
      .apply()
  }
  
  fun getOnlineProfilesCursor(): Cursor {
    return database.accountDao().getOnlineProfilesCursor()
  }
}
