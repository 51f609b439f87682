package com.brivinia.runrunit.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.activity.base.BaseSignOutActivity;
import app.ui.binding.ActivityMessageBinding;

/**
 * Full-screen notice that the account cannot be used: IP not allowed, enterprise disabled, trial
 * over, mobile access off, password expired or blocked by time worked. ARG_TYPE names the block
 * (the response header that caused it); admins and other users get different texts, and the
 * enterprise's support phone is shown when given.
 */
public class MessageActivity extends BaseSignOutActivity {

    public ActivityMessageBinding binding;

    public String type;
    public String errorMessage;
    public String userRole;
    public String supportPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupUI();
    }

    @Override
    public void initVariables() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        type = extras.getString("ARG_TYPE", "");
        errorMessage = extras.getString("ARG_ERROR_MESSAGE");
        userRole = extras.getString("ARG_USER_ROLE", "");
        supportPhone = extras.getString("ARG_SUPPORT_PHONE");
    }

    @Override
    public void setUIEvents() {
        binding.txtActionText.setOnClickListener(view -> onActionClicked());
    }

    @Override
    public void updateUI() {
        boolean admin = "admin".equals(userRole);
        binding.messageIcon.setImageResource(R.drawable.ic_warning_dialog);
        binding.txtActionText.setText(R.string.action_login);

        if ("X-User-Blocked-IP-Not-Allowed".equals(type)) {
            binding.messageTitle1.setText(R.string.message_ip_blocked_title);
            binding.messageBody1.setText(errorMessage);
        } else if ("X-Enterprise-Disabled".equals(type)) {
            binding.messageTitle1.setText(R.string.message_enterprise_disabled_title);
            binding.messageBody1.setText(admin ? R.string.message_enterprise_disabled_admin : R.string.message_enterprise_disabled_user);
        } else if ("X-Trial-Expired".equals(type)) {
            binding.messageTitle1.setText(R.string.message_trial_expired_title);
            binding.messageBody1.setText(admin ? R.string.message_trial_expired_admin : R.string.message_trial_expired_user);
        } else if ("X-Can-Use-Mobile".equals(type) || "X-User-Can-Use-Mobile".equals(type)) {
            binding.messageTitle1.setText(R.string.message_mobile_not_allowed_title);
            binding.messageBody1.setText(admin ? R.string.message_mobile_not_allowed_admin : R.string.message_mobile_not_allowed_user);
        } else if ("X-User-Blocked-By-Password-Expired".equals(type)) {
            binding.messageTitle1.setText(R.string.message_password_expired_title);
            binding.messageBody1.setText(R.string.message_password_expired_body);
            binding.txtActionText.setText(R.string.message_action_change_password);
        } else if ("X-User-Blocked-By-Time-Worked".equals(type)) {
            binding.messageTitle1.setText(R.string.message_time_worked_title);
            binding.messageBody1.setText(R.string.message_time_worked_body);
            binding.txtActionText.setText(R.string.action_ok);
        }

        // The support phone comes only with the enterprise's own blocks.
        if (Utils.isEmptyOrNull(supportPhone)) {
            binding.messageTitle2.setVisibility(View.GONE);
            binding.messageBody2.setVisibility(View.GONE);
        } else {
            binding.messageTitle2.setText(R.string.message_support_title);
            binding.messageBody2.setText(supportPhone);
            binding.messageTitle2.setVisibility(View.VISIBLE);
            binding.messageBody2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A password or time-worked block keeps the user signed in: the first opens the password
     * change, the second closes. Every other block has already signed the user out, so the app
     * starts again from the splash screen.
     */
    public final void onActionClicked() {
        RunRunitApplication.getInstance().setMessageShown(false);

        if ("X-User-Blocked-By-Password-Expired".equals(type)) {
            Intent intent = new Intent(this, UserChangePasswordActivity.class);
            intent.putExtra("user_uuid", Session.getInstance().getSessionUser().getUuid());
            startActivity(intent);
            finish();
        } else if ("X-User-Blocked-By-Time-Worked".equals(type)) {
            finish();
        } else {
            logout();
        }
    }

    @Override
    public void onBackPressed() {
        onActionClicked();
    }
}
