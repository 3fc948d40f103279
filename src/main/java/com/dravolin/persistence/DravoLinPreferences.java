package com.dravolin.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.dravolin.global.DravoLinUtils;

import java.util.Map;

/**
 * Register internal data. Such as the latest records date and location or the number of daily update.
 */
public class DravoLinPreferences {

    /* INCREMENTS FIELDS */

    private static final String LAST_ID_SENT = "last-id-sent";
    private static final String NEXT_CALL_TIME = "next-call-time";
    private static final String NEXT_DAY_START = "next-day-start";
    private static final String DAILY_INCREMENT_NUMBER = "madvertise_daily_increment_number";
    private static final String DAILY_INCREMENT_DATE = "madvertise_daily_increment_date";

    /* LAST KNOWN LOCATION FIELDS */

    private static final String POST_TIME = "post-time";
    private static final String LOCATION_LATITUDE = "location-latitude";
    private static final String LOCATION_LONGITUDE = "location-longitude";
    private static final String LOCATION_TIME = "location-time";
    private static final String LOCATION_ACCURACY = "location-accuracy";

    private static final String APP_ID = "app_id";

    /* ================ STATIC ================ */

    private static final String SETTING_NAME = "madvertiselocations_preference";
    private static final String TAG = "DravoLinPreferences";
    private static DravoLinPreferences dravoLinPreferences = null;

    /* ================ FIELDS ================ */

    /**
     * Shared preferences context.
     */
    private SharedPreferences mSharedPreferences;

    /* ================ CONSTRUCTOR ================ */

    /**
     * Initialize the shared preferences instance.
     * @param applicationContext The application's context to initialize the preferences with.
     */
    public DravoLinPreferences(Context applicationContext) {
        mSharedPreferences = applicationContext.getSharedPreferences(SETTING_NAME, Context.MODE_PRIVATE);
    }

    /* ================ METHODS ================ */

    /**
     * Check if the DravoLinPreference instance is already created.
     * @param context The application's context to initialize the preferences with.
     * @return instance of the preferences.
     */
    public static DravoLinPreferences getInstance(Context context) {
        if (dravoLinPreferences == null) {
            dravoLinPreferences = new DravoLinPreferences(context.getApplicationContext());
        }
        return dravoLinPreferences;
    }

    /**
     * Register a string to the shared preferences object.
     * @param key The key to register the string against.
     * @param value The string value to register.
     */
    public void put(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Get a string given a key.
     * @param key The key to target for this string object retrieval.
     * @return The parsed string.
     */
    public String getString(String key) {
        return mSharedPreferences.getString(key, null);
    }

    /**
     * Register all the known configuration entries.
     * @param configuration_settings The configuration entries.
     */
    public void updatePreferences(@NonNull Map<String, String> configuration_settings) {

        for (Map.Entry<String, String> entry : configuration_settings.entrySet()) {
            if (entry != null && entry.getKey() != null && entry.getValue() != null) {

                switch (entry.getKey()) {

                    case "Loc-Frequency":
                        saveLocationFrequency(entry.getValue());
                        break;

                    case "Loc-Database-Size ":
                        saveDatabaseSize(entry.getValue());
                        break;

                    case "Loc-Rsync-Interval":
                        saveRsyncInterval(entry.getValue());
                        break;

                    case "Loc-Min-Distance":
                        saveLocationMinDistance(entry.getValue());
                        break;

                    case "Loc-Max-Daily-Event":
                        saveMaxDailyEvent(entry.getValue());
                        break;

                    case "Loc-Request-Priority":
                        saveRequestPriority(entry.getValue());
                        break;

                    case "Loc-Max-Accuracy":
                        saveMaxAccuracy(entry.getValue());
                        break;

                    case "Loc-Delta-Accuracy":
                        saveDeltaAccuracy(entry.getValue());
                        break;
                }
            }
        }
    }

    /**
     * Register the delta accuracy to the shared preferences.
     * @param deltaAccuracy value to register.
     */
    private void saveDeltaAccuracy(String deltaAccuracy) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("Loc-Delta-Accuracy", deltaAccuracy);
        editor.apply();
    }

