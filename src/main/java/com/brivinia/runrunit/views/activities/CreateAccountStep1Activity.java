/*
 * Runs the first sign-up step: it collects a name, an email and an enterprise phone with a
 * country, and re-validates them live to enable the Next button. On Next it saves the form into
 * local User and Enterprise models and auth preferences, then sends a Signup request. A change
 * listener on the user model (attached in onResume) and updateUI move on to step two once the user
 * has a server id, passing the model uuids. When a post fails with a non-corporate email error,
 * the personal email warning is shown, and confirming it sends the Signup again with the personal
 * flag set. When opened with a user uuid, only the email is prefilled and setup stops there.
 */
package com.brivinia.runrunit.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.extensions.TextViewKt;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.Signup;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.EnterpriseMetaData;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmEnterprise;
import com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration;
import com.brivinia.runrunit.model.realm.RealmToken;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import com.airbnb.paris.Paris;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import app.JobEvent;
import app.ui.binding.ActivityCreateAccountBinding;
import app.activity.base.BaseSignOutActivity;

import io.reactivex.Observable;

public class CreateAccountStep1Activity extends BaseSignOutActivity {

	public ActivityCreateAccountBinding binding;
	public User user;
	public Enterprise enterprise;

	public String email;
	/**
	 * Set whenever the activity starts with extras; onNextClick drops it once the typed email
	 * differs from the stored one.
	 */
	public boolean emailPrefilled;
	/**
	 * Set by showPersonalEmailWarning and passed to Signup so the request accepts a personal
	 * address.
	 */
	public boolean personalEmailRequired;
	/**
	 * While true, updateUI never advances to step two; sending a signup sets it to false.
	 */
	public boolean isBeforeStep;

	/**
	 * isFormValid short-circuits, so the first failing check is the one that records itself here
	 * for scrollToInvalidField.
	 */
	public View firstInvalidField = null;

	public PhoneNumberUtil phoneNumberUtil;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityCreateAccountBinding.inflate(getLayoutInflater());
		phoneNumberUtil = PhoneNumberUtil.getInstance();
		View view = binding.getRoot();
		setContentView(view);

		FontManager.getInstance().initialize(this, R.xml.fonts);
		listenTo(RealmUser.class, RealmEnterprise.class, RealmToken.class);
		setupUI();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	public void onDestroy() {
		if (user != null && user.isValid())
			destroyNotCreatedModel(user, user.getId());

		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();

		// The listener is removed here and attached again in onResume, so it only reacts while the
		// screen is visible.
		if (realm != null && user != null && user.isValid())
			user.getModel().removeAllChangeListeners();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (realm != null && user != null && user.isValid()) {
			realm.removeAllChangeListeners();
			user.getModel().addChangeListener((RealmUser user) -> {
				onUserChanged(user);
			});
			checkForUpdate();
		}
	}

	@Override
	public void onBackPressed() {
		hideKeyboard();
		super.onBackPressed();
		overridePendingTransition(R.anim.activity_left_to_right, R.anim.activity_right_to_left);
	}

	@Override
	public void blockScreen(View... views) {
		// Ignores the views passed in and always locks the same fixed set of fields, dimming the
		// form and relabelling the button; unlockScreen undoes each of these.
		super.blockScreen(binding.wabContent.contentLayout, binding.wabContent.emailText, binding.wabContent.nameText,
				binding.wabContent.enterprisePhoneInput, binding.wabContent.personalEmailText,
				binding.wabContent.nextButton);
		binding.wabContent.nextButton.setText(ctx.getString(R.string.loading));
		binding.wabContent.contentLayout.setAlpha(0.5f);
	}

	@Override
	public void unlockScreen(View... views) {
		super.unlockScreen(binding.wabContent.contentLayout, binding.wabContent.emailText, binding.wabContent.nameText,
				binding.wabContent.enterprisePhoneInput, binding.wabContent.personalEmailText,
				binding.wabContent.nextButton);
		binding.wabContent.nextButton.setText(ctx.getString(R.string.next));
		binding.wabContent.contentLayout.setAlpha(1f);
	}

	public void unlockUI() {
		unlockScreen();
	}

