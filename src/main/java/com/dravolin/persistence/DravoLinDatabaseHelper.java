package com.dravolin.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravolin.global.DebugLog;

/**
 * SQLite open and close handler
 */
public class DravoLinDatabaseHelper extends SQLiteOpenHelper {

    /* ================ STATIC ================ */

    private static final String DATABASE_NAME = "dravolin.db";
    private static final int DATABASE_VERSION = 1;

    private static final String DROP_LOCATIONS_TABLE = "DROP TABLE IF EXISTS " + DravoLinDatabaseHelper.TABLE_LOCATIONS;

    private static final String TAG = DravoLinDatabaseHelper.class.getSimpleName();

    public static final String TABLE_LOCATIONS = "madvertiselocations";
    public static final String COLUMN_ID = "dravolin_id";
    public static final String COLUMN_TIME = "dravolin_time";
    public static final String COLUMN_LATITUDE = "dravolin_latitude";
    public static final String COLUMN_LONGITUDE = "dravolin_longitude";
    public static final String COLUMN_PROVIDER = "dravolin_provider";
    public static final String COLUMN_ACCURACY = "dravolin_accuracy";
    public static final String COLUMN_SPEED = "dravolin_speed";

    private static final String CREATE_LOCATIONS_TABLE_QUERY =
            "CREATE TABLE " + TABLE_LOCATIONS + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + COLUMN_LATITUDE + " FLOAT,"
                    + COLUMN_LONGITUDE + " FLOAT,"
                    + COLUMN_ACCURACY + " FLOAT,"
                    + COLUMN_TIME + " LONG,"
                    + COLUMN_PROVIDER + " TEXT,"
                    + COLUMN_SPEED + " FLOAT" + ")";

    private static final String INDEX_TIME_COLUMN_QUERY =
            "CREATE UNIQUE INDEX time_index ON " + TABLE_LOCATIONS + " (" + COLUMN_TIME + ")";

    private static final String INDEX_ID_COLUMN_QUERY =
            "CREATE UNIQUE INDEX id_index ON " + TABLE_LOCATIONS + " (" + COLUMN_ID + ")";

    /* ================ DEBUGGING ================ */

    public boolean onOpenCalled;
    public boolean onUpgradeCalled;
    public boolean onCreateCalled;

    /* ================ FIELDS ================ */

    private Context mContext;

    /* ================ CONSTRUCTOR ================ */

    /**
     * Database open and close handler.
     * @param context The application's context to initialize the database helper with.
     */
    public DravoLinDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    /* ================ DATABASE HANDLER ================ */

    @Override
    public void onCreate(SQLiteDatabase db) {

        onCreateCalled = true;

        try {

            DebugLog.i(TAG, "Execute create table query : " + CREATE_LOCATIONS_TABLE_QUERY);
            db.execSQL(CREATE_LOCATIONS_TABLE_QUERY);

            DebugLog.i(TAG, "Execute index table time query : " + INDEX_TIME_COLUMN_QUERY);
            db.execSQL(INDEX_TIME_COLUMN_QUERY);

            DebugLog.i(TAG, "Execute index table id query : " + INDEX_ID_COLUMN_QUERY);
            db.execSQL(INDEX_ID_COLUMN_QUERY);

        } catch (Exception e) {
            DebugLog.e(TAG, "onCreate :\nException : " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        onUpgradeCalled = true;

        try {

            db.execSQL(DROP_LOCATIONS_TABLE);

            onCreate(db);

        } catch (Exception e) {
            DebugLog.e(TAG, "onUpgrade :\nException : " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        onOpenCalled = true;
        super.onOpen(db);
    }

    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    @Override
    public synchronized void close() {

        onCreateCalled = false;
        onUpgradeCalled = false;
        onOpenCalled = false;

        super.close();
    }
}
