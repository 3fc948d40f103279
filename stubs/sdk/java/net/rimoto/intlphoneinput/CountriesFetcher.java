// Stand-in for net.rimoto:intl-phone-input: called members only, not the real library.
// The list is built from libphonenumber's regions (dial codes) and the locale's country names, sorted by name.
package net.rimoto.intlphoneinput;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Locale;

public class CountriesFetcher {
    private static CountryList sCountries;

    public static class CountryList extends ArrayList<Country> {
        /** The position of the country with this ISO code, or -1. */
        public int indexOfIso(String iso) {
            for (int i = 0; i < size(); i++) {
                if (get(i).getIso().equalsIgnoreCase(iso)) {
                    return i;
                }
            }
            return -1;
        }
    }

    public static synchronized CountryList getCountries(Context context) {
        if (sCountries == null) {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            CountryList list = new CountryList();
            for (String region : util.getSupportedRegions()) {
                list.add(new Country(new Locale("", region).getDisplayCountry(), region, util.getCountryCodeForRegion(region)));
            }
            Collator collator = Collator.getInstance();
            list.sort((a, b) -> collator.compare(a.getName(), b.getName()));
            sCountries = list;
        }
        return sCountries;
    }
}
