/*
 * Declares the Room database for the three replay tables at schema version 9. getInstance builds a
 * single shared instance lazily and gives it the migration that upgrades a version 8 file to
 * version 9. The migration adds the stats report table and two episode columns, so an existing
 * file reaches the version 9 layout without losing rows.
 */
package mobi.zalmerix.ZalmerixFM.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ReplayStatsReport;
import mobi.zalmerix.ZalmerixFM.entity.ReplaySubscription;

/**
 * Raising this version needs a matching Migration registered in getInstance. Without one, Room
 * cannot open a file written at the older version.
 */
@Database(entities = {ReplayEpisode.class, ReplaySubscription.class, ReplayStatsReport.class}, version = 9)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "skyrockdb";

    public abstract ReplayDao replayDao();

    public static AppDatabase getInstance(Context ctx) {
        // Builds the database only when none is stored yet. Later calls return the stored instance
        // and do not use their ctx.
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = Room.databaseBuilder(ctx, AppDatabase.class, DATABASE_NAME)
                    .addMigrations(MIGRATION_8_9)
                    .build();
        }

        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static AppDatabase instance = null;
    }

    // A version 8 file lacks replay_stats_report and the episode group_id and program_id columns.
    // The CREATE TABLE text must match the expected version 9 layout exactly, because the check
    // after migration compares them column by column.
    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            String createStats = "CREATE TABLE IF NOT EXISTS `replay_stats_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, " +
                    "`connection_type` TEXT, `device_id` TEXT, `play_medium` TEXT, `play_completion` REAL NOT NULL, `play_origin` TEXT, " +
                    "`subscribed` " +
                    "INTEGER NOT NULL, `type` TEXT, `status` INTEGER NOT NULL, `episode_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, " +
                    "`program_id`" +
                    " INTEGER NOT NULL)";
            database.execSQL(createStats);

            // DEFAULT 0 is required because SQLite rejects adding a NOT NULL column without a
            // non-null default. Existing episodes get 0 in both new columns.
            String addGroupColumn = "ALTER TABLE replay_episodes ADD COLUMN group_id INTEGER NOT NULL DEFAULT 0;";
            database.execSQL(addGroupColumn);

            String addProgramColumn = "ALTER TABLE replay_episodes ADD COLUMN program_id INTEGER NOT NULL DEFAULT 0;";
            database.execSQL(addProgramColumn);
        }
    };
}
