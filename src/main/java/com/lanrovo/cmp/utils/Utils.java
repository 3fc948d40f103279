package com.lanrovo.cmp.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.lanrovo.cmp.R;
import com.lanrovo.cmp.consent.ConsentToolConfiguration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Utils {

    private Utils() {
    }

    /*
     * to convert a raw resource into a string
     */
    public static String getConfigString(@NonNull Context context, ConsentToolConfiguration configuration) {
        if (configuration == null || configuration.getRawLanguageConfigFile() == -1)
            return getConfigString(context, R.raw.madvertise_config_default);
        else {
            return getConfigString(context, configuration.getRawLanguageConfigFile());
        }
    }

    /**
     * to convert a raw resource into a string
     *
     * @param context needed to get the resources
     * @param resId   is the id for a file
     * @return null is case of error
     */
    public static String getConfigString(@NonNull Context context, @RawRes int resId) {
        String config;
        try {
            config = getRawString(context, resId);
        } catch (Exception e) {
            try {
                config = getRawString(context, R.raw.madvertise_config_default);
            } catch (Exception ignored) { return null;}
        }
        return config;
    }


    /**
     * to convert a raw resource into a string
     *
     * @param context needed to get the resources
     * @param resId   is the id for a file
     * @return the result of the conversion
     * @throws IOException when the file cannot be read
     */
    public static String getRawString(@NonNull Context context, @RawRes int resId) throws IOException {
        InputStream rawResource = context.getResources().openRawResource(resId);
        BufferedReader reader = new BufferedReader(new InputStreamReader(rawResource));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append('\n');
        }
        return sb.toString();
    }



    /**
     * Compares if two integer arrays are equal
     *
     * @param a the first array
     * @param b the second array
     * @return whether the arrays have the same objects
     */
    public static boolean compareIntArrays(@NonNull List a, @NonNull List b) {
        if (a.size() != b.size()) {
            return false;
        }

        b = new ArrayList(b);
        for (int i = 0; i < a.size(); i++) {
            boolean found = false;
            for (int j = 0; j < b.size(); j++) {
                if (a.get(i).equals(b.get(j))) {
                    found = true;
                    b.remove(j);
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if the difference between two dates specified in {@link Calendar#getTimeInMillis()}
     * is higher than a certain number of month
     *
     */
    public static boolean didReachMonthDifference(int months, long oldDate, long newDate) {
        Calendar oldCal = Calendar.getInstance(Locale.getDefault());
        oldCal.setTimeInMillis(oldDate);
        oldCal.add(Calendar.MONTH, months);
        Calendar newCal = Calendar.getInstance(Locale.getDefault());
        newCal.setTimeInMillis(newDate);
        return newCal.compareTo(oldCal) > 0;
    }
}
