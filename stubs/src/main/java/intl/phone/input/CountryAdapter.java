// Stand-in for intl-phone-input (net.rimoto:intl-phone-input, not served; the app imports it as
// intl.phone.input): written from the app's calls.
package intl.phone.input;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The country picker's rows: "Name (+code)". */
public class CountryAdapter extends ArrayAdapter<Country> {
    public CountryAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
