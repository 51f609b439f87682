// Stand-in for intl-phone-input (net.rimoto:intl-phone-input, not served; the app imports it as
// intl.phone.input): written from the app's calls.
package intl.phone.input;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/** The countries libphonenumber knows, named in the device language and sorted by name. */
public final class Countries {
    private Countries() {
    }

    public static CountryList load(Context context) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        CountryList list = new CountryList();
        for (String iso : util.getSupportedRegions()) {
            list.add(new Country(iso, new Locale("", iso).getDisplayCountry(), util.getCountryCodeForRegion(iso)));
        }
        final Collator collator = Collator.getInstance();
        Collections.sort(list, (a, b) -> collator.compare(a.getName(), b.getName()));
        return list;
    }

    public static class CountryList extends ArrayList<Country> {
        /** The position of the country with this ISO code (any case), or -1. */
        public int indexOfIso(String iso) {
            for (int i = 0; i < size(); i++) {
                if (get(i).getIso().equalsIgnoreCase(iso)) return i;
            }
            return -1;
        }
    }
}
