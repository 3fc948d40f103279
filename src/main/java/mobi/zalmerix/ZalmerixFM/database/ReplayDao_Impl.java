/*
 * Stores and reads replay episodes, subscriptions and stats reports in three SQLite tables through
 * the RoomDatabase handed to the constructor. The constructor builds one insertion, deletion or
 * update adapter for each entity operation. Each write method wraps its adapter call in a
 * transaction, so a whole varargs batch commits or rolls back together. Read methods either run at
 * once on the caller's thread and return plain objects, or return LiveData from a
 * ComputableLiveData. That LiveData reruns its query on the database query executor whenever the
 * invalidation tracker reports a change to replay_episodes. Every episode path flattens the nested
 * ReplayUrls into the mp3 and hls columns on write and rebuilds it on read.
 */
package mobi.zalmerix.ZalmerixFM.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ReplayStatsReport;
import mobi.zalmerix.ZalmerixFM.entity.ReplaySubscription;
import mobi.zalmerix.ZalmerixFM.entity.ReplayUrls;

/**
 * Implements ReplayDao over one RoomDatabase. Its only state is the final fields set in the
 * constructor; cursors and query statements are created fresh inside each read method.
 */
public final class ReplayDao_Impl implements ReplayDao {
  /**
   * Database that every adapter and query runs against. It also supplies the transactions, the
   * query executor and the invalidation tracker that the LiveData queries rely on.
   */
  private final RoomDatabase __db;

  /**
   * Writes episodes with INSERT OR REPLACE, so a row that conflicts with a stored one on a unique
   * constraint replaces that row instead of making the insert fail.
   */
  private final EntityInsertionAdapter<ReplayEpisode> __insertionAdapterOfReplayEpisode;

  /**
   * Writes subscriptions with INSERT OR REPLACE. A row that conflicts with a stored one replaces
   * it wholesale, last_request_timestamp included, instead of raising an error.
   */
  private final EntityInsertionAdapter<ReplaySubscription> __insertionAdapterOfReplaySubscription;

  /**
   * Writes stats reports with INSERT OR ABORT. A constraint conflict makes the insert throw, and
   * the surrounding transaction then leaves nothing written.
   */
  private final EntityInsertionAdapter<ReplayStatsReport> __insertionAdapterOfReplayStatsReport;

  /**
   * Deletes episodes by id alone; no other field of the passed object takes part in matching.
   */
  private final EntityDeletionOrUpdateAdapter<ReplayEpisode> __deletionAdapterOfReplayEpisode;

  /**
   * Deletes subscriptions that match both the group_id and the program_id of the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<ReplaySubscription> __deletionAdapterOfReplaySubscription;

  /**
   * Deletes one stats report, matched by id.
   */
  private final EntityDeletionOrUpdateAdapter<ReplayStatsReport> __deletionAdapterOfReplayStatsReport;

  /**
   * Rewrites every column of an existing episode row found by id, with OR ABORT conflict handling.
   */
  private final EntityDeletionOrUpdateAdapter<ReplayEpisode> __updateAdapterOfReplayEpisode;

  /**
   * Rewrites a subscription row found by its group_id and program_id pair.
   */
  private final EntityDeletionOrUpdateAdapter<ReplaySubscription> __updateAdapterOfReplaySubscription;

