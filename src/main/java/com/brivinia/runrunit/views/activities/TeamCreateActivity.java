/*
 * Creates a team from a draft Team that is saved locally as soon as the user taps save. On save,
 * setData writes the typed name and the chosen leader and stores the draft. It is then checked and
 * posted. When online, the result only arrives through successUI. When offline, the screen closes
 * right away. The teamCreated flag ties these steps to onDestroy, which deletes a draft that was
 * never posted. The sessionUser field starts as the logged-in user but is replaced by whoever is
 * picked in UserActivity, and setData makes that user the team's master user.
 */
package com.brivinia.runrunit.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Session;

import app.JobEvent;
import app.ui.binding.ActivityTeamCreateBinding;
import app.activity.base.BaseEventActivity;

import de.greenrobot.event.EventBus;

public class TeamCreateActivity extends BaseEventActivity {

    public ActivityTeamCreateBinding binding;

    public Team team;
    /**
     * Holds the chosen leader, not just the logged-in user. onActivityResult may replace it, and
     * setData copies its id into the team.
     */
    public User sessionUser;

    /**
     * Set to true just before posting and back to false in errorUI. While it is false, onDestroy
     * removes an unposted draft.
     */
    public boolean teamCreated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTeamCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FontManager.getInstance().initialize(this, R.xml.fonts);
        listenTo(RealmTeam.class);
        setupUI();
    }

    @Override
    public void initVariables() {
        binding.txtTitle.setText(R.string.new_team);
        sessionUser = Session.getInstance().getSessionUser();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // A missing "term" extra defaults to an empty name. A present one pre-fills the name
            // field from the caller.
            String term = extras.getString("term", "");
            binding.txtName.setText(term);
            // Puts the cursor after the pre-filled text. For example, the term "Design" puts it at
            // position 6.
            binding.txtName.setSelection(binding.txtName.getText() != null ? binding.txtName.getText().toString().length() : 0);
        }

        // A new draft is created only when no valid team is held yet.
        if (team == null || !team.isValid()) {
            team = Team.create();
        }

        // The keyboard only opens when the name starts empty, so a pre-filled name is not covered.
        if (binding.txtName.getText() == null || binding.txtName.getText().toString().isEmpty()) {
            showKeyboard(binding.txtName);
        }

        defaultUI();
    }

    @Override
    public void setUIEvents() {
        binding.imgBack.setOnClickListener(this::onCloseClicked);
        binding.linearButtons.btnNegative.setOnClickListener(this::onBackClicked);
        binding.linearButtons.btnPositive.setOnClickListener(this::onSaveClicked);
        binding.btnLeader.setOnClickListener(this::onUsersClicked);
    }

    @Override
    public void waitingUI() {
        // Locks the form and dims it to half opacity while a job runs; successUI and errorUI undo
        // both.
        binding.linearButtons.btnPositive.setEnabled(false);
        binding.linearButtons.btnNegative.setEnabled(false);
        binding.txtName.setEnabled(false);
        binding.btnLeader.setEnabled(false);
        binding.scrollView.setAlpha(0.5f);
    }

    @Override
    public void successUI(JobEvent event) {
        binding.linearButtons.btnPositive.setEnabled(true);
        binding.linearButtons.btnNegative.setEnabled(true);
        binding.txtName.setEnabled(true);
        binding.btnLeader.setEnabled(true);
        binding.scrollView.setAlpha(1f);

        // Controls are re-enabled for every successful job, but only a "post" job finishes
        // creation. It returns the team to the caller as the "team" extra with RESULT_OK.
        if (!event.getType().equals("post")) {
            return;
        }

        showMessage(String.format(getString(R.string.info_team_successfully_created), team.getName()));

        Intent intent = new Intent();
        intent.putExtra("team", team);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void errorUI(JobEvent event) {
        showMessage(new RunrunitError(ctx, event).getMessage());
        // A failed post clears the created flag, so leaving the screen afterwards deletes the
        // local draft.
        teamCreated = false;

        binding.linearButtons.btnPositive.setEnabled(true);
        binding.linearButtons.btnNegative.setEnabled(true);
        binding.txtName.setEnabled(true);
        binding.btnLeader.setEnabled(true);
        binding.scrollView.setAlpha(1f);
    }

    @Override
    public void updateUI() {
    }

    @Override
    public void defaultUI() {
        // The leader row is filled only while the chosen user is valid; otherwise the layout is
        // left as it is.
        if (sessionUser != null && sessionUser.isValid()) {
            binding.txtLeader.setVisibility(View.GONE);
            binding.containerSelectedLeader.setVisibility(View.VISIBLE);
            binding.txtLeader.setText(sessionUser.getName());
            binding.txtSelectedLeader.setText(sessionUser.getName());
            ImageUtils.setImageOnView(binding.imgSelectedLeader, sessionUser.getAvatarUrl(), "circular", null, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Registers this activity on the default EventBus again, if needed, before handling the
        // returned user.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Any OK result is treated as a leader pick, whatever the request code. The user is
        // re-read by uuid, and a result without a user uuid keeps the previous leader.
        if (resultCode == RESULT_OK) {
            User user = data.getParcelableExtra("user");

            if (user != null && !TextUtils.isEmpty(user.getUuid())) {
                sessionUser = new User(user.getUuid(), "uuid");
            }

            defaultUI();
        }
    }

    @Override
    public void onBackPressed() {
        cancelCreation();
    }

    @Override
    public void onDestroy() {
        // Only a valid draft that was never marked as created and still has id 0 is hard-deleted.
        // A team that has a server id is kept even if teamCreated is false.
        if (!teamCreated && team != null && team.isValid() && team.getId() == 0) {
            team.hardDelete();
        }

        super.onDestroy();
    }

    /**
     * The close icon finishes without calling setResult, unlike cancelCreation, which reports
     * RESULT_CANCELED.
     */
    private void onCloseClicked(View view) {
        finish();
    }

    private void onBackClicked(View view) {
        cancelCreation();
    }

    public void cancelCreation() {
        hideKeyboard();

        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    private void onSaveClicked(View view) {
        binding.scrollView.setAlpha(0.5f);
        binding.linearButtons.btnNegative.setEnabled(false);
        binding.linearButtons.btnPositive.setEnabled(false);
        // setData runs before validation because the check reads the name it writes. So the draft
        // is saved even when validation fails, and onDestroy later removes it.
        setData();
        if (!team.isValidForCreation()) {
            binding.scrollView.setAlpha(1);
            binding.linearButtons.btnNegative.setEnabled(true);
            binding.linearButtons.btnPositive.setEnabled(true);
            // getReason names the failing field, and setError only acts on "name".
            setError(team.getReason());
            return;
        }

        teamCreated = true;
        team.post();

        // When online, the screen stays open and waits for successUI or errorUI. When offline, the
        // queued post is announced and the activity closes at once.
        if (RunRunitApplication.getInstance().isNetworkAvailable()) {
            return;
        }

        showMessage(getString(R.string.info_team_will_be_created));
        finish();
    }

    private void onUsersClicked(View view) {
        if (team == null || !team.isValid()) {
            showMessage(R.string.unknow_error);
            return;
        }

        Intent intent = new Intent(ctx, UserActivity.class);
        // Passes the draft team's id to the picker; the chosen user comes back through
        // onActivityResult.
        intent.putExtra("team_id", team.getId());
        startActivityForResult(intent, ResultCodes.TEAM_EDIT_LEADER);
    }

    @Override
    public void setData() {
        binding.txtInputName.setError(null);
        // The name is trimmed, so a name of only spaces is stored as empty before the creation
        // check.
        team.setName(String.valueOf(binding.txtName.getText()).trim());
        team.setMasterUserId(sessionUser.getId());
        team.save();
    }

    @Override
    public void setError(String field) {
        EditText viewToBeFocused = null;

        // Only the "name" field maps to a view; any other field leaves the form unchanged.
        if (field.equals("name")) {
            binding.txtInputName.setError(getString(R.string.info_empty_field));
            viewToBeFocused = binding.txtName;
        }

        if (viewToBeFocused != null) {
            showKeyboard(viewToBeFocused);
            int[] location = new int[2];
            viewToBeFocused.getLocationOnScreen(location);
            int init = viewToBeFocused.getMeasuredHeight();
            // Scrolls so the field sits about one field height above its on-screen top. For
            // example, a top at y=800 and a height of 120 scroll to 680.
            binding.scrollView.smoothScrollTo(0, location[1] - init);
        }
    }
}
