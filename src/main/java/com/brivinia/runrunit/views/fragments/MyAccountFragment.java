/*
 * Shows the signed-in user's account screen: name, email, avatar, app version, and two option rows
 * for settings and logout. initVariables reads the session user, builds the version label and then
 * fills the views through defaultUI, so onCreateView must already have inflated binding.
 * onDestroyView clears binding, which is why defaultUI returns early once the view is gone. Taps
 * go through onClick to the user detail screen, the settings screen, or a logout confirmation
 * dialog whose yes action posts an EventBus event.
 */
package com.brivinia.runrunit.views.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.HomeActivity;
import com.brivinia.runrunit.views.activities.SettingsActivity;
import com.brivinia.runrunit.views.activities.UserDetailActivity;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.EventConstants;
import app.JobEvent;
import app.ui.binding.MyAccountBinding;
import app.dialogs.AlertDialogCallback;
import app.dialogs.AlertDialog;
import app.dialogs.AlertMessageDialog;
import app.ui.fragments.BaseRealmFragment;

import de.greenrobot.event.EventBus;

public class MyAccountFragment extends BaseRealmFragment implements View.OnClickListener {

    /**
     * Session user read once in initVariables; it may be null or no longer valid, which defaultUI
     * and onClick both check.
     */
    public User user;
    public MyAccountBinding binding;
    /**
     * Label such as "3.2.1 (145)" built by loadVersionName; it stays null if the package lookup
     * fails.
     */
    public String versionName;

    @Override
    public void setData() {
        // not used
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void defaultUI() {
        // The binding is null after onDestroyView, so a late call does nothing instead of touching
        // released views.
        if (binding == null) return;
        ((FontTextView) binding.linearOptionSettings.getChildAt(1)).setText(R.string.notifications_settings);
        ((FontTextView) binding.linearOptionLogout.getChildAt(1)).setText(R.string.logout);
        binding.txtAppVersion.setText(ctx.getString(R.string.app_version) + " " + versionName);

        // Name, email and avatar are filled only for a present, valid user; otherwise these views
        // keep their current content.
        if(user != null && user.isValid()) {
            binding.navUserName.setText(user.getName());
            binding.navUserEmail.setText(user.getEmail());
            ImageUtils.setImageOnView(binding.navUserImg, user.getAvatarLargeUrl(), "circular", null, true);
        }
    }

    @Override
    public void updateUI() {
        // not used
    }

    @Override
    public void initVariables() {
        // Read before defaultUI runs below, since defaultUI fills the header from this field.
        user = Session.getInstance().getSessionUser();
        binding.appBarLayout.title.setText(R.string.my_account);
        binding.appBarLayout.back.setOnClickListener(this::onBackClick);

        // Must run before defaultUI, which joins versionName into the app version text.
        loadVersionName();
        defaultUI();
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    public void successUI(JobEvent event) {

    }

    @Override
    public void errorUI(JobEvent event) {

    }

    @Override
    public void setUIEvents() {
        binding.linearOptionSettings.setOnClickListener(this);
        binding.linearOptionLogout.setOnClickListener(this);
        binding.linearNavUser.setOnClickListener(this);
    }

    /**
     * Kept as a field so the anonymous callback in showLogoutDialog can dismiss the same dialog it
     * belongs to.
     */
    public AlertMessageDialog logoutDialog;

    @Override
    public void onClick(View v) {
        // Only the settings branch sets this. The user branch starts its own activity for a result
        // and the logout branch opens a dialog, so the final startActivity runs for settings
        // alone.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.linearNavUser:
                // A missing user, an invalid one or one without a uuid gets an error message
                // instead of navigation; the cast assumes the host is a HomeActivity.
                if (Utils.isEmptyOrNull(user) || !user.isValid() || Utils.isEmptyOrNull(user.getUuid())) {
                    if (getActivity() != null) {
                        ((HomeActivity)getActivity()).showMessage(R.string.unknow_error);
                    }
                    break;
                }
                Intent userIntent = new Intent(getActivity(), UserDetailActivity.class);
                userIntent.putExtra("user_uuid", user.getUuid());
                // Request code 1001 identifies this launch when a result comes back to the
                // fragment.
                startActivityForResult(userIntent, 1001);
                break;
            case R.id.linear_option_logout:
                showLogoutDialog();
                break;
            case R.id.linear_option_settings:
                intent = new Intent(ctx, SettingsActivity.class);
                break;
        }

        if (intent != null)
            startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        binding = MyAccountBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume records a screen view under a fixed screen name, together with the current
        // user's profile.
        RunRunitApplication.getInstance().getAnalyticsTracker().trackScreenView(
                "MinhaConta",
                Utils.getCurrentUserProfile());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has assigned binding, so the setup code can use it.
        setupUI();
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    public final void loadVersionName() {
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks only for the basic package record, which is enough for versionName and
            // versionCode.
            packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Utils.logWarning(getClass().getSimpleName(), "packageInfo");
        }

        if (packageInfo != null)
            versionName = packageInfo.versionName + " ("+packageInfo.versionCode+")";
    }

    public final void showLogoutDialog() {
        // Yes and no both dismiss the dialog; only yes goes further, by posting an event.
        logoutDialog = new AlertMessageDialog(new AlertDialog(
                ctx,
                getString(R.string.watch_out), getString(R.string.confirm_logout),
                getString(R.string.action_yes), getString(R.string.action_no),
                new AlertDialogCallback() {
                    @Override
                    public void onPositiveAction() {
                        logoutDialog.dismiss();
                        // Posts a new EventConstants instance on the default EventBus; the
                        // fragment itself does nothing else on logout.
                        EventBus.getDefault().post(new EventConstants());
                    }

                    @Override
                    public void onNegativeAction() {
                        logoutDialog.dismiss();
                    }
                }
        ));

        logoutDialog.show();
    }
}