	@Override
	public void initVariables() {
		emailPrefilled = false;
		personalEmailRequired = false;

		// The metadata is created and stored in the session when absent, then fetched in either
		// case.
		EnterpriseMetaData enterpriseMetaData = Session.getInstance().getEnterpriseMetaData();
		if (enterpriseMetaData == null) {
			enterpriseMetaData = new EnterpriseMetaData();
			Session.getInstance().setEnterpriseMetaData(enterpriseMetaData);
		}
		enterpriseMetaData.fetch();

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Any extras, even without a "user" key, mark the email as prefilled.
			emailPrefilled = true;
			user = extras.containsKey("user") ? new User(extras.getString("user"), "uuid") : null;
			enterprise =
					extras.containsKey("enterprise") ? new Enterprise(extras.getString("enterprise"), "uuid") : null;
			isBeforeStep = extras.getBoolean("beforeStep", false);
		}
		// An existing user only gets its email filled in; validation, focus and the terms link
		// setup below are skipped.
		if (user != null) {
			setData();
			return;
		}

		user = User.create();
		enterprise = Enterprise.create();
		setDefaultCountry();

		setupValidation();
		binding.wabContent.nameText.requestFocus();

		binding.wabContent.termsText.setMovementMethod(LinkMovementMethod.getInstance());
		TextViewKt.removeLinksUnderline(binding.wabContent.termsText);
	}

	@Override
	public void setData() {
		binding.wabContent.emailText.setText(user.getEmail());
	}

	@Override
	public void waitingUI() {
		blockScreen();
	}

	@Override
	public void updateUI() {
		// Advances only for a valid user that has a server id, and never while isBeforeStep is
		// still true.
		if (user == null || !user.isValid() || Utils.isEmptyOrNull(user.getId()) || isBeforeStep)
			return;

		goToNextStep();
	}

	@Override
	public void successUI(JobEvent jobEvent) { }

	@Override
	public void errorUI(JobEvent jobEvent) {
		String type = jobEvent.getType();
		String modelClass = jobEvent.getModelClass();

		unlockUI();

		// Only failed posts of enterprise configuration or token models show a message; every
		// other error just unlocks the form.
		if (type.equals("post")) {
			if (modelClass.equals(RealmEnterpriseConfiguration.class.getSimpleName()) ||
					modelClass.equals(RealmToken.class.getSimpleName())) {

				RunrunitError error = new RunrunitError(ctx, jobEvent);
				String payload = Utils.parseString(jobEvent.getPayload());
				// A payload mentioning non_corporate_email switches to the personal email flow
				// instead of showing the error text.
				if (payload != null && payload.contains("non_corporate_email")) {
					showPersonalEmailWarning();
					return;
				}

				showMessage(error.getMessage());
			}
		}
	}

	@Override
	public void setUIEvents() {
		binding.wabContent.backImage.setOnClickListener(view -> onBackClick(view));
		binding.wabContent.nextButton.setOnClickListener(view -> onNextClick(view));

		binding.wabContent.personalEmailAction.setOnClickListener(view -> onConfirmEmailClick(view));
	}

	private void onBackClick(View view) {
		onBackPressed();
	}

	private void onNextClick(View view) {
		if (!isFormValid()) {
			scrollToInvalidField();
			return;
		}

		// When checkInternetMessage returns true, nothing is saved or sent.
		if (checkInternetMessage())
			return;

		// Once the typed email no longer equals the user's email, the flag drops to false and
		// stays false. The signup request is then sent.
		if (emailPrefilled)
			emailPrefilled = String.valueOf(binding.wabContent.emailText.getText()).trim().equals(user.getEmail());

		// An unchanged prefilled email skips the request and goes straight to step two.
		if (emailPrefilled) {
			goToNextStep();
			return;
		}

		hideKeyboard();
		waitingUI();
		saveFormData();

		new Signup(user, enterprise, personalEmailRequired).signup();
		// Clearing the flag lets the next updateUI with a user id move on to step two.
		isBeforeStep = false;
	}

	public final void goToNextStep() {
		// The uuids let step two reload the same models; this activity finishes so Back does not
		// return to it.
		Intent intent = new Intent(this, CreateAccountStep2Activity.class);
		Bundle bundle = new Bundle();
		bundle.putString("user", user.getUuid());

		if (enterprise != null)
			bundle.putString("enterprise", enterprise.getUuid());

		intent.putExtras(bundle);
		startActivity(intent);
		overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
		finish();
	}

	public final void saveFormData() {
		if (realm == null || user == null || !user.isValid() || enterprise == null || !enterprise.isValid())
			return;

		// An empty field keeps the email captured earlier, which matters after
		// showPersonalEmailWarning has cleared the field.
		email = Utils.isEmptyOrNull(String.valueOf(binding.wabContent.emailText.getText()).trim()) ? email
				: String.valueOf(binding.wabContent.emailText.getText()).trim();
		user.setEmail(email);
		user.setName(String.valueOf(binding.wabContent.nameText.getText()).trim());
		user.save();

		enterprise.setCountry(binding.wabContent.enterprisePhoneInput.getSelectedCountry().getIso());
		enterprise.setPhone(String.valueOf(binding.wabContent.enterprisePhoneInput.getText()).trim());
		enterprise.save();

		saveEnterprisePreferences();
	}

	public final void showPersonalEmailWarning() {
		personalEmailRequired = true;

		binding.wabContent.emailContainer.setVisibility(View.VISIBLE);
		binding.wabContent.personalEmailContainer.setVisibility(View.VISIBLE);

		String strGoodEmail = String.format(getResources().getString(R.string.action_createAccountPersonalEmail),
				email);
		SpannableStringBuilder ssb = new SpannableStringBuilder(strGoodEmail);

		int begin = strGoodEmail.indexOf(email);
		int end = email.length() + begin;
		ssb.setSpan(new StyleSpan(Typeface.BOLD), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.water)), end, strGoodEmail.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.wabContent.personalEmailText.setText(ssb);
		// The field is cleared for a new address, while the email field still holds the one that
		// was rejected.
		binding.wabContent.emailText.setText("");
	}

	public final void saveEnterprisePreferences() {
		RunRunitApplication application = RunRunitApplication.getInstance();
		SharedPreferences.Editor editor = application.getAuthPrefs().edit();
		editor.putString("userName", String.valueOf(binding.wabContent.nameText.getText()));
		editor.putString("enterprisePhone", String.valueOf(enterprise.getPhone()));
		editor.putString("enterpriseCountry", String.valueOf(enterprise.getCountry()));
		editor.apply();
	}

	public final void updateNextButton(boolean isEnabled) {

		if (isEnabled) {
			Paris.style(binding.wabContent.nextButton).apply(R.style.button_next_enable);
			binding.wabContent.nextButton.setClickable(true);
			binding.wabContent.nextButton.setEnabled(true);
		} else {
			Paris.style(binding.wabContent.nextButton).apply(R.style.button_next_disable);
			binding.wabContent.nextButton.setClickable(false);
			binding.wabContent.nextButton.setEnabled(false);
		}
	}

	private void onConfirmEmailClick(View view) {
		waitingUI();
		// Re-sends using the rejected address and always sets the personal flag.
		user.setEmail(email);
		user.save();

		new Signup(user, enterprise, true).signup();
		isBeforeStep = false;
	}

	private void onUserChanged(RealmUser user) {
		// Changes before the user has an id are ignored; after that the listener is removed so the
		// step change happens once.
		if (Utils.isEmptyOrNull(this.user.getId())) return;

		this.user.getModel().removeAllChangeListeners();
		updateUI();
	}

	public final void setupValidation() {
		Observable<CharSequence> nameEvent = app.observable.textview.RxTextView.textChanges(binding.wabContent.nameText)
				.asDelegate();
		Observable<CharSequence> emailEvent = app.observable.textview.RxTextView.textChanges(binding.wabContent.emailText)
				.asDelegate();
		// The phone stream ignores its first 10 emissions, and combineLatest emits only after all
		// three streams have emitted, so the button state stays as it is until then.
		Observable<CharSequence> phoneEvent =
				app.observable.textview.RxTextView.textChanges(binding.wabContent.enterprisePhoneInput.getEditText()).skip(10);

		Observable.combineLatest(nameEvent, emailEvent, phoneEvent, (nameFlow, emailFlow,
				phoneFlow) -> validateInputs(nameFlow, emailFlow, phoneFlow)).subscribe();
	}

	private Boolean validateInputs(CharSequence nameFlow, CharSequence emailFlow,
			CharSequence phoneFlow) throws Exception {
		// subscribe() discards the returned value; only the button update has an effect.
		updateNextButton(isFormValid());

		return isFormValid();
	}

	public final boolean isFormValid() {
		// Checks run in the order name, phone, email and stop at the first failure, so later
		// fields keep their earlier error state.
		return isNameValid() && isPhoneValid() && isEmailValid2();
	}

	public final boolean isNameValid() {
		// The trimmed text must be non-empty, and the untrimmed text must be at least 2 characters
		// long.
		boolean valid = !TextUtils.isEmpty(String.valueOf(binding.wabContent.nameText.getText()).trim())
				&& String.valueOf(binding.wabContent.nameText.getText()).length() >= 2;

		if (!valid) {
			binding.wabContent.nameInput.setError(ctx.getResources().getString(R.string.info_incorrect_name));
			firstInvalidField = binding.wabContent.nameInput;
		} else {
			binding.wabContent.nameInput.setError(null);
		}

		return valid;
	}

	public final boolean isPhoneValid() {
		if (binding.wabContent.enterprisePhoneInput.isValid()) {
			binding.wabContent.enterprisePhoneInput.setError(null);
			return binding.wabContent.enterprisePhoneInput.isValid();
		} else {
			String errorMessageTemplate = getString(R.string.info_invalid_telephone_format);
			// The error message shows a national-format example mobile number for the selected
			// country; when the library has no example, no error is set and firstInvalidField is
			// unchanged.
			Phonenumber.PhoneNumber number = phoneNumberUtil.getExampleNumberForType(
					binding.wabContent.enterprisePhoneInput.getSelectedCountry().getIso(),
					PhoneNumberUtil.PhoneNumberType.MOBILE);

			if (number != null) {
				String example = phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
				String errorMessage = String.format(errorMessageTemplate, example);
				binding.wabContent.enterprisePhoneInput.setError(errorMessage);
				firstInvalidField = binding.wabContent.enterprisePhoneContainer;
				return binding.wabContent.enterprisePhoneInput.isValid();
			}

			return binding.wabContent.enterprisePhoneInput.isValid();
		}
	}

	public final boolean isEmailValid2() {
		boolean valid = Utils.getInstance().isEmailValid(String.valueOf(binding.wabContent.emailText.getText()).trim());

		if (!valid) {
			binding.wabContent.emailInput.setError(ctx.getResources().getString(R.string.invalid_email));
			firstInvalidField = binding.wabContent.emailInput;
		} else {
			binding.wabContent.emailInput.setError(null);
		}

		return valid;
	}

	public final void scrollToInvalidField() {
		if (firstInvalidField == null) return;

		// Centres the field in the scroll view; for example, top 400, bottom 500 and height 600
		// give (900 - 600) / 2 = 150.
		int scrollTo = (firstInvalidField.getTop() + firstInvalidField.getBottom()
				- binding.wabContent.scrollView.getHeight()) / 2;
		binding.wabContent.scrollView.scrollTo(0, scrollTo);
	}

	public final void setDefaultCountry() {
		try {
			TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
			String country = tm.getSimCountryIso();
			// The country falls back from SIM to network, then to the enterprise country, and
			// finally to "br".
			country = Utils.isEmptyOrNull(country) ? tm.getNetworkCountryIso() : country;
			country = Utils.isEmptyOrNull(country) ? enterprise.getCountry() : country;
			country = Utils.isEmptyOrNull(country) ? "br" : country;

			binding.wabContent.enterprisePhoneInput.setEmptyDefault(country);
			EditText phoneEdit =
					(EditText) binding.wabContent.enterprisePhoneInput.findViewById(R.id.intl_phone_edit__phone);
			phoneEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
			((FrameLayout) phoneEdit.getParent()).setForegroundGravity(Gravity.CENTER_VERTICAL);
		} catch (Exception err) {
			// Errors are logged instead of thrown, so the form still opens without the phone
			// setup.
			Utils.logException(getClass().getSimpleName() + ":setDefaultPhoneInternational", err);
		}
	}
}
