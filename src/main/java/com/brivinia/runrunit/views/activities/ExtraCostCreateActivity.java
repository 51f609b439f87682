/*
 * Form that creates one extra cost for the project named by the "project_uuid" extra.
 * initVariables prepares a local ExtraCost model, a currency formatter for the enterprise currency
 * and the current date; the amount watcher keeps the field formatted as cents-based currency, and
 * the date picker replaces the date. Save runs setData, which copies the form into the model and
 * saves it locally, then post sends it; successUI returns RESULT_OK with "extra_cost_id", errorUI
 * shows the error and marks failing fields, and onDestroy hands the model to
 * destroyNotCreatedModel.
 */
package com.brivinia.runrunit.views.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.ExtraCost;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmExtraCost;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.ExtraCostCreateBinding;
import app.activity.base.BaseEventActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.List;

public class ExtraCostCreateActivity extends BaseEventActivity {

	// Model
	public Project project;
	/**
	 * initVariables creates a new model only when this is null or no longer valid.
	 */
	public ExtraCost extraCost;
	/**
	 * Formats amounts with the enterprise currency's digits but an empty symbol; the symbol is
	 * shown in a separate label.
	 */
	public NumberFormat numberFormat;
	/**
	 * Last text the amount watcher wrote, used to recognise its own setText call.
	 */
	public String lastAmountText = "";
	public ExtraCostCreateBinding binding;

	// Variables
	public Date date;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        binding = ExtraCostCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FontManager.getInstance().initialize(this, R.xml.fonts);

