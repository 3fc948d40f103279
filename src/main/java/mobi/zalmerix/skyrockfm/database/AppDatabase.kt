/*
 * Declares the Room database for replay and account data and the migration chain that takes any
 * version from 8 up to 36. The step from 8 to 9 is a real schema change. Every later step runs one
 * repeatable routine that creates absent tables and indices and adds the single missing column.
 * The first step run on an old database therefore does all the work, and the remaining steps find
 * nothing to do. New installs get their tables from Room's entities instead, so the SQL here must
 * stay in step with those classes.
 */
package mobi.zalmerix.skyrockfm.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import mobi.zalmerix.skyrockfm.entity.Conversation
import mobi.zalmerix.skyrockfm.entity.ConversationMetadata
import mobi.zalmerix.skyrockfm.entity.ConversationRequest
import mobi.zalmerix.skyrockfm.entity.LikedTitleProfile
import mobi.zalmerix.skyrockfm.entity.Message
import mobi.zalmerix.skyrockfm.entity.OnlineProfile
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.entity.PlaylistTitleSelectorId
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayGroup
import mobi.zalmerix.skyrockfm.entity.ReplayLastPosition
import mobi.zalmerix.skyrockfm.entity.ReplayStatsReport
import mobi.zalmerix.skyrockfm.entity.ReplaySubscription
import mobi.zalmerix.skyrockfm.entity.SocialNetwork
import mobi.zalmerix.skyrockfm.entity.User

/**
 * The app's database "skyrockdb" (built in di/AppModule.kt with the migrations below).
 */
