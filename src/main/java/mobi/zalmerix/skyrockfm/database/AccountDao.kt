/*
 * Room generates the implementation of these queries over the account tables. Lists shown in pages
 * are PagingSources that Room invalidates when their table changes, so the insert and delete calls
 * below are what refresh the screens. Outgoing messages form a queue in the message table: a
 * status of 'pending' plus next_sending_ts decide when getPendingMessages hands a message back,
 * and resendMessage or updateMessageNextSendingTimestamp reschedules it. The position queries
 * count rows in the same ordering as the matching list, so an index they return lines up with that
 * list.
 */
package mobi.zalmerix.skyrockfm.database

import android.database.Cursor
import androidx.paging.DataSource
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import mobi.zalmerix.skyrockfm.entity.Conversation
import mobi.zalmerix.skyrockfm.entity.ConversationMetadata
import mobi.zalmerix.skyrockfm.entity.ConversationRequest
import mobi.zalmerix.skyrockfm.entity.LikedTitleProfile
import mobi.zalmerix.skyrockfm.entity.Message
import mobi.zalmerix.skyrockfm.entity.OnlineProfile
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.entity.PlaylistTitleSelectorId
import mobi.zalmerix.skyrockfm.entity.SocialNetwork
import mobi.zalmerix.skyrockfm.entity.User

/**
 * The logged-in account's local data: the user, the liked titles, messaging, the online and
 * title-likes profile lists and the social networks. Every call is blocking (callers run it on an
 * IO dispatcher or a thread of their own); lists meant for paging are PagingSources.
 */
@Dao
interface AccountDao {

    // ---------------------------------------------------------------- user

