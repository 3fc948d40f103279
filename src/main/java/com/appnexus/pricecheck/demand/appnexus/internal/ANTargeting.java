package com.appnexus.pricecheck.demand.appnexus.internal;

import android.location.Location;
import android.text.TextUtils;

import com.appnexus.pricecheck.demand.appnexus.internal.utils.Logger;
import com.appnexus.pricecheck.demand.appnexus.internal.utils.Settings;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The ANTargeting class is where User targeting information is set.
 */
public class ANTargeting {
    /**
     * Location, the enabled flag and keywords live on one lazily created instance. Age and gender
     * are plain static fields.
     */
    private static ANTargeting instance;
    private Location location;
    private boolean locationEnabled;
    private HashMap<String, ArrayList<String>> customKeywords;
    private static int age;
    private static GENDER gender = GENDER.UNKNOWN;

    /**
     * Enum used for setting Gender targeting. The default setting for Gender is
     * Gender.UNKNOWN
     */
    public enum GENDER {
        /**
         * Female
         */
        FEMALE,
        /**
         * Male
         */
        MALE,
        /**
         * Unknown
         */
        UNKNOWN
    }

    /**
     * Location use is on until setLocationEnabled(false) is called.
     */
    private ANTargeting() {
        locationEnabled = true;
        this.customKeywords = new HashMap<String, ArrayList<String>>();
    }

    /**
     * Creates the instance on first use; every later call returns that same object.
     */
    static ANTargeting getInstance() {
        if (instance == null) {
            instance = new ANTargeting();
        }

        return instance;
    }

    /*
     * 
     * Age - provide specific details of age for requested call.
     * 
     */
    /**
     * Sets age of the user.
     *
     * @param age current age of the user.
     */
    public static void setAge(int age) {
        ANTargeting.age = age;
    }

    public static int getAge() {
        return ANTargeting.age;
    }

    /*
     * 
     * Gender - provide specific indication of gender for requested call.
     * 
     */
    /**
     * Sets gender of the user. If not specified, it is considered to be
     * {@code GENDER.UNKNOWN}.
     *
     * @param gender Gender of the user
     */
    public static void setGender(GENDER gender) {
        ANTargeting.gender = gender;
    }

    public static GENDER getGender() {
        return ANTargeting.gender;
    }

    /*
     * 
     * Location Enabled - turn on/off location to be captured for requested
     * call, default to ON
     * 
     */
    /**
     * Sets whether or not the users location is to be used in the ad request.
     * Default to true.
     *
     * @param enabled Enable or disable the use of location in ad requests.
     */
    public static void setLocationEnabled(boolean enabled) {
        ANTargeting.getInstance().locationEnabled = enabled;

    }

    /**
     * Returns whether or not the location is set for use in the ad request.
     *
     * @return The location enabled setting
     */
    public static boolean getLocationEnabled() {
        return ANTargeting.getInstance().locationEnabled;
    }

    /*
     * 
     * Location - provide location data for requested call.
     * 
     */
    /**
     * Returns the user's current location.
     *
     * @return The location
     * @see android.location.Location
     */
    public static Location getLocation() {
        return ANTargeting.getInstance().location;
    }

    /**
     * Accepts location information of the user. Defaults to null.
     *
     * @param location current location of the user.
     * @see android.location.Location
     */
    public static void setLocation(Location location) {
        ANTargeting.getInstance().location = location;
    }

    /**
     * Sets the number of digits of latitude and longitude to be used in the ad
     * request. All other digits after this decimal place will be trimmed of.
     * Any negative number will allow all digits to flow through, this is the
     * default setting.
     *
     * @param numDigits The number of digits after the decimal point to use;
     * must be between -1 and 6
     */
    public static void setLocationDecimalDigits(int numDigits) {
        // Clamps input to -1..6. For example, 9 is stored as 6 and -5 as -1, each with a warning.
        // Values from -1 to 6 are stored unchanged.
        if (numDigits > 6) {
            Settings.setLocationDecimalDigits(6);
            Logger.w("AppNexusUT", "Out of range input " + numDigits + ", set location digits after decimal to maximum 6");
            return;
        } else if (numDigits < -1) {
            Settings.setLocationDecimalDigits(-1);
            Logger.w("AppNexusUT", "Negative input " + numDigits + ", set location digits after decimal to default");
            return;
        } else {
            Settings.setLocationDecimalDigits(numDigits);
        }
    }

    /**
     * Returns the currently set number of digits that will be used in the ad request when stating the lat/lng.
     *
     * @return The number of decimal places
     */

    public static int getLocationDecimalDigits() {
        return Settings.getLocationDecimalDigits();
    }

    /*
     * 
     * Custom Targeting - provide key-value pairs for special targetting of
     * individual UT tags
     * 
     */
    public static HashMap<String, ArrayList<String>> getCustomKeywords() {
        // Locks on ANTargeting.class, the same lock the static synchronized methods use. Returns a
        // new map with copied lists, so the caller's edits don't reach the stored keywords. A null
        // list comes back as an empty list.
        synchronized (ANTargeting.class) {
            HashMap<String, ArrayList<String>> keywordNow = new HashMap<String, ArrayList<String>>();
            for (String key : getInstance().customKeywords.keySet()) {
                ArrayList<String> valueClone = new ArrayList<String>();
                ArrayList<String> valueNow = getInstance().customKeywords.get(key);
                if (valueNow != null) {
                    for (String item : valueNow) {
                        valueClone.add(item);
                    }
                }

                keywordNow.put(key, valueClone);
            }

            return keywordNow;
        }
    }

    /**
     * A null or empty key is ignored.
     */
    public static synchronized void removeCustomKeyword(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        getInstance().customKeywords.remove(key);
    }

    /**
     * Appends to the key's existing list, so duplicate values are kept. A null or empty key, or a
     * null value, is ignored.
     */
    public static synchronized void addCustomKeyword(String key, String value) {
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        ArrayList<String> valueArr;
        if (getInstance().customKeywords.containsKey(key)) {
            valueArr = getInstance().customKeywords.get(key);
        } else {
            valueArr = new ArrayList<String>();
        }

        valueArr.add(value);
        getInstance().customKeywords.put(key, valueArr);
    }

    /**
     * A null map clears the keywords. Otherwise the caller's map object itself is stored, so later
     * changes the caller makes to it also change the stored keywords.
     */
    public static synchronized void setCustomKeyword(HashMap<String, ArrayList<String>> keywordDict) {
        if (keywordDict == null) {
            getInstance().customKeywords.clear();
        } else {
            getInstance().customKeywords = keywordDict;
        }
    }

    public static synchronized void clearCustomKeywords() {
        getInstance().customKeywords.clear();
    }
}