@Database(
    entities = [
        ReplayEpisode::class, ReplaySubscription::class, ReplayStatsReport::class, ReplayLastPosition::class,
        ReplayGroup::class, User::class, PlaylistItem::class, PlaylistTitleSelectorId::class, Conversation::class,
        ConversationRequest::class, ConversationMetadata::class, Message::class, OnlineProfile::class,
        LikedTitleProfile::class, SocialNetwork::class
    ],
    version = 36
)
/**
 * Room generates the concrete subclass. The migrations passed to its builder upgrade an older
 * database file before any DAO query runs.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room implements these accessors, and each returns a DAO bound to this database.
     */
    abstract fun replayDao(): ReplayDao

    abstract fun accountDao(): AccountDao

    /**
     * A step whose schema change is not known: it brings the schema to version 36 (see
     * [createMissing]), which leaves a database already there untouched, so any chain of these
     * steps ends on the current schema.
     */
    private class ToCurrentSchema(startVersion: Int) : Migration(startVersion, startVersion + 1) {
        /**
         * Ignores the step's own versions: the same code runs for 9 to 10 as for 35 to 36.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            createMissing(db)
        }
    }

    /**
     * Holds the schema SQL shared by all ToCurrentSchema steps, plus the named migrations handed
     * to the database builder.
     */
    companion object {
        /**
         * The version 36 tables (as Room creates them) that version 9 did not have.
         */
        private val TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `replay_last_positions` (`episode_id` INTEGER NOT NULL, `last_position` INTEGER NOT NULL, PRIMARY KEY(`episode_id`))",
            "CREATE TABLE IF NOT EXISTS `replay_group` (`api_url` TEXT, `banner640` TEXT, `cover100` TEXT, `cover360` TEXT, `cover600` TEXT, `id` INTEGER NOT NULL, `permalink` TEXT, `title` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `userv2` (`id` INTEGER NOT NULL, `country_code` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `displayname` TEXT NOT NULL, `username` TEXT NOT NULL, `birthdate` TEXT, `avatar` TEXT, `gender` TEXT, `has_uploaded_avatar` INTEGER NOT NULL, `has_profile` INTEGER NOT NULL, `should_complete_profile` INTEGER NOT NULL, `profile_banned` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `playlist_item` (`playlist_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `artist` TEXT NOT NULL, `artist_search_query` TEXT NOT NULL, `cover_url` TEXT NOT NULL, `order` INTEGER NOT NULL, `selector_id` TEXT, `created_at` TEXT NOT NULL, PRIMARY KEY(`playlist_id`, `id`))",
            "CREATE TABLE IF NOT EXISTS `playlist_title_selector_id` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `conversation` (`user_id` INTEGER NOT NULL, `displayname` TEXT NOT NULL, `username` TEXT NOT NULL, `avatar` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `unread` INTEGER NOT NULL, `answered` INTEGER NOT NULL, `accepted` INTEGER NOT NULL, `content` TEXT NOT NULL, `type` TEXT NOT NULL, `last_message_status` TEXT, `message_duration` INTEGER, `show_accepted` INTEGER NOT NULL, PRIMARY KEY(`user_id`))",
            "CREATE TABLE IF NOT EXISTS `conversation_request` (`user_id` INTEGER NOT NULL, `displayname` TEXT NOT NULL, `username` TEXT NOT NULL, `avatar` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `unread` INTEGER NOT NULL, `content` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`user_id`))",
            "CREATE TABLE IF NOT EXISTS `conversation_meta_data` (`user_id` INTEGER NOT NULL, `older_message_id` INTEGER NOT NULL, `has_more` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, `is_blocker` INTEGER NOT NULL, `state` INTEGER NOT NULL, `deleted_profile` INTEGER NOT NULL, `refresh` INTEGER NOT NULL, PRIMARY KEY(`user_id`))",
            "CREATE TABLE IF NOT EXISTS `message` (`message_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `content` TEXT NOT NULL, `video_thumb` TEXT NOT NULL, `media_url` TEXT, `duration` INTEGER, `transcoding_status` TEXT, `type` INTEGER NOT NULL, `status` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `next_sending_ts` INTEGER NOT NULL, PRIMARY KEY(`message_id`))",
            "CREATE TABLE IF NOT EXISTS `online_profiles` (`id` INTEGER NOT NULL, `avatar` TEXT, `gender` TEXT, `displayname` TEXT, `age` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `liked_title_profiles` (`id` INTEGER NOT NULL, `like_id` INTEGER NOT NULL, `avatar` TEXT, `gender` TEXT, `displayname` TEXT, `age` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `social_network` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `base_url` TEXT NOT NULL, `url` TEXT, `account` TEXT, `thumb` TEXT, `thumb_off` TEXT, `display` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `hint` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )

        /**
         * Uses Room's default index names (index_<table>_<column>), so an index created here is
         * the one Room expects for that column. IF NOT EXISTS lets each later step repeat it.
         */
        private val INDICES = listOf(
            "CREATE INDEX IF NOT EXISTS `index_playlist_item_selector_id` ON `playlist_item` (`selector_id`)",
            "CREATE INDEX IF NOT EXISTS `index_playlist_item_created_at` ON `playlist_item` (`created_at`)",
            "CREATE INDEX IF NOT EXISTS `index_conversation_updated_at` ON `conversation` (`updated_at`)",
            "CREATE INDEX IF NOT EXISTS `index_conversation_request_updated_at` ON `conversation_request` (`updated_at`)",
            "CREATE INDEX IF NOT EXISTS `index_message_user_id` ON `message` (`user_id`)",
            "CREATE INDEX IF NOT EXISTS `index_message_created_at` ON `message` (`created_at`)",
            "CREATE INDEX IF NOT EXISTS `index_message_updated_at` ON `message` (`updated_at`)",
            "CREATE INDEX IF NOT EXISTS `index_liked_title_profiles_like_id` ON `liked_title_profiles` (`like_id`)"
        )

        /**
         * Creates the tables and indices that do not exist yet, and adds replay_episodes.group_title
         * (the one column version 36 has beyond version 9's tables) when it is missing.
         */
        private fun createMissing(db: SupportSQLiteDatabase) {
            // Tables come first, since each index needs its table to exist.
            for (sql in TABLES) db.execSQL(sql)
            // Each statement is IF NOT EXISTS, so rerunning this on a complete schema changes
            // nothing.
            for (sql in INDICES) db.execSQL(sql)
            db.query("PRAGMA table_info(`replay_episodes`)").use { c ->
                val nameIndex = c.getColumnIndex("name")
                while (c.moveToNext()) {
                    // A non-local return out of createMissing: the column already exists, and use
                    // still closes the cursor.
                    if (c.getString(nameIndex) == "group_title") return
                }
            }
            // Reached only when no column is named group_title. SQLite rejects adding a column
            // twice, which is why the check comes first. The column is nullable, so existing rows
            // get NULL.
            db.execSQL("ALTER TABLE `replay_episodes` ADD COLUMN `group_title` TEXT")
        }

        /** Version 8 had replay_episodes and replay_subscription only. */
        @JvmField
        val MIGRATION_8_9 = object : Migration(8, 9) {
            // Version 8 databases reach 9 here; from 9 on the generic steps take over.
            override fun migrate(db: SupportSQLiteDatabase) {
                // The stats table is created in full here because TABLES does not list it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `replay_stats_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, " +
                        "`connection_type` TEXT, `device_id` TEXT, `play_medium` TEXT, `play_completion` REAL NOT NULL, `play_origin` TEXT, " +
                        "`subscribed` INTEGER NOT NULL, `type` TEXT, `status` INTEGER NOT NULL, `episode_id` INTEGER NOT NULL, " +
                        "`group_id` INTEGER NOT NULL, `program_id` INTEGER NOT NULL)")
                // SQLite only accepts adding a NOT NULL column together with a default, so
                // existing episodes get group_id 0 and program_id 0.
                db.execSQL("ALTER TABLE replay_episodes ADD COLUMN group_id INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE replay_episodes ADD COLUMN program_id INTEGER NOT NULL DEFAULT 0")
            }
        }
        /**
         * ToCurrentSchema(9) covers 9 to 10. A database at version 20 runs the sixteen steps from
         * 20 to 36: the first creates whatever is missing, and the other fifteen find it all
         * there.
         */
        @JvmField val MIGRATION_9_10: Migration = ToCurrentSchema(9)
        @JvmField val MIGRATION_10_11: Migration = ToCurrentSchema(10)
        @JvmField val MIGRATION_11_12: Migration = ToCurrentSchema(11)
        @JvmField val MIGRATION_12_13: Migration = ToCurrentSchema(12)
        @JvmField val MIGRATION_13_14: Migration = ToCurrentSchema(13)
        @JvmField val MIGRATION_14_15: Migration = ToCurrentSchema(14)
        @JvmField val MIGRATION_15_16: Migration = ToCurrentSchema(15)
        @JvmField val MIGRATION_16_17: Migration = ToCurrentSchema(16)
        @JvmField val MIGRATION_17_18: Migration = ToCurrentSchema(17)
        @JvmField val MIGRATION_18_19: Migration = ToCurrentSchema(18)
        @JvmField val MIGRATION_19_20: Migration = ToCurrentSchema(19)
        @JvmField val MIGRATION_20_21: Migration = ToCurrentSchema(20)
        @JvmField val MIGRATION_21_22: Migration = ToCurrentSchema(21)
        @JvmField val MIGRATION_22_23: Migration = ToCurrentSchema(22)
        @JvmField val MIGRATION_23_24: Migration = ToCurrentSchema(23)
        @JvmField val MIGRATION_24_25: Migration = ToCurrentSchema(24)
        @JvmField val MIGRATION_25_26: Migration = ToCurrentSchema(25)
        @JvmField val MIGRATION_26_27: Migration = ToCurrentSchema(26)
        @JvmField val MIGRATION_27_28: Migration = ToCurrentSchema(27)
        @JvmField val MIGRATION_28_29: Migration = ToCurrentSchema(28)
        @JvmField val MIGRATION_29_30: Migration = ToCurrentSchema(29)
        @JvmField val MIGRATION_30_31: Migration = ToCurrentSchema(30)
        @JvmField val MIGRATION_31_32: Migration = ToCurrentSchema(31)
        @JvmField val MIGRATION_32_33: Migration = ToCurrentSchema(32)
        @JvmField val MIGRATION_33_34: Migration = ToCurrentSchema(33)
        @JvmField val MIGRATION_34_35: Migration = ToCurrentSchema(34)
        @JvmField val MIGRATION_35_36: Migration = ToCurrentSchema(35)
    }
}
