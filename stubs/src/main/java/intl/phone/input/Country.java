// Stand-in for intl-phone-input (net.rimoto:intl-phone-input, not served; the app imports it as
// intl.phone.input): written from the app's calls.
package intl.phone.input;

/** A country: its ISO 3166 code, name and dialling code. */
public class Country {
    private final String iso;
    private final String name;
    private final int dialCode;

    public Country(String iso, String name, int dialCode) {
        this.iso = iso;
        this.name = name;
        this.dialCode = dialCode;
    }

    public String getIso() {
        return iso;
    }

    public String getName() {
        return name;
    }

    public int getDialCode() {
        return dialCode;
    }

    @Override
    public String toString() {
        return name + " (+" + dialCode + ")";
    }
}
