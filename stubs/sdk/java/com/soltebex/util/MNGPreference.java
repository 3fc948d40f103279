// Stand-in for the BlueStack (MNG Ads) core ad SDK, renamed com.soltebex: called members only. Not the real SDK.
package com.soltebex.util;

import android.content.Context;
import android.location.Location;

/** The targeting values an ad request carries; the stand-in only keeps them. */
public class MNGPreference {
    private String mKeyword;
    private String mLanguage;
    private int mAge;
    private MNGGender mGender;
    private Location mLocation;
    private int mConsentFlag;

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public int getAge() {
        return mAge;
    }

    public void setAge(int age) {
        mAge = age;
    }

    public void setGender(MNGGender gender) {
        mGender = gender;
    }

    public void setLocation(Location location, int consentFlag, Context context) {
        mLocation = location;
        mConsentFlag = consentFlag;
    }
}
