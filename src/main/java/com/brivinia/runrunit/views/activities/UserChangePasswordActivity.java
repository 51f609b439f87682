/*
 * Lets a user set a new password by typing it twice. On submit, the screen first checks
 * connectivity, then checks that both entries match and that the password passes the validity
 * check. It then sends user.changePassword and dims and locks the form. The outcome comes back as
 * a JobEvent to successUI or errorUI. Only RealmUser events with subType "changePassword" are
 * handled there: success closes the screen with a message, and an error re-enables the form so the
 * user can retry. Pressing Done or Enter in the repeat field triggers the submit button.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.JobEvent;
import app.ui.binding.UserChangePasswordBinding;
import app.activity.base.BaseEventActivity;
import app.dialogs.ConfirmDialog;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

public class UserChangePasswordActivity extends BaseEventActivity {

    public UserChangePasswordBinding binding;

    public User user;

    /*
     * Life cycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = UserChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FontManager.getInstance().initialize(this, R.xml.fonts);

        listenTo(RealmUser.class);
        setupUI();
    }

    /*
     * Initialization and algorithm methods
     */

    @Override
    public void initVariables() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, initVariables returns before the user is created and before the title
        // text is chosen. The user stays null and the title keeps its layout text.
        if (bundle == null) {
            return;
        }

        user = new User(bundle.getString("user_uuid"), "uuid");

        // A null configuration falls through to the plain info text. The policy text is shown only
        // when the configuration exists and has the advanced policy enabled.
        if (Session.getInstance().getEnterprise().getConfiguration() != null
                && Session.getInstance().getEnterprise().getConfiguration().isUseAdvancedPasswordPolicy()) {
            binding.optionTitleText.setText(ctx.getString(R.string.info_user_change_safety_with_policy_password));
        } else {
            binding.optionTitleText.setText(ctx.getString(R.string.info_user_change_safety));
        }
    }

    /**
     * The checks run in order and stop at the first failure, so only one dialog is shown. For
     * example, "abc1" against "abc2" reports the mismatch and never reaches the validity check.
     */
    public final boolean validateForm() {
        final String password = binding.passwordText.getText().toString();
        final String repeatPassword = binding.repeatPasswordText.getText().toString();

        // Fail if the passwords don't match
        if (!password.equals(repeatPassword)) {
            showValidationError(R.string.error_user_change_password_same);
            return false;
        }

        // Fail if the password is not valid
        if (!Utils.isPasswordValid(password)) {
            showValidationError(R.string.error_user_change_password_valid);
            return false;
        }
        return true;
    }

    @Override
    public void setUIEvents() {
        binding.negativeActionText.setOnClickListener(this::onCancelClicked);

        binding.positiveActionText.setOnClickListener(this::onSubmitClicked);

        binding.repeatPasswordText.setOnEditorActionListener(this::onPasswordEditorAction);
    }

    /*
     * Callback methods from UI events
     */

    private void onCancelClicked(View view) {
        finish();
    }

    private void onSubmitClicked(View view) {
        // When checkInternetMessage returns true, submit stops before any validation or request.
        if (checkInternetMessage()) {
            return;
        }
        if (validateForm()) {
            String password = binding.passwordText.getText().toString();
            // The request is asynchronous. waitingUI keeps the fields disabled until successUI or
            // errorUI calls defaultUI.
            user.changePassword(password);
            waitingUI();
        }
    }

    private boolean onPasswordEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        // IME actions can arrive with a null KeyEvent, so the null check comes before keyEvent is
        // read. Enter is handled only on key-down, so one press clicks once, not twice.
        if (id == EditorInfo.IME_ACTION_DONE || keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            binding.positiveActionText.performClick();
        }
        // Returning false lets the editor also run its own handling of the action.
        return false;
    }

    /*
     * UI update methods
     */

    @Override
    public void updateUI() {

    }

    @Override
    public void successUI(JobEvent event) {
        String modelClass = event.getModelClass();
        String subType = event.getSubType();

        // listenTo(RealmUser.class) can deliver other user jobs. The model class and subType
        // checks limit this handler to the password change.
        if (modelClass.equals(RealmUser.class.getSimpleName()) && !Utils.isEmptyOrNull(subType) && subType.equals("changePassword")) {
            defaultUI();
            showMessage(R.string.password_changed_successfully);
            finish();
        }
    }

    @Override
    public void errorUI(JobEvent event) {
        String modelClass = event.getModelClass();
        String subType = event.getSubType();

        // The screen stays open here, and defaultUI re-enables the fields so the user can edit and
        // resubmit.
        if (modelClass.equals(RealmUser.class.getSimpleName()) && !Utils.isEmptyOrNull(subType) && subType.equals("changePassword")) {
            defaultUI();
            showMessage(new RunrunitError(ctx, event).getMessage());
        }
    }

    @Override
    public void defaultUI() {
        // Reverses the alpha and enabled state set by waitingUI. The errors cleared there are not
        // set again.
        binding.dialogContainer.setAlpha(1f);
        binding.passwordText.setEnabled(true);
        binding.repeatPasswordText.setEnabled(true);
    }

    @Override
    public void waitingUI() {
        binding.dialogContainer.setAlpha(0.5f);
        // Clears the error marks that showValidationError put on both fields in an earlier failed
        // attempt.
        binding.passwordText.setError(null);
        binding.repeatPasswordText.setError(null);
        binding.passwordText.setEnabled(false);
        binding.repeatPasswordText.setEnabled(false);
    }

    // Error helper methods

    public final void showValidationError(int message) {
        new ConfirmDialog(ctx, R.string.error, message, R.string.action_ok, 0, true, null).show();
        // Both fields are marked even when only one check failed. The marks stay until the next
        // submit reaches waitingUI.
        binding.passwordText.setError("true");
        binding.repeatPasswordText.setError("true");
    }

    @Override
    public void setData() {

    }
}