    @Query("SELECT * FROM userv2 LIMIT 1")
    fun getUser(): User?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: User)

    /**
     * getUser reads whichever single row there is, so clearing here leaves no user until the next
     * insert.
     */
    @Query("DELETE FROM userv2")
    fun deleteUsers()

    // ---------------------------------------------------------------- playlist (liked titles)

    /** Newest likes first, the order PlayRepository.getPlaylistTitleIndex counts in. */
    @Query("SELECT * FROM playlist_item ORDER BY created_at DESC")
    fun getPlaylistItems(): PagingSource<Int, PlaylistItem>

    /** The same list for the Paging 2 builder of PlaylistRepository. */
    @Query("SELECT * FROM playlist_item ORDER BY created_at DESC")
    fun getPlaylistItemsFactory(): DataSource.Factory<Int, PlaylistItem>

    /**
     * Same order as the two pagers, but read in full in one blocking call.
     */
    @Query("SELECT * FROM playlist_item ORDER BY created_at DESC")
    fun getPlaylistItemsAsList(): List<PlaylistItem>

    /**
     * With the key (playlist_id, id), storing the same title of the same playlist again overwrites
     * the row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlayListItem(item: PlaylistItem)

    /** Returns the number of rows changed: 0 when the item is not stored yet. */
    @Update
    fun updatePlayListItem(item: PlaylistItem): Int

    /**
     * Matches on the primary key only, so the item's other fields need not equal the stored ones.
     */
    @Delete
    fun deletePlayListItem(item: PlaylistItem)

    /**
     * Removes that title from every playlist. Rows whose selector_id is null never match, because
     * = NULL is never true in SQL.
     */
    @Query("DELETE FROM playlist_item WHERE selector_id = :selectorId")
    fun deleteFromPlaylistItems(selectorId: String)

    @Query("DELETE FROM playlist_item")
    fun deletePlaylistItems()

    /**
     * One row per liked selector id. REPLACE makes liking the same title twice a no-op instead of
     * a constraint error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlaylistTitleSelectorId(selectorId: PlaylistTitleSelectorId)

    @Query("DELETE FROM playlist_title_selector_id WHERE id = :selectorId")
    fun deletePlaylistTitleSelectorId(selectorId: String)

    @Query("DELETE FROM playlist_title_selector_id")
    fun deletePlaylistTitleSelectorIds()

    /** The stored row when the title is liked, else null. */
    @Query("SELECT * FROM playlist_title_selector_id WHERE id = :selectorId")
    fun isTrackLiked(selectorId: String): PlaylistTitleSelectorId?

    // ---------------------------------------------------------------- conversations and requests

    @Query("SELECT * FROM conversation ORDER BY updated_at DESC")
    fun getConversations(): PagingSource<Int, Conversation>

    /**
     * Keyed on user_id, so reloading a page overwrites each user's stored conversation rather than
     * duplicating it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConversations(conversations: List<Conversation>)

    @Query("DELETE FROM conversation")
    fun deleteConversations()

    @Query("DELETE FROM conversation WHERE user_id = :userId")
    fun deleteConversation(userId: Long)

    /**
     * updated_at is TEXT and getConversations sorts it as text, so the value must be in a form
     * that sorts chronologically. Setting the newest value moves this conversation to the top.
     */
    @Query("UPDATE conversation SET content = :content, type = :type, updated_at = :updatedAt WHERE user_id = :userId")
    fun updateConversationLastMessage(userId: Long, content: String, type: String, updatedAt: String)

    @Query("UPDATE conversation SET last_message_status = 'read' WHERE user_id = :userId")
    fun setConversationLastMessageSentRead(userId: Long)

    /**
     * Sets the unread count to 0. A user with no stored conversation changes nothing.
     */
    @Query("UPDATE conversation SET unread = 0 WHERE user_id = :userId")
    fun setConversationAsReadBySelf(userId: Long)

    @Query("SELECT * FROM conversation_request ORDER BY updated_at DESC")
    fun getConversationRequests(): PagingSource<Int, ConversationRequest>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConversationRequests(requests: List<ConversationRequest>)

    @Query("DELETE FROM conversation_request")
    fun deleteConversationRequests()

    @Query("DELETE FROM conversation_request WHERE user_id = :userId")
    fun deleteConversationRequest(userId: Long)

    @Query("UPDATE conversation_request SET unread = 0 WHERE user_id = :userId")
    fun setConversationRequestAsReadBySelf(userId: Long)

    // ---------------------------------------------------------------- conversation metadata

    @Query("SELECT * FROM conversation_meta_data WHERE user_id = :userId")
    suspend fun getConversationMetadata(userId: Long): ConversationMetadata?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConversationMetadata(metadata: ConversationMetadata)

    /**
     * Finds the row by user_id. With no stored row nothing is written, unlike
     * insertConversationMetadata.
     */
    @Update
    fun updateConversationMetadata(metadata: ConversationMetadata)

    /** Makes the messages' RemoteMediator reload the conversation on its next start. */
    @Query("UPDATE conversation_meta_data SET refresh = 1 WHERE user_id = :userId")
    fun setConversationToRefresh(userId: Long)

    /**
     * Touches only is_blocker and keeps the stored paging state (older_message_id, has_more)
     * intact.
     */
    @Query("UPDATE conversation_meta_data SET is_blocker = :isBlocker WHERE user_id = :userId")
    fun updateConversationMetadataIsBlocker(userId: Long, isBlocker: Boolean)

    @Query("DELETE FROM conversation_meta_data")
    fun deleteConversationMetadata()

    // ---------------------------------------------------------------- messages

    /** Newest first; pending messages have the highest ids (from Message.MIN_SENDING_ID up). */
    @Query("SELECT * FROM message WHERE user_id = :userId ORDER BY message_id DESC")
    fun getMessages(userId: Long): PagingSource<Int, Message>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(message: Message)

    /**
     * Keeps the stored row untouched when the message_id is already there.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnoreMessage(message: Message)

    @Query("DELETE FROM message WHERE message_id = :messageId")
    fun deleteMessage(messageId: Long)

    @Query("DELETE FROM message WHERE user_id = :userId")
    fun deleteMessages(userId: Long)

    /**
     * This overload takes no user and clears the messages of every conversation.
     */
    @Query("DELETE FROM message")
    fun deleteMessages()

    /** Pending messages whose next try is due (a next-sending time of 0 or less is not retried). */
    @Query("SELECT * FROM message WHERE status = 'pending' AND next_sending_ts > 0 AND next_sending_ts <= :now ORDER BY message_id")
    fun getPendingMessages(now: Long): List<Message>

    @Query("UPDATE message SET next_sending_ts = :timestamp WHERE message_id = :messageId")
    fun updateMessageNextSendingTimestamp(messageId: Long, timestamp: Long)

    @Query("UPDATE message SET status = :status WHERE message_id = :messageId")
    fun updateMessageStatus(messageId: Long, status: String)

    /**
     * Puts a message back in the queue. With timestamp 1000, getPendingMessages(999) skips it and
     * getPendingMessages(1000) returns it.
     */
    @Query("UPDATE message SET status = 'pending', next_sending_ts = :timestamp WHERE message_id = :messageId")
    fun resendMessage(messageId: Long, timestamp: Long)

    /** The highest pending id, or null when nothing is being sent. */
    @Query("SELECT MAX(message_id) FROM message WHERE message_id >= ${Message.MIN_SENDING_ID}")
    fun getMinSendingMessageId(): Long?

    /** The newest received message not read yet, or null. */
    @Query("SELECT MAX(message_id) FROM message WHERE user_id = :userId AND sent = 0 AND (status IS NULL OR status != 'read')")
    fun getMaxMessageIdNotRead(userId: Long): Long?

    @Query("UPDATE message SET status = 'read' WHERE user_id = :userId AND sent = 1 AND status = 'waiting'")
    fun setMessagesSentAsRead(userId: Long)

    /**
     * sent = 0 marks a received message. Every one of them becomes read, whatever its status was.
     */
    @Query("UPDATE message SET status = 'read' WHERE user_id = :userId AND sent = 0")
    fun setMessagesReceivedAsRead(userId: Long)

    // ---------------------------------------------------------------- online profiles

    @Query("SELECT * FROM online_profiles ORDER BY id")
    fun getOnlineProfiles(): PagingSource<Int, OnlineProfile>

    /**
     * Same order as getOnlineProfiles. getOnlineProfilePosition counts smaller ids: with ids 3, 5
     * and 8, profile 8 gets index 2. An id that is not stored still gets the count of ids below
     * it. The caller closes the cursor.
     */
    @Query("SELECT * FROM online_profiles ORDER BY id")
    fun getOnlineProfilesCursor(): Cursor

    /** The profile's index in [getOnlineProfiles]' order. */
    @Query("SELECT COUNT(*) FROM online_profiles WHERE id < :profileId")
    fun getOnlineProfilePosition(profileId: Long): Int

    /**
     * Room runs this suspend insert off the calling thread itself, unlike the blocking calls
     * above.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOnlineProfiles(profiles: List<OnlineProfile>)

    @Query("DELETE FROM online_profiles")
    suspend fun deleteOnlineProfiles()

    // ---------------------------------------------------------------- profiles who liked a title

    /** Newest likes first, the server's order. */
    @Query("SELECT * FROM liked_title_profiles ORDER BY like_id DESC")
    fun getLikedTitleProfiles(): PagingSource<Int, LikedTitleProfile>

    /**
     * Same order as getLikedTitleProfiles. getLikePosition counts larger like_ids: with like_ids
     * 9, 7 and 4, the profile liked with 4 gets index 2. For an unknown profile the subquery is
     * NULL, no row compares true and the count is 0.
     */
    @Query("SELECT * FROM liked_title_profiles ORDER BY like_id DESC")
    fun getLikedTitleProfilesCursor(): Cursor

    /** The profile's index in [getLikedTitleProfiles]' order. */
    @Query("SELECT COUNT(*) FROM liked_title_profiles WHERE like_id > (SELECT like_id FROM liked_title_profiles WHERE id = :profileId)")
    fun getLikePosition(profileId: Long): Int

    /**
     * Keyed on id, so a profile that likes again gets its new like_id and moves in the list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLikedTitleProfile(profile: LikedTitleProfile)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLikedTitleProfiles(profiles: List<LikedTitleProfile>)

    @Query("DELETE FROM liked_title_profiles")
    suspend fun deleteLikedTitleProfiles()

    // ---------------------------------------------------------------- social networks

    @Query("SELECT * FROM social_network ORDER BY priority")
    fun getSocialNetworks(): List<SocialNetwork>

    /**
     * Keyed on id. getSocialNetworks orders by priority, so a replaced row can change place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSocialNetwork(network: SocialNetwork)

    @Query("DELETE FROM social_network")
    fun deleteSocialNetworks()
}
