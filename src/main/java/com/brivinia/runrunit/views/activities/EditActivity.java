/*
 * Edits one text value for a caller: readArguments loads the hint, rule names, current value and
 * input type from saved state or the launch extras and fills the layout, switching to a separate
 * hours field when the rules contain "effort". Confirm returns RESULT_OK with the trimmed text
 * under "field" once validateInput accepts it, while Clear, the back image and Back return
 * RESULT_CANCELED with no extras. In effort mode the typed hours go back as seconds, together with
 * "assignee_id".
 */
package com.brivinia.runrunit.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.ActivityEditBinding;
import app.activity.base.BaseEventActivity;

import java.util.ArrayList;

/**
 * Activity for editing a field
 */
public class EditActivity extends BaseEventActivity {

	/**
	 * Shown as both the screen title and the edit field's placeholder when not empty; effort mode
	 * then replaces the title.
	 */
	public String hint;

    /** Current field content */
    public String currentField;

	/** Current field assignee id if exists */
	public String assigneeId;

	/** UI */
    public ActivityEditBinding binding;

    /**
     * Rule names from the caller: "empty" makes validation reject blank input and "effort"
     * switches to the hours field. Never null once readArguments has run.
     */
    public ArrayList<String> rules;
      
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        binding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs after the binding exists because it writes into its views; it also fills rules,
        // which validateInput and finishWithResult read on every click.
        readArguments(savedInstanceState);
        setUIEvents();

	}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the original launch extras, not the text being edited, so on recreation
        // readArguments reads the same keys from savedInstanceState as it did from the intent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            outState.putAll(bundle);
        }
    }

    /**
     * Clear button click
     */
    private void onClearClick(View v) {
        hideKeyboard();
        finishWithResult(true);
    }

    /**
     * Cancel click
     */
    private void onCancelClick(View v) {
        hideKeyboard();
        finishWithResult(true);
    }

    /**
     * Confirm click
     */
    private void onConfirmClick(View v) {
        if (!validateInput()) return;
        hideKeyboard();
        finishWithResult(false);
    }

    /**
     * Set result and finishes the activity
     *
     * @param cancel True if the user left with the Back, Cancel or Clear button, false if the user confirmed the input.
     */
    public final void finishWithResult(boolean cancel) {
        Intent result = new Intent();
        int resultCode = cancel ? RESULT_CANCELED : RESULT_OK;

        if (!cancel) {
            String resultText = String.valueOf(binding.txtEditField.getText()).trim();

            // In effort mode the value is in txtEffort, e.g. "1:30", which Utils.hoursToSeconds
            // converts; the assignee id is returned only in this mode.
            if(rules.contains("effort")) {
            	resultText = String.valueOf(binding.txtEffort.getText()).trim();
            	resultText = String.valueOf(Utils.getInstance().hoursToSeconds(resultText));
            	result.putExtra("assignee_id", assigneeId);
			}

            result.putExtra("field", resultText);
        }
        
		// When this activity runs inside a parent activity, the result has to be set on the parent
		// to reach the caller.
		if (getParent() == null){
			setResult(resultCode, result);
		} else {
			getParent().setResult(resultCode, result);
		}
        finish();
    }


	/**
     * Validate user input and adjust UI
     *
     * @return If it is a valid input
     */
    public final boolean validateInput() {
        // In effort mode the value is typed in txtEffort, as finishWithResult reads it.
        String text = String.valueOf(rules.contains("effort") ? binding.txtEffort.getText() : binding.txtEditField.getText()).trim();
        String message = "";
        boolean valid = true;

		// Only the "empty" rule is evaluated here. Other rule names are ignored.
		if (rules.size() > 0) {
			for (String rule: rules){
				if ("empty".equals(rule)) {
					valid = !text.isEmpty();
					message = ctx.getString(R.string.info_empty_field);
				}
			}
		}

        if (!valid) {
            Toast.makeText(ctx, message, Toast.LENGTH_LONG).show();
        }

        return valid;
    }

    /**
     * Read the arguments passed to this activity
     *
     * @param savedInstanceState Instance state
     */
    public final void readArguments(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        String inputType = "";

        // Saved state wins over the intent; both hold the same keys because onSaveInstanceState
        // copies the extras. A missing inputType or assignee_id becomes "".
        if (savedInstanceState != null) {
            hint = savedInstanceState.getString("hint");
			rules = savedInstanceState.getStringArrayList("rules");
            currentField = savedInstanceState.getString("current");
            inputType = savedInstanceState.getString("inputType", "");
            assigneeId = savedInstanceState.getString("assignee_id", "");
        } else if (bundle != null) {
            hint = bundle.getString("hint");
			rules = bundle.getStringArrayList("rules");
            currentField = bundle.getString("current");
            inputType = bundle.getString("inputType", "");
            assigneeId = bundle.getString("assignee_id", "");
        }

		// A caller that sends no "rules" would otherwise leave every later contains call with a
		// null list and a NullPointerException.
		if (rules == null) {
			rules = new ArrayList<String>();
		}

		if (hint != null && !hint.isEmpty()) {
			binding.txtTitle.setText(hint);
			binding.txtEditField.setHint(hint);
		}

        // Only "multi_line" and "telephone" change the keyboard; any other value keeps the
        // layout's input type.
        if (!inputType.isEmpty()) {
            if (inputType.equals("multi_line")) {
                binding.txtEditField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            } else if (inputType.equals("telephone")) {
                binding.txtEditField.setInputType(InputType.TYPE_CLASS_PHONE);
            }
        }

        if (currentField != null && !currentField.isEmpty()) {
            // The value goes through stripHtmlOld before it is shown, and the selection then puts
            // the cursor after the last character.
            binding.txtEditField.setText(Utils.getInstance().stripHtmlOld(currentField));
            binding.txtEditField.setSelection(binding.txtEditField.getText().length());
        }

        if (rules.contains("effort")) {
			binding.txtEditField.setVisibility(View.GONE);
			binding.txtTitle.setText(R.string.effort);
			binding.txtEffort.setVisibility(View.VISIBLE);

			if (currentField != null && !currentField.isEmpty()) {
				// In effort mode "current" must be a whole number of seconds, since Long.parseLong
				// throws NumberFormatException on anything else; it is replaced by the hours text
				// from secondsToHours.
				currentField = Utils.getInstance().secondsToHours(Long.parseLong(currentField));
				binding.txtEffort.setText(currentField);
				binding.txtEffort.setSelection(binding.txtEffort.getText().length());
			}

			// Reformats each edit with a colon before the last two digits: typing 1, 3, 0 gives
			// "130", length 3, shown as "1:30"; another 0 gives "1:300", stripped to "1300" and
			// shown as "13:00". Lengths other than 3 to 5 get no colon.
			binding.txtEffort.addTextChangedListener(new TextWatcher() {

				String mNumString = "";
				boolean selfChange = false;

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					String newText = s.toString().replaceAll("[^\\d.]","");

					// The setText below fires this method again; the flag makes that nested call
					// only record the text and return, so formatting does not recurse.
					if(selfChange){
						mNumString = newText;
						selfChange = false;
						return;
					}

					mNumString = newText;

					if(mNumString.length() == 3){
						mNumString = mNumString.substring(0, 1) + ":" + mNumString.substring(1, 3);
					} else if (mNumString.length() == 4){
						mNumString = mNumString.substring(0, 2) + ":" + mNumString.substring(2, 4);
					} else if (mNumString.length() == 5){
						mNumString = mNumString.substring(0, 3) + ":" + mNumString.substring(3, 5);
					}

					selfChange = true;
					binding.txtEffort.setText(mNumString);
					binding.txtEffort.setSelection(mNumString.length());
				}

				@Override
				public void afterTextChanged(Editable s) {

				}

			});
        }

        if (binding.txtEditField.getVisibility() == View.VISIBLE) {
            binding.txtEditField.requestFocus();
        } else {
            binding.txtEffort.requestFocus();
        }


	}

	@Override
	public void setUIEvents() {

        // Clicking the confirmation button confirms the input
        binding.linearButtons.btnPositive.setOnClickListener(v -> onConfirmClick(v));

        // Clicking the 'clear' button closes the screen without returning a value
        binding.linearButtons.btnNegative.setOnClickListener(v -> onClearClick(v));

		// Setup cancel button in title
		binding.imgBack.setOnClickListener(v -> onCancelClick(v));

	}

    @Override
    public void initVariables() {

    }

    @Override
    public void setData() {

    }

    @Override
    public void updateUI() {

    }

    @Override
    public void successUI(JobEvent jobEvent) {

    }

    @Override
    public void errorUI(JobEvent jobEvent) {

    }

    @Override
    public void onBackPressed() {
        finishWithResult(true);
    }

}
