/*
 * Concrete Room database that builds the SQLite open helper, registers the three tables for change
 * tracking, empties them on request and lazily supplies the DAO implementation. The open helper's
 * delegate creates the full version 9 schema on a fresh file and stores an identity hash in
 * room_master_table, so later opens can detect a schema that changed without a version bump. After
 * a migration, the delegate compares each table's real columns and indices against the expected
 * layout and fails the open on any difference. onOpen stores the database and starts the
 * invalidation tracker before user callbacks run, and LiveData queries in the DAO rely on that
 * tracker to refresh.
 */
package mobi.zalmerix.ZalmerixFM.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile lets the unlocked null check in replayDao see a fully built DAO that another thread
   * published.
   */
  private volatile ReplayDao _replayDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 passed here must equal the @Database version. RoomOpenHelper compares it with the
    // file's stored version to choose between creating, migrating and just validating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a plain primary key that the caller supplies, not an autoincrement key. Inserting
        // an episode whose id already exists therefore conflicts, and insertEpisodes resolves that
        // conflict by replacing the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `replay_episodes` (`id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `program_id` INTEGER NOT NULL, `title` TEXT, `cover_100` TEXT, `cover_360` TEXT, `cover_600` TEXT, `description` TEXT, `duration` INTEGER NOT NULL, `published_at` TEXT, `permalink` TEXT, `download_id` INTEGER NOT NULL, `mp3` TEXT, `hls` TEXT, PRIMARY KEY(`id`))");
        // These four single-column indices back ReplayDao's orderings by title, published_at and
        // duration and its lookup by download_id.
        _db.execSQL("CREATE  INDEX `index_replay_episodes_title` ON `replay_episodes` (`title`)");
        _db.execSQL("CREATE  INDEX `index_replay_episodes_published_at` ON `replay_episodes` (`published_at`)");
        _db.execSQL("CREATE  INDEX `index_replay_episodes_duration` ON `replay_episodes` (`duration`)");
        _db.execSQL("CREATE  INDEX `index_replay_episodes_download_id` ON `replay_episodes` (`download_id`)");
        // The composite key allows one subscription row per group and program pair, which is
        // exactly what getSubscription looks up.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `replay_subscription` (`group_id` INTEGER NOT NULL, `program_id` INTEGER NOT NULL, `last_request_timestamp` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `program_id`))");
        // AUTOINCREMENT gives each stats report its own id, and deleteStatsReport later uses that
        // id to remove the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `replay_stats_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `connection_type` TEXT, `device_id` TEXT, `play_medium` TEXT, `play_completion` REAL NOT NULL, `play_origin` TEXT, `subscribed` INTEGER NOT NULL, `type` TEXT, `status` INTEGER NOT NULL, `episode_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `program_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // On later opens, the stored hash is compared with the first hash passed to RoomOpenHelper
        // below. A mismatch means the schema changed while the version number stayed the same.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"552fddcd92d5ddf806c6e9844ad7e9cc\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables. room_master_table is left in place and is
        // overwritten when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `replay_episodes`");
        _db.execSQL("DROP TABLE IF EXISTS `replay_subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `replay_stats_report`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase has to be set before the callbacks run, so that any work they do through this
        // database already has the open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each expected column is built from its name, SQL type, not-null flag and primary-key
        // position. The position is 1-based, and 0 means the column is not part of the key: id
        // gets 1 and every other episode column gets 0, matching PRIMARY KEY(`id`).
        final HashMap<String, TableInfo.Column> _columnsReplayEpisodes = new HashMap<String, TableInfo.Column>(14);
        _columnsReplayEpisodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReplayEpisodes.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0));
        _columnsReplayEpisodes.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 0));
        _columnsReplayEpisodes.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsReplayEpisodes.put("cover_100", new TableInfo.Column("cover_100", "TEXT", false, 0));
        _columnsReplayEpisodes.put("cover_360", new TableInfo.Column("cover_360", "TEXT", false, 0));
        _columnsReplayEpisodes.put("cover_600", new TableInfo.Column("cover_600", "TEXT", false, 0));
        _columnsReplayEpisodes.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsReplayEpisodes.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsReplayEpisodes.put("published_at", new TableInfo.Column("published_at", "TEXT", false, 0));
        _columnsReplayEpisodes.put("permalink", new TableInfo.Column("permalink", "TEXT", false, 0));
        _columnsReplayEpisodes.put("download_id", new TableInfo.Column("download_id", "INTEGER", true, 0));
        _columnsReplayEpisodes.put("mp3", new TableInfo.Column("mp3", "TEXT", false, 0));
        _columnsReplayEpisodes.put("hls", new TableInfo.Column("hls", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReplayEpisodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReplayEpisodes = new HashSet<TableInfo.Index>(4);
        _indicesReplayEpisodes.add(new TableInfo.Index("index_replay_episodes_title", false, Arrays.asList("title")));
        _indicesReplayEpisodes.add(new TableInfo.Index("index_replay_episodes_published_at", false, Arrays.asList("published_at")));
        _indicesReplayEpisodes.add(new TableInfo.Index("index_replay_episodes_duration", false, Arrays.asList("duration")));
        _indicesReplayEpisodes.add(new TableInfo.Index("index_replay_episodes_download_id", false, Arrays.asList("download_id")));
        final TableInfo _infoReplayEpisodes = new TableInfo("replay_episodes", _columnsReplayEpisodes, _foreignKeysReplayEpisodes, _indicesReplayEpisodes);
        // Reads the live table's schema from SQLite, so the check reflects what the migration
        // actually produced. Any difference in a column's type, nullability or key position, or in
        // the indices, throws and fails the open.
        final TableInfo _existingReplayEpisodes = TableInfo.read(_db, "replay_episodes");
        if (! _infoReplayEpisodes.equals(_existingReplayEpisodes)) {
          throw new IllegalStateException("Migration didn't properly handle replay_episodes(mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode).\n"
                  + " Expected:\n" + _infoReplayEpisodes + "\n"
                  + " Found:\n" + _existingReplayEpisodes);
        }
        final HashMap<String, TableInfo.Column> _columnsReplaySubscription = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1 and 2 record that group_id comes first and program_id second in the
        // composite key.
        _columnsReplaySubscription.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1));
        _columnsReplaySubscription.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 2));
        _columnsReplaySubscription.put("last_request_timestamp", new TableInfo.Column("last_request_timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReplaySubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReplaySubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReplaySubscription = new TableInfo("replay_subscription", _columnsReplaySubscription, _foreignKeysReplaySubscription, _indicesReplaySubscription);
        final TableInfo _existingReplaySubscription = TableInfo.read(_db, "replay_subscription");
        if (! _infoReplaySubscription.equals(_existingReplaySubscription)) {
          throw new IllegalStateException("Migration didn't properly handle replay_subscription(mobi.zalmerix.ZalmerixFM.entity.ReplaySubscription).\n"
                  + " Expected:\n" + _infoReplaySubscription + "\n"
                  + " Found:\n" + _existingReplaySubscription);
        }
        // This list is checked against files created by createAllTables and also against files
        // upgraded by AppDatabase.MIGRATION_8_9, so both CREATE TABLE statements must produce
        // exactly these columns.
        final HashMap<String, TableInfo.Column> _columnsReplayStatsReport = new HashMap<String, TableInfo.Column>(13);
        _columnsReplayStatsReport.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReplayStatsReport.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsReplayStatsReport.put("connection_type", new TableInfo.Column("connection_type", "TEXT", false, 0));
        _columnsReplayStatsReport.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
        _columnsReplayStatsReport.put("play_medium", new TableInfo.Column("play_medium", "TEXT", false, 0));
        _columnsReplayStatsReport.put("play_completion", new TableInfo.Column("play_completion", "REAL", true, 0));
        _columnsReplayStatsReport.put("play_origin", new TableInfo.Column("play_origin", "TEXT", false, 0));
        _columnsReplayStatsReport.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0));
        _columnsReplayStatsReport.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsReplayStatsReport.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsReplayStatsReport.put("episode_id", new TableInfo.Column("episode_id", "INTEGER", true, 0));
        _columnsReplayStatsReport.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0));
        _columnsReplayStatsReport.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReplayStatsReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReplayStatsReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReplayStatsReport = new TableInfo("replay_stats_report", _columnsReplayStatsReport, _foreignKeysReplayStatsReport, _indicesReplayStatsReport);
        final TableInfo _existingReplayStatsReport = TableInfo.read(_db, "replay_stats_report");
        if (! _infoReplayStatsReport.equals(_existingReplayStatsReport)) {
          throw new IllegalStateException("Migration didn't properly handle replay_stats_report(mobi.zalmerix.ZalmerixFM.entity.ReplayStatsReport).\n"
                  + " Expected:\n" + _infoReplayStatsReport + "\n"
                  + " Found:\n" + _existingReplayStatsReport);
        }
      }
    }, "552fddcd92d5ddf806c6e9844ad7e9cc", "845c5b7c8f7a352db1bff0f2298a9687");
    // Combines the configured file name with the callback above and hands them to the helper
    // factory set on the builder. The factory decides how SQLite is opened, while the delegate
    // handles the schema work.
    final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqLiteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes only notify LiveData observers for tables named here. A table left out of this list
    // would never trigger a refresh of its queries.
    return new InvalidationTracker(this, "replay_episodes","replay_subscription","replay_stats_report");
  }

  @Override
  public void clearAllTables() {
    // Clearing the tables and vacuuming is blocking disk work, so a call on the main thread is
    // rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `replay_episodes`");
      _db.execSQL("DELETE FROM `replay_subscription`");
      _db.execSQL("DELETE FROM `replay_stats_report`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint followed by VACUUM shrinks the file.
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ReplayDao replayDao() {
    // Once the DAO exists, this path returns it without locking. The check repeated inside
    // synchronized ensures that racing threads create only one ReplayDao_Impl.
    if (_replayDao != null) {
      return _replayDao;
    } else {
      synchronized(this) {
        if(_replayDao == null) {
          _replayDao = new ReplayDao_Impl(this);
        }
        return _replayDao;
      }
    }
  }
}
