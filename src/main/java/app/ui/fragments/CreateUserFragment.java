/*
 * Collects a name and an email for a new user, picks a team and submits the creation, then reports
 * the result to the hosting activity. initVariables fills the name from the "term" argument, picks
 * a default team from the teams the session user can see, and sets the mutual-partner checkbox.
 * The positive button writes the form into the user through setData, checks it, and calls
 * createUser. The result arrives as a "post" JobEvent: success returns the user with RESULT_OK,
 * and an error turns the form back on. The saving flag decides whether onDestroyView deletes a
 * draft user that still has no id.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.EnterpriseConfiguration;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.collections.TeamQuery;
import app.ui.binding.UserCreateFragmentBinding;

import io.realm.Sort;

public class CreateUserFragment extends BaseRealmFragment {

    /**
     * Starts null; initVariables assigns it only while it is still null, and it is passed to the
     * team picker as "selectedTeam".
     */
    public Team team;
    public User user;
    /**
     * True from submission until an error event; while it is true, onDestroyView keeps the draft
     * user.
     */
    public boolean saving;

    public UserCreateFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = UserCreateFragmentBinding.inflate(inflater, container, false);
        super.onCreateView(this.view = binding.getRoot());

        listenTo(RealmTask.class, RealmManualWorkPeriod.class);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;

        // A user with an empty id counts as never created, and it is hard-deleted unless a
        // submission is in progress.
        if (!saving) {
            if (user != null && user.getModel().isValid()) {
                if (Utils.isEmptyOrNull(user.getId())) {
                    user.hardDelete();
                }
            }
        }
    }

    @Override
    public void onEventMainThread(JobEvent event) {
        String type = event.getType();
        JobState state = event.getState();

        // Events can arrive after the fragment has left its activity, and there is then no
        // activity to set a result on.
        if (getActivity() == null) {
            return;
        }

        if (type == null || state == null) {
            return;
        }

        if (type.equals("post") && state.equals(JobState.SUCCESS)) {
            showMessage(String.format(getString(R.string.info_user_successfully_created), user.getName()));
            Intent intent = new Intent();
            intent.putExtra("user", user);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();

        } else if (type.equals("post") && state.equals(JobState.ERROR)) {
            RunrunitError error = new RunrunitError(ctx, event);
            showMessage(error.getMessage());
            // Clearing saving means that leaving after a failed attempt deletes the draft, while
            // the user can still retry.
            saving = false;
            setFormEnabled(true, 1.0f);

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    @Override
    public void initVariables() {
        binding.searchTitle.setText(R.string.create_user);

        Bundle arguments = getArguments();
        if (arguments != null) {
            binding.nameEdit.setText(arguments.getString("term", ""));
            binding.nameEdit.setSelection(binding.nameEdit.getText().toString().length());
        }

        if (binding.nameEdit.getText().toString().isEmpty()) {
            showKeyboard(binding.nameEdit);
        }

        // This local user is the session user and hides the field of the same name, which holds
        // the user being created.
        User user = Session.getInstance().getUserNewInstance();
        if (!Utils.isEmptyOrNull(user) && user.isValid()) {
            String id = user.getId();
            TeamQuery query = null;
            // Masters and managers query all active teams, and everyone else only the teams they
            // belong to; both are sorted by name, ascending.
            if (user.isMaster() || user.isManager()) {
                query = TeamQuery.createActive(new String[]{ "name" }, new Sort[]{ Sort.ASCENDING }, true);
            }
            if (query == null) {
                query = TeamQuery.forUser(id, new String[]{ "name" }, new Sort[]{ Sort.ASCENDING }, true);
            }
            query.reexecuteQuery();
            long teamId = 0l;
            // break only leaves the inner loop, so the last matching team in name order wins.
            // Example: a member of "Alpha" and "Beta" gets Beta's id.
            for(RealmTeam team : query.getList()) {
                for(RealmUser teamUser : team.getUsers()) {
                    if (teamUser.getId().equals(id)) {
                        teamId = team.getId();
                        break;
                    }
                }
            }

            if (team == null) {
                // teamId 0 means that no listed team contains the session user, and the team is
                // then built without an id.
                if (teamId != 0l) {
                    team = new Team(teamId);
                } else {
                    team = new Team();
                }
            }
        }

        binding.checkBox.setChecked(new EnterpriseConfiguration(true).isNewUsersMutualPartnersByDefault());

        defaultUI();
        updateTeamName();
    }

    @Override
    public void setError(String alert) {
        EditText focusView = null;

        // "name" and "name_complete" both point to the name field; any other reason shows no error
        // and returns.
        if (alert.equals("name") || alert.equals("name_complete")) {
            binding.nameInputLayout.setError(getString(R.string.info_incorrect_name));
            focusView = binding.nameEdit;

        } else if (alert.equals("email")) {
            binding.emailInputLayout.setError(getString(R.string.invalid_email));
            focusView = binding.emailEdit;
        }

        if (focusView == null) {
            return;
        }

        showKeyboard(focusView);
        // Example: a field at screen y 900 with a height of 120 scrolls the view to 780, which
        // leaves some room above the field.
        int[] xy = new int[2];
        focusView.getLocationOnScreen(xy);
        int alturaEdit = focusView.getMeasuredHeight();
        binding.scrollView.smoothScrollTo(0, xy[1] - alturaEdit);
    }

    @Override
    public void setData() {
        // Clearing earlier errors first means only the result of this check is shown.
        binding.nameInputLayout.setError(null);
        binding.emailInputLayout.setError(null);
        // The existing draft is reused, so repeated taps update one user instead of creating a new
        // one each time.
        if (user == null || !user.isValid()) {
            user = User.create();
        }

        String name = String.valueOf(binding.nameEdit.getText());
        String email = String.valueOf(binding.emailEdit.getText());

        user.setName(name.trim());
        user.setEmail(email.trim());
        user.save();
    }

    @Override
    public void setUIEvents() {
        binding.backButton.setOnClickListener((view) -> onCancelClicked(view));
        binding.linearButtons.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setData();
                // When the check fails, getReason supplies the key that setError maps to a field.
                if (user.isValidForCreation()) {
                    CreateUserFragment.this.saving = true;
                    // If reading the team id throws, the user is created with team id 0 instead.
                    try {
                        CreateUserFragment.this.user.createUser(true, binding.checkBox.isChecked(), team.getId());
                    } catch (Exception e) {
                        Utils.logException(getClass().getSimpleName() + ":No Team", e);
                        CreateUserFragment.this.user.createUser(true, binding.checkBox.isChecked(), 0l);
                    }
                    // The form stays disabled until the "post" event arrives; only an error turns
                    // it back on.
                    setFormEnabled(false, 0.5f);
                } else {
                    setError(CreateUserFragment.this.user.getReason());
                }
            }
        });
        binding.linearButtons.btnNegative.setOnClickListener(view -> onBackClicked(view));
        binding.linearTeam.setOnClickListener(view -> onSelectTeamClicked(view));
    }

    @Override
    public void updateUI() {

    }

    @Override
    public void waitingUI() {
        setFormEnabled(false, 0.5f);
    }

    @Override
    public void errorUI(JobEvent event) {

    }

    @Override
    public void successUI(JobEvent event) {

    }

    /**
     * The negative button hides the keyboard and returns RESULT_CANCELED, while the back button
     * below just finishes.
     */
    private void onBackClicked(View v) {
        cancelAndExit();
    }

    private void onCancelClicked(View v) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onSelectTeamClicked(View v) {
        hideKeyboard();
        Fragment fragment = getTeamFragment();
        // A new picker always gets an empty Bundle, so these puts have somewhere to go; a reused
        // picker has its arguments overwritten.
        fragment.getArguments().putParcelable("selectedTeam", team);
        fragment.getArguments().putString("type", "createUser");

        int frameId = R.id.frameLayout;
        // The picker replaces whatever container holds this fragment's view, and falls back to
        // R.id.frameLayout when there is no view.
        if (getView() != null) {
            frameId = ((ViewGroup) getView().getParent()).getId();
        }
        Utils.moveFragment(fragment, getActivity().getSupportFragmentManager(), true, false, frameId);
    }

    public final void updateTeamName() {
        // A null or invalid team shows the "no team" string.
        binding.teamNameText.setText(team != null && team.isValid() ? team.getName() : getString(R.string.no_team));
    }

    public final Fragment getTeamFragment() {
        // A picker already registered under its class's simple name is reused, not created again.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(TeamPickerFragment.class.getSimpleName());
        if (fragment != null) {
            return fragment;
        }

        fragment = new TeamPickerFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    public void cancelAndExit() {
        hideKeyboard();
        if (getActivity() != null) {
            Intent intent = new Intent();
            getActivity().setResult(Activity.RESULT_CANCELED, intent);
            getActivity().finish();
        }
    }

    /**
     * Called with 0.5 while a submission is in progress and with 1.0 to restore the form after an
     * error.
     */
    public final void setFormEnabled(boolean enabled, float alpha) {
        binding.linearButtons.btnPositive.setEnabled(enabled);
        binding.linearButtons.btnNegative.setEnabled(enabled);
        binding.nameEdit.setEnabled(enabled);
        binding.emailEdit.setEnabled(enabled);
        binding.scrollView.setAlpha(alpha);
    }
}