    /**
     * Get the delta accuracy from the shared preferences.
     * @return the delta accuracy.
     */
    public int getDeltaAccuracy() {
        String accuracy = mSharedPreferences.getString("Loc-Delta-Accuracy", "10");
        if (accuracy != null) {
            return Integer.parseInt(accuracy);
        }
        return Integer.parseInt("10");
    }

    /**
     * Register the max accuracy.
     * @param maxAccuracy value to register.
     */
    private void saveMaxAccuracy(String maxAccuracy) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("Loc-Max-Accuracy", maxAccuracy);
        editor.apply();
    }

    /**
     * Get the max accuracy for recorded locations.
     * @return the max accuracy.
     */
    public float getMaxAccuracy() {
        String maxAccuracy = mSharedPreferences.getString("Loc-Max-Accuracy", "300");
        if (maxAccuracy != null) {
            return Integer.parseInt(maxAccuracy);
        }
        return Integer.parseInt("300");
    }

    /**
     * Register the request priority.
     * @param requestPriority Value to register.
     */
    private void saveRequestPriority(String requestPriority) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("Loc-Request-Priority", requestPriority);
        editor.apply();
    }

    /**
     * Get the location request priority value.
     * @return Location request priority value.
     */
    public int getLocRequestPriority() {
        String requestPriority = mSharedPreferences.getString("Loc-Request-Priority", "102");
        return Integer.parseInt(requestPriority);
    }

    /**
     * Register the max daily event in the shared preferences.
     * @param maxDailyEvent The maximum number of locations recorded per day.
     */
    private void saveMaxDailyEvent(String maxDailyEvent) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("Loc-Max-Daily-Event", maxDailyEvent);
        editor.apply();
    }

    /**
     * Get the maximum daily event instance.
     * @return maxDailyEvent The maximum number of locations recorded per day.
     */
    public int getMaxDailyEvent() {
        String maxDailyEvent = mSharedPreferences.getString("Loc-Max-Daily-Event", "200");
        return Integer.parseInt(maxDailyEvent);
    }

    /**
     * Register the minimal distance to record a new location.
     * @param locationMinDistance minimal distance value.
     */
    private void saveLocationMinDistance(String locationMinDistance) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("Loc-Min-Distance", locationMinDistance);
        editor.apply();
    }

    /**
     * Get the minimal distance between two recorded locations.
     * @return minimal distance interval.
     */
    public Float getLocationMindDistance() {
        String locationMinDistance = mSharedPreferences.getString("Loc-Min-Distance", "50");
        return Float.parseFloat(locationMinDistance);
    }

    /**
     * Save the resync interval between two location uploads.
     * @param resyncInterval The interval value to register.
     */
    private void saveRsyncInterval(@NonNull String resyncInterval) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("Loc-Rsync-Interval", resyncInterval);
        editor.apply();
    }

    /**
     * Get the resync interval between two location uploads.
     * @return the interval value registered.
     */
    public long getResyncInterval() {
        String rsyncInterval = mSharedPreferences.getString("Loc-Rsync-Interval", "180000");
        return Long.parseLong(rsyncInterval);
    }

    /**
     * Save the maximum size for the internal database before old locations are deleted.
     * @param databaseSize The maximum size to register.
     */
    private void saveDatabaseSize(@NonNull String databaseSize) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("Loc-Database-Size ", databaseSize);
        editor.apply();
    }

    /**
     * Get the maximum number of stored locations before old ones are deleted.
     * @return the maximum size parsed.
     */
    public int getDatabaseSize() {
        String databaseSize = mSharedPreferences.getString("Loc-Database-Size ", "5000");
        return Integer.parseInt(databaseSize);
    }

    /**
     * Register the location frequency in the shared preferences.
     * @param locationFrequency The new frequency value to register.
     */
    private void saveLocationFrequency(String locationFrequency) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("Loc-Frequency", locationFrequency);
        editor.apply();
    }

    /**
     * Get the location frequency interval value saved.
     * @return the register location frequency interval value.
     */
    public Long getLocationFrequency() {
        String locationFrequency = mSharedPreferences.getString("Loc-Frequency", "30000");
        return Long.parseLong(locationFrequency);
    }

    /**
     * Save the last post time.
     * @param currentTimeMillis last post time.
     */
    public void savePostTime(long currentTimeMillis) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(POST_TIME, currentTimeMillis);
        editor.apply();
    }

    /**
     * Get the last time a post has been sent.
     * @return last post time.
     */
    public long getSavedPostTime() {
        return mSharedPreferences.getLong(POST_TIME, System.currentTimeMillis());
    }

    /**
     * Get the location of the last recorded location.
     * @return The location object of the last entered location.
     */
    public Location getLastLocation() {
        Location location = new Location("");
        double latitude = Double.longBitsToDouble(mSharedPreferences.getLong(LOCATION_LATITUDE, 0));
        double longitude = Double.longBitsToDouble(mSharedPreferences.getLong(LOCATION_LONGITUDE, 0));
        long time = mSharedPreferences.getLong(LOCATION_TIME, 0);
        float accuracy = mSharedPreferences.getFloat(LOCATION_ACCURACY, Float.MAX_VALUE);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        location.setAccuracy(accuracy);
        return location;
    }

    /**
     * Save last recorded location to shared preferences.
     * @param location The new last registered location.
     */
    public void saveLastLocation(Location location) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(LOCATION_LATITUDE, Double.doubleToRawLongBits(location.getLatitude()));
        editor.putLong(LOCATION_LONGITUDE, Double.doubleToRawLongBits(location.getLongitude()));
        editor.putLong(LOCATION_TIME, location.getTime());
        editor.putFloat(LOCATION_ACCURACY, location.getAccuracy());
        editor.apply();
    }

    /**
     * Get the database native id of the last sent location.
     * @return the last register native id in the database.
     */
    public int getLastIdSent() {
        return mSharedPreferences.getInt(LAST_ID_SENT, 1);
    }

    /**
     * Get the saved next call time.
     * @return the next call time.
     */
    public long getNextCallTime() {
        return mSharedPreferences.getLong(NEXT_CALL_TIME, 0);
    }

    /**
     * Save the next call time.
     * @param timeInMillis the next call time in milliseconds from epoch.
     */
    public void setNextTimeCall(long timeInMillis) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(NEXT_CALL_TIME, timeInMillis);
        editor.apply();
    }

    /**
     * Save the next day epoch start.
     * @param date the next day start epoch date in milliseconds.
     */
    public void saveNextDayStart(long date) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(NEXT_DAY_START, date);
        editor.apply();
    }

    /**
     * Get the next day epoch start, one day from now if none is saved.
     * @return the next day epoch start time in milliseconds.
     */
    public long getNextDayStart() {
        return mSharedPreferences.getLong(NEXT_DAY_START, System.currentTimeMillis() + DravoLinUtils.getDay());
    }

    /**
     * Save the application id.
     * @param appId Application ID attached to location events.
     */
    public void saveAppId(String appId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(APP_ID, appId);
        editor.apply();
    }

    /**
     * Get the application id saved.
     * @return the stored application id.
     */
    public String getAppId() {
        return mSharedPreferences.getString(APP_ID, "");
    }

    /**
     * Save daily locations registered.
     * @param dateTime The last date.
     * @param increment The number of locations registered on that day.
     */
    public void saveDailyIncrement(long dateTime, int increment) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(DAILY_INCREMENT_DATE, dateTime);
        editor.putInt(DAILY_INCREMENT_NUMBER, increment);
        editor.apply();
    }

    /**
     * Get the last increment date and the increment number.
     * @return pair of date and increment number.
     */
    public Pair<Long, Integer> getDailyIncrement() {
        Integer increment = mSharedPreferences.getInt(DAILY_INCREMENT_NUMBER, 0);
        Long dateTime = mSharedPreferences.getLong(DAILY_INCREMENT_DATE, 0);
        return new Pair<>(dateTime, increment);
    }
}