  /**
   * Builds every adapter up front against the given database. Each adapter supplies only SQL text
   * and a binder, and runs nothing until one of the DAO methods below calls it.
   */
  public ReplayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReplayEpisode = new EntityInsertionAdapter<ReplayEpisode>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: id is 1, group_id is 2, and so on up
        // to hls at 14. Adding or moving a column therefore means renumbering every bind call
        // after it.
        return "INSERT OR REPLACE INTO `replay_episodes`(`id`,`group_id`,`program_id`,`title`,`cover_100`,`cover_360`,`cover_600`,`description`,`duration`,`published_at`,`permalink`,`download_id`,`mp3`,`hls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplayEpisode value) {
        // Numeric fields go straight to bindLong with no null branch; any int value widens to long
        // without loss.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getProgramId());
        // Each text field is bound explicitly as SQL NULL when it is missing, so getString reads
        // it back as null. The same if/else pattern repeats for every text column.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getCover100() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover100());
        }
        if (value.getCover360() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCover360());
        }
        if (value.getCover600() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCover600());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        // duration has no null path. Whatever number the entity holds, 0 included, is stored as is
        // and later drives the ordering in getEpisodesOrderByDuration.
        stmt.bindLong(9, value.getDuration());
        if (value.getPublishedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPublishedAt());
        }
        if (value.getPermalink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPermalink());
        }
        // download_id is always written as a number. getEpisodesDownloaded keeps only rows where
        // it is not 0, so an episode written with 0 is left out of that list.
        stmt.bindLong(12, value.getDownloadId());
        // The nested ReplayUrls is flattened into the mp3 and hls columns. It is fetched once into
        // a local, so both columns come from the same object.
        final ReplayUrls _tmpUrls = value.getUrls();
        if (_tmpUrls != null) {
          if (_tmpUrls.getMp3() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUrls.getMp3());
          }
          if (_tmpUrls.getHls() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpUrls.getHls());
          }
        } else {
          // A missing urls object stores NULL in both columns. The read path turns that back into
          // a null urls field.
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    // Subscription insert binds three numbers and has no null handling at all.
    this.__insertionAdapterOfReplaySubscription = new EntityInsertionAdapter<ReplaySubscription>(__db) {
      @Override
      public String createQuery() {
        // Columns are bound in the order group_id, program_id, last_request_timestamp, at indexes
        // 1 to 3.
        return "INSERT OR REPLACE INTO `replay_subscription`(`group_id`,`program_id`,`last_request_timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplaySubscription value) {
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getProgramId());
        // The timestamp goes in as a long, and getSubscriptions and getSubscription read it back
        // with getLong, so the width matches on both sides.
        stmt.bindLong(3, value.getLastRequestTimestamp());
      }
    };
    // Stats report insert; it is the only insertion adapter here that uses OR ABORT rather than OR
    // REPLACE.
    this.__insertionAdapterOfReplayStatsReport = new EntityInsertionAdapter<ReplayStatsReport>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before the insert. A report built with id 0 is
        // therefore inserted with a NULL id instead of a literal 0, while an id of 42 is stored as
        // 42.
        return "INSERT OR ABORT INTO `replay_stats_report`(`id`,`date`,`connection_type`,`device_id`,`play_medium`,`play_completion`,`play_origin`,`subscribed`,`type`,`status`,`episode_id`,`group_id`,`program_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplayStatsReport value) {
        // The id is bound as a plain long; the 0 case is handled by the nullif in the SQL, not by
        // this line.
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getConnectionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConnectionType());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getPlayMedium() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlayMedium());
        }
        // play_completion is bound through bindDouble, but getStatsReports reads it back with
        // getFloat.
        stmt.bindDouble(6, value.getPlayCompletion());
        if (value.getPlayOrigin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlayOrigin());
        }
        final int _tmp;
        // SQLite has no boolean type, so subscribed is stored as 1 for true and 0 for false. The
        // read side maps any nonzero value back to true.
        _tmp = value.isSubscribed() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        // status, episode_id, group_id and program_id are numeric and are bound without null
        // checks at indexes 10 to 13.
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getEpisodeId());
        stmt.bindLong(12, value.getGroupId());
        stmt.bindLong(13, value.getProgramId());
      }
    };
    // Deletion adapters bind only the key columns named in their WHERE clause.
    this.__deletionAdapterOfReplayEpisode = new EntityDeletionOrUpdateAdapter<ReplayEpisode>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. An episode whose id matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `replay_episodes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplayEpisode value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfReplaySubscription = new EntityDeletionOrUpdateAdapter<ReplaySubscription>(__db) {
      @Override
      public String createQuery() {
        // Both halves of the pair must match. Deleting a subscription with the right group but a
        // different program removes nothing.
        return "DELETE FROM `replay_subscription` WHERE `group_id` = ? AND `program_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplaySubscription value) {
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getProgramId());
      }
    };
    this.__deletionAdapterOfReplayStatsReport = new EntityDeletionOrUpdateAdapter<ReplayStatsReport>(__db) {
      @Override
      public String createQuery() {
        // An entity still holding 0 from before its insert matches only a row whose id is 0, which
        // the nullif in the insert never writes. Reports read back through getStatsReports carry
        // their stored id instead.
        return "DELETE FROM `replay_stats_report` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplayStatsReport value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Episode update reuses the insertion binder's column order and adds one more parameter for
    // the WHERE clause.
    this.__updateAdapterOfReplayEpisode = new EntityDeletionOrUpdateAdapter<ReplayEpisode>(__db) {
      @Override
      public String createQuery() {
        // SET includes id itself and WHERE finds the row by id, so the key is written back with
        // its own value. Changing an entity's id before updating targets the new id and updates
        // nothing if no row has it.
        return "UPDATE OR ABORT `replay_episodes` SET `id` = ?,`group_id` = ?,`program_id` = ?,`title` = ?,`cover_100` = ?,`cover_360` = ?,`cover_600` = ?,`description` = ?,`duration` = ?,`published_at` = ?,`permalink` = ?,`download_id` = ?,`mp3` = ?,`hls` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplayEpisode value) {
        // Indexes 1 to 14 mirror the insertion binder for the SET list; index 15 feeds the WHERE
        // clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getProgramId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getCover100() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover100());
        }
        if (value.getCover360() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCover360());
        }
        if (value.getCover600() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCover600());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        stmt.bindLong(9, value.getDuration());
        if (value.getPublishedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPublishedAt());
        }
        if (value.getPermalink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPermalink());
        }
        stmt.bindLong(12, value.getDownloadId());
        // Same flattening as on insert: a null urls clears both mp3 and hls on the stored row.
        final ReplayUrls _tmpUrls = value.getUrls();
        if (_tmpUrls != null) {
          if (_tmpUrls.getMp3() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUrls.getMp3());
          }
          if (_tmpUrls.getHls() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpUrls.getHls());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Same value as index 1, so the WHERE matches the row whose id the entity currently holds.
        stmt.bindLong(15, value.getId());
      }
    };
    // Subscription update keyed by the group and program pair.
    this.__updateAdapterOfReplaySubscription = new EntityDeletionOrUpdateAdapter<ReplaySubscription>(__db) {
      @Override
      public String createQuery() {
        // The pair appears twice. SET writes group_id and program_id back unchanged, and WHERE
        // uses the same values to find the row, so only last_request_timestamp can actually
        // change.
        return "UPDATE OR ABORT `replay_subscription` SET `group_id` = ?,`program_id` = ?,`last_request_timestamp` = ? WHERE `group_id` = ? AND `program_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplaySubscription value) {
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getProgramId());
        stmt.bindLong(3, value.getLastRequestTimestamp());
        // Indexes 4 and 5 repeat 1 and 2 for the WHERE clause. An entity whose pair matches no row
        // updates nothing.
        stmt.bindLong(4, value.getGroupId());
        stmt.bindLong(5, value.getProgramId());
      }
    };
  }

  /**
   * Inserts or replaces every given episode in one transaction. If any bind or insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so no
   * partial batch is kept. An empty argument array commits an empty transaction.
   */
  @Override
  public void insertEpisodes(ReplayEpisode... episodes) {
    // Opens the transaction before any statement runs, so all rows of the batch share it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReplayEpisode.insert(episodes);
      // Marks the work for commit only after every row has gone in; the commit itself happens in
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an exception escapes, closing the transaction either way so the database is
      // not left inside an open one.
      __db.endTransaction();
    }
  }

  /**
   * Same pattern as insertEpisodes: every subscription is inserted or replaced, or none is.
   */
  @Override
  public void insertSubscriptions(ReplaySubscription... subscriptions) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReplaySubscription.insert(subscriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one stats report. Because the SQL uses OR ABORT, a constraint conflict rolls back in
   * endTransaction and the exception then leaves this method.
   */
  @Override
  public void insertStatsReport(ReplayStatsReport report) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReplayStatsReport.insert(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each episode by id inside one transaction. handleMultiple runs the DELETE once per
   * element, and the affected-row total it returns is discarded, so callers cannot tell how many
   * rows went.
   */
  @Override
  public void deleteEpisodes(ReplayEpisode... episodes) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfReplayEpisode.handleMultiple(episodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each subscription by its group and program pair, all inside one transaction.
   */
  @Override
  public void deleteSubscriptions(ReplaySubscription... subscriptions) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfReplaySubscription.handleMultiple(subscriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes a single report; handle runs one DELETE with the report's id.
   */
  @Override
  public void deleteStatsReport(ReplayStatsReport report) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfReplayStatsReport.handle(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each episode by id inside one transaction. An OR ABORT conflict on any element also
   * undoes the updates already applied to earlier elements.
   */
  @Override
  public void updateEpisodes(ReplayEpisode... episodes) {
    __db.beginTransaction();
    try {
      __updateAdapterOfReplayEpisode.handleMultiple(episodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates subscription timestamps inside one transaction, finding each row by its group and
   * program pair.
   */
  @Override
  public void updateSubscriptions(ReplaySubscription... subscriptions) {
    __db.beginTransaction();
    try {
      __updateAdapterOfReplaySubscription.handleMultiple(subscriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a live list of episodes sorted by title ascending; in SQLite ascending order, rows
   * with a NULL title come before every text value.
   */
  @Override
  public LiveData<List<ReplayEpisode>> getEpisodesOrderByTitle() {
    final String _sql = "SELECT * FROM replay_episodes ORDER BY title ASC";
    // The statement is acquired once here and reused by every recompute. It has no parameters, so
    // the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Queries run on the database's query executor, not on the caller's thread. getLiveData at the
    // end hands back the LiveData this object feeds.
    return new ComputableLiveData<List<ReplayEpisode>>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker is given only a weak reference. This field keeps the
      // observer alive for as long as the ComputableLiveData itself is reachable.
      private Observer _observer;

      @Override
      protected List<ReplayEpisode> compute() {
        // Registers the observer on the first compute only. Later recomputes reuse it, so
        // registrations do not pile up.
        if (_observer == null) {
          _observer = new Observer("replay_episodes") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale; ComputableLiveData then schedules compute again and posts
              // the fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a new cursor on the reused statement and closes it in finally, so an
        // exception while mapping rows still frees the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per cursor rather than once per row.
          // getColumnIndexOrThrow throws if the result lacks a column this mapping expects.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
          final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("program_id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfCover100 = _cursor.getColumnIndexOrThrow("cover_100");
          final int _cursorIndexOfCover360 = _cursor.getColumnIndexOrThrow("cover_360");
          final int _cursorIndexOfCover600 = _cursor.getColumnIndexOrThrow("cover_600");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("published_at");
          final int _cursorIndexOfPermalink = _cursor.getColumnIndexOrThrow("permalink");
          final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("download_id");
          final int _cursorIndexOfMp3 = _cursor.getColumnIndexOrThrow("mp3");
          final int _cursorIndexOfHls = _cursor.getColumnIndexOrThrow("hls");
          // Capacity is preset from the row count, so the list does not grow while it fills.
          final List<ReplayEpisode> _result = new ArrayList<ReplayEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReplayUrls _tmpUrls;
            // urls stays null only when both mp3 and hls are NULL. If either column has a value, a
            // ReplayUrls is built and the NULL one becomes a null field. An episode saved with a
            // ReplayUrls whose fields were both null therefore reads back with urls null.
            if (_cursor.isNull(_cursorIndexOfMp3) && _cursor.isNull(_cursorIndexOfHls)) {
              _tmpUrls = null;
            } else {
              _tmpUrls = new ReplayUrls();
              _tmpUrls.setMp3(_cursor.getString(_cursorIndexOfMp3));
              _tmpUrls.setHls(_cursor.getString(_cursorIndexOfHls));
            }
            final ReplayEpisode _item;
            _item = new ReplayEpisode();
            final int _tmpId;
            // Numeric columns use getInt or getLong. The adapters above always bind numbers to
            // them, so no null check is made on read.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final String _tmpTitle;
            // getString yields null for a NULL column, so text fields that were stored as NULL
            // stay null on the entity.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpCover100;
            _tmpCover100 = _cursor.getString(_cursorIndexOfCover100);
            _item.setCover100(_tmpCover100);
            final String _tmpCover360;
            _tmpCover360 = _cursor.getString(_cursorIndexOfCover360);
            _item.setCover360(_tmpCover360);
            final String _tmpCover600;
            _tmpCover600 = _cursor.getString(_cursorIndexOfCover600);
            _item.setCover600(_tmpCover600);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            _item.setPublishedAt(_tmpPublishedAt);
            final String _tmpPermalink;
            _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            _item.setPermalink(_tmpPermalink);
            final long _tmpDownloadId;
            // Read as long, matching the bindLong used for download_id on insert and update.
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            _item.setDownloadId(_tmpDownloadId);
            // urls is attached last from the value built before the entity, so each episode gets
            // its own ReplayUrls instance.
            _item.setUrls(_tmpUrls);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared statement only when this object is finalized, because every
        // recompute needs it until then.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same live-query handling as getEpisodesOrderByTitle, sorted by published_at in descending
   * order.
   */
  @Override
  public LiveData<List<ReplayEpisode>> getEpisodesOrderByDate() {
    // published_at is a text column, so DESC compares strings. A value starting with 9 sorts ahead
    // of one starting with 10, so the order follows time only if the stored strings have a
    // fixed-width format. NULL values come last.
    final String _sql = "SELECT * FROM replay_episodes ORDER BY published_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ReplayEpisode>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<ReplayEpisode> compute() {
        if (_observer == null) {
          _observer = new Observer("replay_episodes") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Weak registration as in the title query: the observer lives only as long as this
          // object's field holds it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
          final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("program_id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfCover100 = _cursor.getColumnIndexOrThrow("cover_100");
          final int _cursorIndexOfCover360 = _cursor.getColumnIndexOrThrow("cover_360");
          final int _cursorIndexOfCover600 = _cursor.getColumnIndexOrThrow("cover_600");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("published_at");
          final int _cursorIndexOfPermalink = _cursor.getColumnIndexOrThrow("permalink");
          final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("download_id");
          final int _cursorIndexOfMp3 = _cursor.getColumnIndexOrThrow("mp3");
          final int _cursorIndexOfHls = _cursor.getColumnIndexOrThrow("hls");
          final List<ReplayEpisode> _result = new ArrayList<ReplayEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReplayUrls _tmpUrls;
            // Same rule for urls: null only when both URL columns are NULL.
            if (_cursor.isNull(_cursorIndexOfMp3) && _cursor.isNull(_cursorIndexOfHls)) {
              _tmpUrls = null;
            } else {
              _tmpUrls = new ReplayUrls();
              _tmpUrls.setMp3(_cursor.getString(_cursorIndexOfMp3));
              _tmpUrls.setHls(_cursor.getString(_cursorIndexOfHls));
            }
            final ReplayEpisode _item;
            _item = new ReplayEpisode();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpCover100;
            _tmpCover100 = _cursor.getString(_cursorIndexOfCover100);
            _item.setCover100(_tmpCover100);
            final String _tmpCover360;
            _tmpCover360 = _cursor.getString(_cursorIndexOfCover360);
            _item.setCover360(_tmpCover360);
            final String _tmpCover600;
            _tmpCover600 = _cursor.getString(_cursorIndexOfCover600);
            _item.setCover600(_tmpCover600);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            _item.setPublishedAt(_tmpPublishedAt);
            final String _tmpPermalink;
            _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            _item.setPermalink(_tmpPermalink);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            _item.setDownloadId(_tmpDownloadId);
            _item.setUrls(_tmpUrls);
            _result.add(_item);
          }
          // Each compute returns a new list, so earlier lists handed to observers are not changed
          // afterwards.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns a live list of episodes, longest first. duration is numeric, so 3600 sorts ahead of
   * 900.
   */
  @Override
  public LiveData<List<ReplayEpisode>> getEpisodesOrderByDuration() {
    // There is no second sort key, so SQLite does not fix the relative order of episodes with the
    // same duration.
    final String _sql = "SELECT * FROM replay_episodes ORDER BY duration DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ReplayEpisode>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<ReplayEpisode> compute() {
        if (_observer == null) {
          _observer = new Observer("replay_episodes") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
          final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("program_id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfCover100 = _cursor.getColumnIndexOrThrow("cover_100");
          final int _cursorIndexOfCover360 = _cursor.getColumnIndexOrThrow("cover_360");
          final int _cursorIndexOfCover600 = _cursor.getColumnIndexOrThrow("cover_600");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("published_at");
          final int _cursorIndexOfPermalink = _cursor.getColumnIndexOrThrow("permalink");
          final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("download_id");
          final int _cursorIndexOfMp3 = _cursor.getColumnIndexOrThrow("mp3");
          final int _cursorIndexOfHls = _cursor.getColumnIndexOrThrow("hls");
          final List<ReplayEpisode> _result = new ArrayList<ReplayEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReplayUrls _tmpUrls;
            // Same urls rule as the other episode mappings: both URL columns must be NULL for urls
            // to stay null.
            if (_cursor.isNull(_cursorIndexOfMp3) && _cursor.isNull(_cursorIndexOfHls)) {
              _tmpUrls = null;
            } else {
              _tmpUrls = new ReplayUrls();
              _tmpUrls.setMp3(_cursor.getString(_cursorIndexOfMp3));
              _tmpUrls.setHls(_cursor.getString(_cursorIndexOfHls));
            }
            final ReplayEpisode _item;
            _item = new ReplayEpisode();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpCover100;
            _tmpCover100 = _cursor.getString(_cursorIndexOfCover100);
            _item.setCover100(_tmpCover100);
            final String _tmpCover360;
            _tmpCover360 = _cursor.getString(_cursorIndexOfCover360);
            _item.setCover360(_tmpCover360);
            final String _tmpCover600;
            _tmpCover600 = _cursor.getString(_cursorIndexOfCover600);
            _item.setCover600(_tmpCover600);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            _item.setPublishedAt(_tmpPublishedAt);
            final String _tmpPermalink;
            _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            _item.setPermalink(_tmpPermalink);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            _item.setDownloadId(_tmpDownloadId);
            _item.setUrls(_tmpUrls);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs right away on the caller's thread and returns every episode row as a list. There is no
   * ORDER BY, so rows come back in whatever order SQLite yields them.
   */
  @Override
  public List<ReplayEpisode> getEpisodesCount() {
    final String _sql = "SELECT* FROM replay_episodes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is synchronous: the cursor is filled on the calling thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("program_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCover100 = _cursor.getColumnIndexOrThrow("cover_100");
      final int _cursorIndexOfCover360 = _cursor.getColumnIndexOrThrow("cover_360");
      final int _cursorIndexOfCover600 = _cursor.getColumnIndexOrThrow("cover_600");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("published_at");
      final int _cursorIndexOfPermalink = _cursor.getColumnIndexOrThrow("permalink");
      final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("download_id");
      final int _cursorIndexOfMp3 = _cursor.getColumnIndexOrThrow("mp3");
      final int _cursorIndexOfHls = _cursor.getColumnIndexOrThrow("hls");
      final List<ReplayEpisode> _result = new ArrayList<ReplayEpisode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReplayUrls _tmpUrls;
        // Same urls rule as the LiveData queries.
        if (_cursor.isNull(_cursorIndexOfMp3) && _cursor.isNull(_cursorIndexOfHls)) {
          _tmpUrls = null;
        } else {
          _tmpUrls = new ReplayUrls();
          _tmpUrls.setMp3(_cursor.getString(_cursorIndexOfMp3));
          _tmpUrls.setHls(_cursor.getString(_cursorIndexOfHls));
        }
        final ReplayEpisode _item;
        _item = new ReplayEpisode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpProgramId;
        _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpCover100;
        _tmpCover100 = _cursor.getString(_cursorIndexOfCover100);
        _item.setCover100(_tmpCover100);
        final String _tmpCover360;
        _tmpCover360 = _cursor.getString(_cursorIndexOfCover360);
        _item.setCover360(_tmpCover360);
        final String _tmpCover600;
        _tmpCover600 = _cursor.getString(_cursorIndexOfCover600);
        _item.setCover600(_tmpCover600);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpPublishedAt;
        _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
        _item.setPublishedAt(_tmpPublishedAt);
        final String _tmpPermalink;
        _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
        _item.setPermalink(_tmpPermalink);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        _item.setUrls(_tmpUrls);
        _result.add(_item);
      }
      // The list is built in full before it is returned, so callers get a fixed snapshot that
      // later writes do not touch.
      return _result;
    } finally {
      _cursor.close();
      // The statement here is used once, so it is released in the same finally block right after
      // the cursor closes, not in a finalizer.
      _statement.release();
    }
  }

  /**
   * Looks up one episode by id on the caller's thread and returns null when no row matches.
   */
  @Override
  public ReplayEpisode getEpisode(int id) {
    final String _sql = "SELECT * FROM replay_episodes WHERE id = ?";
    // One placeholder, so the statement is acquired with an argument count of 1. The int id is
    // bound as a long at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("program_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCover100 = _cursor.getColumnIndexOrThrow("cover_100");
      final int _cursorIndexOfCover360 = _cursor.getColumnIndexOrThrow("cover_360");
      final int _cursorIndexOfCover600 = _cursor.getColumnIndexOrThrow("cover_600");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("published_at");
      final int _cursorIndexOfPermalink = _cursor.getColumnIndexOrThrow("permalink");
      final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("download_id");
      final int _cursorIndexOfMp3 = _cursor.getColumnIndexOrThrow("mp3");
      final int _cursorIndexOfHls = _cursor.getColumnIndexOrThrow("hls");
      final ReplayEpisode _result;
      // moveToFirst is false on an empty result, which leads to the null return; only the first
      // row is ever mapped.
      if(_cursor.moveToFirst()) {
        final ReplayUrls _tmpUrls;
        if (_cursor.isNull(_cursorIndexOfMp3) && _cursor.isNull(_cursorIndexOfHls)) {
          _tmpUrls = null;
        } else {
          _tmpUrls = new ReplayUrls();
          _tmpUrls.setMp3(_cursor.getString(_cursorIndexOfMp3));
          _tmpUrls.setHls(_cursor.getString(_cursorIndexOfHls));
        }
        _result = new ReplayEpisode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpProgramId;
        _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
        _result.setProgramId(_tmpProgramId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpCover100;
        _tmpCover100 = _cursor.getString(_cursorIndexOfCover100);
        _result.setCover100(_tmpCover100);
        final String _tmpCover360;
        _tmpCover360 = _cursor.getString(_cursorIndexOfCover360);
        _result.setCover360(_tmpCover360);
        final String _tmpCover600;
        _tmpCover600 = _cursor.getString(_cursorIndexOfCover600);
        _result.setCover600(_tmpCover600);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpPublishedAt;
        _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
        _result.setPublishedAt(_tmpPublishedAt);
        final String _tmpPermalink;
        _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
        _result.setPermalink(_tmpPermalink);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        _result.setUrls(_tmpUrls);
      } else {
        // No matching row: the caller receives null, not an empty episode object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released together with the cursor close, even when mapping throws.
      _statement.release();
    }
  }

  /**
   * The argument is compared against download_id, not against the id column.
   */
  @Override
  public ReplayEpisode getEpisodeByDownloadId(long episodeId) {
    // download_id is not the key used by the delete and update adapters, so several rows could
    // share a value. Passing 0 would match any episode stored with download id 0.
    final String _sql = "SELECT * FROM replay_episodes WHERE download_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("program_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCover100 = _cursor.getColumnIndexOrThrow("cover_100");
      final int _cursorIndexOfCover360 = _cursor.getColumnIndexOrThrow("cover_360");
      final int _cursorIndexOfCover600 = _cursor.getColumnIndexOrThrow("cover_600");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("published_at");
      final int _cursorIndexOfPermalink = _cursor.getColumnIndexOrThrow("permalink");
      final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("download_id");
      final int _cursorIndexOfMp3 = _cursor.getColumnIndexOrThrow("mp3");
      final int _cursorIndexOfHls = _cursor.getColumnIndexOrThrow("hls");
      final ReplayEpisode _result;
      // When several rows match, only the first row the cursor returns is mapped; which one that
      // is is not fixed, since there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        final ReplayUrls _tmpUrls;
        if (_cursor.isNull(_cursorIndexOfMp3) && _cursor.isNull(_cursorIndexOfHls)) {
          _tmpUrls = null;
        } else {
          _tmpUrls = new ReplayUrls();
          _tmpUrls.setMp3(_cursor.getString(_cursorIndexOfMp3));
          _tmpUrls.setHls(_cursor.getString(_cursorIndexOfHls));
        }
        _result = new ReplayEpisode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpProgramId;
        _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
        _result.setProgramId(_tmpProgramId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpCover100;
        _tmpCover100 = _cursor.getString(_cursorIndexOfCover100);
        _result.setCover100(_tmpCover100);
        final String _tmpCover360;
        _tmpCover360 = _cursor.getString(_cursorIndexOfCover360);
        _result.setCover360(_tmpCover360);
        final String _tmpCover600;
        _tmpCover600 = _cursor.getString(_cursorIndexOfCover600);
        _result.setCover600(_tmpCover600);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpPublishedAt;
        _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
        _result.setPublishedAt(_tmpPublishedAt);
        final String _tmpPermalink;
        _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
        _result.setPermalink(_tmpPermalink);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        _result.setUrls(_tmpUrls);
      } else {
        // Null when no episode carries the given download id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a live list of episodes with a nonzero download_id. It recomputes on any change to
   * replay_episodes, including changes to rows outside the filter.
   */
  @Override
  public LiveData<List<ReplayEpisode>> getEpisodesDownloaded() {
    // Rows written through these adapters always hold a number here, so the filter splits them
    // into 0 and everything else. A NULL would also be excluded, since NULL != 0 is not true in
    // SQL.
    final String _sql = "SELECT * FROM replay_episodes WHERE download_id != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ReplayEpisode>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<ReplayEpisode> compute() {
        if (_observer == null) {
          _observer = new Observer("replay_episodes") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Observer registration happens here only on the first compute, as in the other live
          // queries.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
          final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("program_id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfCover100 = _cursor.getColumnIndexOrThrow("cover_100");
          final int _cursorIndexOfCover360 = _cursor.getColumnIndexOrThrow("cover_360");
          final int _cursorIndexOfCover600 = _cursor.getColumnIndexOrThrow("cover_600");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("published_at");
          final int _cursorIndexOfPermalink = _cursor.getColumnIndexOrThrow("permalink");
          final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("download_id");
          final int _cursorIndexOfMp3 = _cursor.getColumnIndexOrThrow("mp3");
          final int _cursorIndexOfHls = _cursor.getColumnIndexOrThrow("hls");
          final List<ReplayEpisode> _result = new ArrayList<ReplayEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReplayUrls _tmpUrls;
            // Same urls rule: both URL columns must be NULL for urls to stay null.
            if (_cursor.isNull(_cursorIndexOfMp3) && _cursor.isNull(_cursorIndexOfHls)) {
              _tmpUrls = null;
            } else {
              _tmpUrls = new ReplayUrls();
              _tmpUrls.setMp3(_cursor.getString(_cursorIndexOfMp3));
              _tmpUrls.setHls(_cursor.getString(_cursorIndexOfHls));
            }
            final ReplayEpisode _item;
            _item = new ReplayEpisode();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpCover100;
            _tmpCover100 = _cursor.getString(_cursorIndexOfCover100);
            _item.setCover100(_tmpCover100);
            final String _tmpCover360;
            _tmpCover360 = _cursor.getString(_cursorIndexOfCover360);
            _item.setCover360(_tmpCover360);
            final String _tmpCover600;
            _tmpCover600 = _cursor.getString(_cursorIndexOfCover600);
            _item.setCover600(_tmpCover600);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            _item.setPublishedAt(_tmpPublishedAt);
            final String _tmpPermalink;
            _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            _item.setPermalink(_tmpPermalink);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            _item.setDownloadId(_tmpDownloadId);
            _item.setUrls(_tmpUrls);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Statement kept until this object is finalized, for the same reason as in the other live
        // queries.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Reads every subscription on the caller's thread. The result is a plain List, so it does not
   * update when subscriptions change later.
   */
  @Override
  public List<ReplaySubscription> getSubscriptions() {
    final String _sql = "SELECT * FROM replay_subscription";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("program_id");
      final int _cursorIndexOfLastRequestTimestamp = _cursor.getColumnIndexOrThrow("last_request_timestamp");
      // Presized from the cursor's row count; an empty table yields an empty list, never null.
      final List<ReplaySubscription> _result = new ArrayList<ReplaySubscription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReplaySubscription _item;
        _item = new ReplaySubscription();
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpProgramId;
        _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final long _tmpLastRequestTimestamp;
        // getLong matches the bindLong used when the timestamp was written.
        _tmpLastRequestTimestamp = _cursor.getLong(_cursorIndexOfLastRequestTimestamp);
        _item.setLastRequestTimestamp(_tmpLastRequestTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after use, since nothing reuses it.
      _statement.release();
    }
  }

  /**
   * Fetches one subscription by its group and program pair and returns null when the pair has no
   * row.
   */
  @Override
  public ReplaySubscription getSubscription(int group_id, int program_id) {
    final String _sql = "SELECT * FROM replay_subscription WHERE group_id = ? AND program_id = ?";
    // Two placeholders: group_id is bound at index 1 and program_id at index 2, in the order they
    // appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, group_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, program_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("program_id");
      final int _cursorIndexOfLastRequestTimestamp = _cursor.getColumnIndexOrThrow("last_request_timestamp");
      final ReplaySubscription _result;
      // Only the first matching row is mapped into the result.
      if(_cursor.moveToFirst()) {
        _result = new ReplaySubscription();
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpProgramId;
        _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
        _result.setProgramId(_tmpProgramId);
        final long _tmpLastRequestTimestamp;
        _tmpLastRequestTimestamp = _cursor.getLong(_cursorIndexOfLastRequestTimestamp);
        _result.setLastRequestTimestamp(_tmpLastRequestTimestamp);
      } else {
        // An unknown pair yields null rather than a default subscription.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads all stored stats reports in no set order on the caller's thread, mapping each column
   * back to the entity field the insertion adapter wrote it from.
   */
  @Override
  public List<ReplayStatsReport> getStatsReports() {
    final String _sql = "SELECT * FROM replay_stats_report";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfConnectionType = _cursor.getColumnIndexOrThrow("connection_type");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("device_id");
      final int _cursorIndexOfPlayMedium = _cursor.getColumnIndexOrThrow("play_medium");
      final int _cursorIndexOfPlayCompletion = _cursor.getColumnIndexOrThrow("play_completion");
      final int _cursorIndexOfPlayOrigin = _cursor.getColumnIndexOrThrow("play_origin");
      final int _cursorIndexOfSubscribed = _cursor.getColumnIndexOrThrow("subscribed");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEpisodeId = _cursor.getColumnIndexOrThrow("episode_id");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("program_id");
      final List<ReplayStatsReport> _result = new ArrayList<ReplayStatsReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReplayStatsReport _item;
        _item = new ReplayStatsReport();
        final int _tmpId;
        // Reports read here carry the id the database holds, which deleteStatsReport then uses to
        // match the row.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpConnectionType;
        _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
        _item.setConnectionType(_tmpConnectionType);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpPlayMedium;
        _tmpPlayMedium = _cursor.getString(_cursorIndexOfPlayMedium);
        _item.setPlayMedium(_tmpPlayMedium);
        final float _tmpPlayCompletion;
        // Read back as float, while the insert wrote it through bindDouble.
        _tmpPlayCompletion = _cursor.getFloat(_cursorIndexOfPlayCompletion);
        _item.setPlayCompletion(_tmpPlayCompletion);
        final String _tmpPlayOrigin;
        _tmpPlayOrigin = _cursor.getString(_cursorIndexOfPlayOrigin);
        _item.setPlayOrigin(_tmpPlayOrigin);
        final boolean _tmpSubscribed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubscribed);
        // Any nonzero stored value maps to true. The insert writes only 1 or 0, so 1 reads as true
        // and 0 as false.
        _tmpSubscribed = _tmp != 0;
        _item.setSubscribed(_tmpSubscribed);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpEpisodeId;
        _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
        _item.setEpisodeId(_tmpEpisodeId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpProgramId;
        _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        // Every row becomes a new ReplayStatsReport; the list keeps the cursor's row order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally together with the cursor, so an exception during mapping does not
      // leave the statement held.
      _statement.release();
    }
  }
}
