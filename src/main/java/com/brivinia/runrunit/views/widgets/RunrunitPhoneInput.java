/*
 * Builds a phone number field with a country picker. Construction inflates a layout, fills a
 * spinner with the loaded country list and preselects the device locale's country. Picking a
 * country clears the typed number and derives a hint and an input mask from that country's example
 * mobile number. Reads go through getPhoneNumber, which parses the typed text in the selected
 * country's region, and getNumber, getText and isValid build on that parse. setError toggles an
 * error label and recolours a separator line.
 */
package com.brivinia.runrunit.views.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.reinaldoarrosi.maskededittext.MaskedEditText;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.brivinia.runrunit.R;

import java.util.Locale;

import intl.phone.input.Countries;
import intl.phone.input.Country;
import intl.phone.input.CountryAdapter;

public class RunrunitPhoneInput extends RelativeLayout {

    /**
     * The country picker adapter.
     */
    public CountryAdapter countryAdapter;

    /**
     * The list of countries shown in the picker.
     */
    public Countries.CountryList countries;

    public Spinner countrySpinner;
    public MaskedEditText phoneEdit;
    public Country selectedCountry;
    public TextView errorView;
    public View separatorView;

    /**
     * Region code of the device's default locale, used when setEmptyDefault gets no country code.
     */
    public final String defaultCountry = Locale.getDefault().getCountry();
    public final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

    public RunrunitPhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor nothing is inflated, so every view field stays null there.
        if (!isInEditMode()) {
            initViews();
        }

    }

    public final void initViews() {
        RelativeLayout.inflate(getContext(), R.layout.intl_phone_input, this);

        countrySpinner = findViewById(R.id.intl_phone_edit__country);
        countryAdapter = new CountryAdapter(getContext());
        countrySpinner.setAdapter(countryAdapter);
        countries = Countries.load(getContext());
        countryAdapter.addAll(countries);
        countrySpinner.setOnItemSelectedListener(countrySelectedListener);

        phoneEdit = findViewById(R.id.intl_phone_edit__phone);
        errorView = findViewById(R.id.intl_phone_error__phone);
        separatorView = findViewById(R.id.intl_phone_separator__phone);

        // Runs last because it needs both the loaded country list and the spinner.
        applyDefaultCountry();
    }

    public boolean isValid() {
        Phonenumber.PhoneNumber phoneNumber = getPhoneNumber();
        // A parse failure yields null, so unparseable text counts as invalid instead of throwing.
        return phoneNumber != null && phoneUtil.isValidNumber(phoneNumber);
    }

    public final void applyDefaultCountry() {
        setEmptyDefault(null);
    }

    public EditText getEditText() {
        return phoneEdit;
    }

    public String getNumber() {
        Phonenumber.PhoneNumber phoneNumber = getPhoneNumber();
        if (phoneNumber == null) return null;
        // E.164 output is a plus sign, the country code and the national number with no spacing;
        // the result is null when parsing fails.
        return phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    public Phonenumber.PhoneNumber getPhoneNumber() {
        try {
            // The region only guides numbers typed without a leading plus. With no selected
            // country, such text fails to parse and null is returned.
            String region = selectedCountry != null ? selectedCountry.getIso() : null;
            return phoneUtil.parse(phoneEdit.getText().toString(), region);
        } catch (NumberParseException e) {
            return null;
        }
    }

    public Country getSelectedCountry() {
        return selectedCountry;
    }

    public String getText() {
        return getNumber();
    }

    public final AdapterView.OnItemSelectedListener countrySelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The old number and hint are cleared first, so a number typed for one country is not
            // left under another country's mask. The hint stays empty if updateHintAndMask finds
            // no example number.
            selectedCountry = countryAdapter.getItem(position);
            phoneEdit.getText().clear();
            phoneEdit.setHint("");
            updateHintAndMask();
        }
    };

    public final void updateHintAndMask() {
        if (phoneEdit == null || selectedCountry == null) return;
        if (selectedCountry.getIso() == null) return;
        Phonenumber.PhoneNumber phoneNumber = phoneUtil.getExampleNumberForType(selectedCountry.getIso(), PhoneNumberUtil.PhoneNumberType.MOBILE);
        if (phoneNumber == null) return;

        // Example: a national example of 0412 345 678 becomes the hint, and the replacement below
        // turns it into the mask 9999 999 999.
        String phoneStr = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);

        phoneEdit.setHint(phoneStr);
        // every digit of the example number becomes a digit slot in the mask
        phoneEdit.setMask(phoneStr.replaceAll("[0-9]", "9"));
    }

    public void setEmptyDefault(String countryCode) {
        // Null or empty input falls back to the locale's country.
        if (TextUtils.isEmpty(countryCode)) countryCode = defaultCountry;
        int countryPosition = countries.indexOfIso(countryCode);
        // An indexOfIso result below zero is clamped, so an unknown code selects the first country
        // in the list.
        selectedCountry = countries.get(Math.max(countryPosition, 0));
        countrySpinner.setSelection(Math.max(countryPosition, 0));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The child views are toggled as well, because disabling the container alone does not stop
        // them from taking input.
        phoneEdit.setEnabled(enabled);
        countrySpinner.setEnabled(enabled);
    }

    public void setError(String error) {
        // Null or empty text clears and hides the message and restores the normal separator
        // colour. Any other text shows the message and sets the error colour.
        if (TextUtils.isEmpty(error)) {
            errorView.setText("");
            errorView.setVisibility(GONE);
            separatorView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.botticelli));
        } else {
            errorView.setVisibility(VISIBLE);
            errorView.setText(error);
            separatorView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.alizarin_crimson));
        }
    }
}
