package com.dravolin.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Calendar;

import static com.dravolin.persistence.DravoLinDatabaseHelper.COLUMN_ACCURACY;
import static com.dravolin.persistence.DravoLinDatabaseHelper.COLUMN_ID;
import static com.dravolin.persistence.DravoLinDatabaseHelper.COLUMN_LATITUDE;
import static com.dravolin.persistence.DravoLinDatabaseHelper.COLUMN_LONGITUDE;
import static com.dravolin.persistence.DravoLinDatabaseHelper.COLUMN_SPEED;
import static com.dravolin.persistence.DravoLinDatabaseHelper.COLUMN_TIME;
import static com.dravolin.persistence.DravoLinDatabaseHelper.TABLE_LOCATIONS;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DravoLinDatabaseAdapter {

    /* ================ STATIC ================ */

    private static final float DELETED_RECORDS_PERCENTAGE = 0.1f;

    private static final String TAG = DravoLinDatabaseAdapter.class.getSimpleName();

    /* ================ FIELDS ================ */

    private DravoLinPreferences dravoLinPreferences;
    private DravoLinDatabaseHelper dravoLinDatabaseHelper;

    private String[] allColumns = {COLUMN_ID, COLUMN_TIME, COLUMN_LATITUDE, COLUMN_LONGITUDE, COLUMN_ACCURACY, COLUMN_SPEED};

    /* ================ CONSTRUCTOR ================ */

    /**
     * Constructor with the application context.
     * @param context The application's context to initialize the db adapter against.
     */
    public DravoLinDatabaseAdapter(Context context) {

        dravoLinDatabaseHelper = new DravoLinDatabaseHelper(context);
        dravoLinPreferences = new DravoLinPreferences(context);
    }

    /* ================ METHODS ================ */

    /**
     * Add a new location to the database.
     * @param location The location to record.
     */
    public void addLocation(@NonNull Location location) {

        // Check if our daily max number is reached.
        if (maxDailyReach()) return;

        // Check if we should remove some old locations
        if (rowCount() >= dravoLinPreferences.getDatabaseSize()) {
            deleteSomeOldLocations();
        }

        float accuracy;
        if (location.getAccuracy() < 0) { // A negative accuracy is stored as 0
            accuracy = 0;
        } else {
            accuracy = location.getAccuracy();
        }

        float speed;
        if (location.getSpeed() < 0) { // A negative speed is stored as 0
            speed = 0;
        } else {
            speed = location.getSpeed();
        }

        SQLiteDatabase db = dravoLinDatabaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_TIME, location.getTime());
        values.put(COLUMN_LATITUDE, location.getLatitude());
        values.put(COLUMN_LONGITUDE, location.getLongitude());
        values.put(COLUMN_ACCURACY, accuracy);
        values.put(COLUMN_SPEED, speed);
        db.insert(TABLE_LOCATIONS, null, values);
        dailyIncrement();
    }

    /**
     * Retrieve the number of rows in the database.
     * @return The number of rows in the db.
     */
    private long rowCount() {

        SQLiteDatabase db = dravoLinDatabaseHelper.getWritableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, TABLE_LOCATIONS);
        db.close();
        return count;
    }

    /**
     * delete location history before given id.
     * @param id The native id offset to delete the data against.
     */
    public void clearUntilId(Integer id) {

        if (id == null) return;

        SQLiteDatabase db = dravoLinDatabaseHelper.getWritableDatabase();
        Cursor cursor = db.query(TABLE_LOCATIONS, allColumns, null, null, null, null, COLUMN_ID + " DESC");
        cursor.moveToFirst();
        Cursor minIdCursor = db.rawQuery("SELECT min(" + COLUMN_ID + ") minColumnId FROM " + TABLE_LOCATIONS, null);
        minIdCursor.moveToFirst();
        int first_id = minIdCursor.getInt(0);
        minIdCursor.close();

        db.delete(TABLE_LOCATIONS, COLUMN_ID + " < ?", new String[]{String.valueOf(first_id + id)});
        cursor.close();
        db.close();
    }

    /**
     * Delete the oldest records, a share of the maximum database size.
     */
    private void deleteSomeOldLocations() {

        int max_id = (int) (dravoLinPreferences.getDatabaseSize() * DELETED_RECORDS_PERCENTAGE);

        SQLiteDatabase db = dravoLinDatabaseHelper.getWritableDatabase();
        Cursor cursor = db.query(TABLE_LOCATIONS, allColumns, null, null, null, null, COLUMN_ID + " DESC");
        cursor.moveToFirst();
        Cursor minIdCursor = db.rawQuery("SELECT min(" + COLUMN_ID + ") minColumnId FROM " + TABLE_LOCATIONS, null);
        minIdCursor.moveToFirst();
        int first_id = minIdCursor.getInt(0);
        minIdCursor.close();

        db.delete(TABLE_LOCATIONS, COLUMN_ID + " < ?", new String[]{String.valueOf(first_id + max_id)});
        cursor.close();
        db.close();
    }

    /**
     * Retrieve the history and the native id of the last record.
     * @return Location pair with all the recorded locations and the ids.
     */
    public Pair<Integer, ArrayList<DravoLinObject>> getLocations() {

        ArrayList<DravoLinObject> locations = new ArrayList<>();

        SQLiteDatabase db = dravoLinDatabaseHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE_LOCATIONS, null);
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
                long time = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
                float latitude = cursor.getFloat(cursor.getColumnIndex(COLUMN_LATITUDE));
                float longitude = cursor.getFloat(cursor.getColumnIndex(COLUMN_LONGITUDE));
                float accuracy = cursor.getFloat(cursor.getColumnIndex(COLUMN_ACCURACY));
                float speed = cursor.getFloat(cursor.getColumnIndex(COLUMN_SPEED));
                locations.add(new DravoLinObject(id, time, latitude, longitude, accuracy, speed));
                cursor.moveToNext();
            }
        }
        cursor.close();

        Integer last_id = null;

        if (locations.size() > 0) {
            last_id = locations.get(locations.size() - 1).getId();
        }

        return new Pair<>(last_id, locations);
    }

    /**
     * Save a daily increment.
     */
    private void dailyIncrement() {

        Pair<Long, Integer> dailyIncrement = dravoLinPreferences.getDailyIncrement();

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        int number;
        cal2.setTimeInMillis(dailyIncrement.first);
        if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)) {
            number = dailyIncrement.second + 1;
        } else {
            number = 1;
        }

        dravoLinPreferences.saveDailyIncrement(System.currentTimeMillis(), number);
    }

    /**
     * Indicate if the maximum daily number of locations has been reached.
     * @return true if max reached.
     */
    private boolean maxDailyReach() {

        Pair<Long, Integer> dailyIncrement = dravoLinPreferences.getDailyIncrement();

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(dailyIncrement.first);

        if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)) {
            return dailyIncrement.second >= dravoLinPreferences.getMaxDailyEvent();
        }

        return false;
    }
}
