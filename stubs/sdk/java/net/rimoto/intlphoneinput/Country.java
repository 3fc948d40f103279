// Stand-in for net.rimoto:intl-phone-input: called members only, not the real library.
package net.rimoto.intlphoneinput;

public class Country {
    private final String mName;
    private final String mIso;
    private final int mDialCode;

    public Country(String name, String iso, int dialCode) {
        mName = name;
        mIso = iso;
        mDialCode = dialCode;
    }

    public String getName() {
        return mName;
    }

    public String getIso() {
        return mIso;
    }

    public int getDialCode() {
        return mDialCode;
    }
}