        listenTo(RealmExtraCost.class);
		setupUI();
	}
	
	@Override
	public void initVariables() {

		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			project = new Project(bundle.getString("project_uuid"), "uuid");
		}

		if (extraCost == null || !extraCost.isValid()) {
			extraCost = ExtraCost.create();
		}

		if (!project.isValidForCreation()) {
			finish();
		}

		date = new Date();
		numberFormat = NumberFormat.getCurrencyInstance();
		Enterprise enterprise = Session.getInstance().getEnterprise();
		// The enterprise value is used as an ISO 4217 code, with "BRL" when it is null;
		// Currency.getInstance throws IllegalArgumentException for an unknown code.
		String currencySymbol = enterprise.getCurrencySymbol() != null ? enterprise.getCurrencySymbol() : "BRL";
		numberFormat.setCurrency(Currency.getInstance(currencySymbol));
		DecimalFormat df = (DecimalFormat)numberFormat;
		DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
		// Read after the currency is set so the label gets that currency's symbol, then cleared so
		// formatted amounts carry digits only.
		currencySymbol = symbols.getCurrencySymbol();
		symbols.setCurrencySymbol("");
		df.setDecimalFormatSymbols(symbols);

		binding.labelCurrencySymbol.setText(currencySymbol);
		binding.txtDate.setText(Utils.formatShortDate(date));
		binding.txtValue.setText(numberFormat.format(0d));

		showKeyboard(binding.txtDescription);
		defaultUI();
	}
	
	/**
	 * Define UIEvents for screen controls
	 */
	@Override
	public void setUIEvents() {

		// Back button
		binding.imgBack.setOnClickListener(v -> onCancelClick(v));
		// Close button
		binding.linearButtons.btnNegative.setOnClickListener(v -> onCloseClick(v));
		// Save button
		binding.linearButtons.btnPositive.setOnClickListener(v -> onSaveClick(v));

		binding.txtValue.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The setText below calls this method again with the formatted text; matching
				// lastAmountText ends that nested call.
				if (s.toString().equals(lastAmountText)){
					return;
				}

				char[] charArray = { '\u00a0' };
				String curr = new String(charArray);

				// Every non-digit is dropped, so the digits are read as cents: typing 1, 2, 5
				// gives "125", which is 1.25 after the division by 100; deleting the last digit of
				// "1.25" leaves "12", or 0.12.
				String cleanString = s.toString().replaceAll("[^0-9]", "").replaceAll(curr, "");

				// An emptied field counts as zero
				double parsed = cleanString.isEmpty() ? 0d : Double.parseDouble(cleanString);
				String formatted = numberFormat.format((parsed / 100));

				lastAmountText = formatted;
				binding.txtValue.setText(formatted);
				binding.txtValue.setSelection(formatted.length());
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		binding.btnDate.setOnClickListener(v -> onDateClick(v));
	}
	
	@Override
	public void setData() {

		String description = String.valueOf(binding.txtDescription.getText()).trim();
		User sessionUser = Session.getInstance().getSessionUser();
		double amount = 0.00d;

		try {
			// The field holds the symbol-free text written by the watcher, which the same
			// formatter parses; on ParseException the amount stays 0.
			amount = numberFormat.parse(String.valueOf(binding.txtValue.getText())).doubleValue();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		extraCost.setDescription(description);
		extraCost.setAmount(amount);
		extraCost.setDate(date);
		extraCost.setProjectId(project.getId());
		extraCost.setAuthorName(sessionUser.getName());
		extraCost.setAuthorAvatarUrl(sessionUser.getAvatarLargeUrl());

		// Save but did not post yet
		extraCost.save();
	}
	
	@Override
	public void updateUI() {

	}

	/**
	 * Handles a click on the close button by closing the screen
	 */
	private void onCloseClick(View v) {
		onBackPressed();
	}

	/**
	 * Handles a click on the back button by closing the screen
	 */
	private void onCancelClick(View v) {
		onBackPressed();
	}

	/**
	 * Handles a click on the save button by saving and posting the extra cost
	 */
	private void onSaveClick(View v) {

		// When checkInternetMessage returns true, nothing is saved or posted.
		if(checkInternetMessage()) {
			return;
		}

		setData();
		extraCost.post();
	}

	/**
	 * Click on the date button
	 */
	private void onDateClick(View v) {
		Calendar calendar = Calendar.getInstance();
		if (date != null) {
			calendar.setTime(date);
		}

		DatePickerDialog datePickerDialog = new DatePickerDialog(
			ctx,
			R.style.LegacyAlertDialogTheme,
			(datePicker, year, month, dayOfMonth) -> onDateSet(datePicker, year, month, dayOfMonth),
			calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
		);
		datePickerDialog.show();
	}

	/**
	 * Date change listener
	 */
	private void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// Calendar.getInstance starts at the current time, so only year, month and day change and
		// the time of day stays the current one; monthOfYear is zero-based like Calendar.MONTH.
		Calendar newDate = Calendar.getInstance();
		newDate.set(Calendar.YEAR, year);
		newDate.set(Calendar.MONTH, monthOfYear);
		newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

		date = new Date();
		date.setTime(newDate.getTimeInMillis());
		binding.txtDate.setText(Utils.formatShortDate(date));
	}

	@Override
	public void blockScreen(View... controlsToDisable) {
		// The passed views are ignored; the same six form controls are always disabled here and
		// re-enabled in unlockScreen.
		controlsToDisable = new View[]{
			binding.coordinatorLayout,
			binding.txtDescription,
			binding.txtValue,
			binding.btnDate,
			binding.linearButtons.btnNegative,
			binding.linearButtons.btnPositive,
		};

		super.blockScreen(controlsToDisable);
	}

	@Override
	public void unlockScreen(View... controlsToEnable) {
		controlsToEnable = new View[]{
			binding.coordinatorLayout,
			binding.txtDescription,
			binding.txtValue,
			binding.btnDate,
			binding.linearButtons.btnNegative,
			binding.linearButtons.btnPositive,
		};

		super.unlockScreen(controlsToEnable);
	}

	@Override
	public void successUI(JobEvent jobEvent) {
		String type = jobEvent.getType();
		String modelClass = jobEvent.getModelClass();

		// Only post results for RealmExtraCost matter, and only while the model is valid and has
		// an id; any other job leaves the screen as it is.
		if (type.equals("post") && modelClass.equals(RealmExtraCost.class.getSimpleName())) {
			if (extraCost.isValid() && !Utils.isEmptyOrNull(extraCost.getId())) {
				showMessage(ctx.getResources().getString(R.string.info_extraCostSuccessfullyCreated));

				Intent intent = new Intent();
				intent.putExtra("extra_cost_id", extraCost.getId());
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}

	@Override
	public void errorUI(JobEvent jobEvent) {
		String type = jobEvent.getType();
		String modelClass = jobEvent.getModelClass();

		if (type.equals("post") && modelClass.equals(RealmExtraCost.class.getSimpleName())) {
			if (extraCost.isValid() && !Utils.isEmptyOrNull(extraCost.getId())) {
				RunrunitError errors = new RunrunitError(ctx, jobEvent);
        		showMessage(errors.getMessage());

				List<String> reasons = errors.getReasons();
				// Reverses the list from getReasons in place, so the reasons are shown from last
				// to first.
				Collections.reverse(reasons);

				for (String reason : reasons) {
					showReasonError(reason, jobEvent);
				}
			}
		}
	}

	/**
	 * Maps a failing field name to its view: "description" marks the description input, "amount"
	 * the value field, and "date" has no field and passes only the scroll view; other names show
	 * nothing.
	 */
	public void showReasonError(String reason, JobEvent jobEvent) {
		RunrunitError errors = new RunrunitError(ctx, jobEvent);

		if (reason.equals("description")) {
			showErrorOnView(binding.txtDescription, binding.txtInputDescription, binding.scrollView, errors.getMessage());
		}

		if (reason.equals("date")) {
			showErrorOnView(null, null, binding.scrollView, errors.getMessage());
		}

		if (reason.equals("amount")) {
			showErrorOnView(binding.txtValue, null, binding.scrollView, errors.getMessage());
		}
	}

	@Override
	public void onBackPressed() {
		// Back, Close and the back image all end here with RESULT_CANCELED and an empty intent,
		// which ExtraCostActivity ignores.
		hideKeyboard();

		Intent intent = new Intent();
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// When this is not saved, delete it
		destroyNotCreatedModel(extraCost, extraCost.getId());
	}
}
