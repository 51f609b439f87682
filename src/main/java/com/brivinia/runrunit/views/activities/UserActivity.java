/*
 * Shows a user list screen inside one fragment container, set up from the launching intent's
 * extras. initVariables reads the task uuid, list type, user id and team id, turns each present
 * value into a model object, and then calls showUserFragment. That method puts these objects into
 * the arguments of a UserListFragment and places the fragment in the container. Back presses close
 * the whole activity.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.UserActivityBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.UserListFragment;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.TaskWizardUtils;
import com.brivinia.runrunit.utils.Utils;

public class UserActivity extends BaseEventActivity {

    public UserActivityBinding binding;

    public Task task;
    public String type;
    public User user;
    public Team team;

    public FragmentManager fragmentManager;

    /*
     * Life cycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = UserActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FontManager.getInstance().initialize(this, R.xml.fonts);
        listenTo(RealmTask.class);
        setupUI();
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity outright instead of leaving it to the default back handling.
        finish();
    }

    @Override
    public void initVariables() {
        fragmentManager = getSupportFragmentManager();
        Bundle bundle = getIntent().getExtras();
        String taskUuid = null;
        String userId = null;
        // Bundle.getLong returns 0 for a missing key, so 0 here means no team was passed.
        long teamId = 0;
        if (bundle != null) {
            taskUuid = bundle.getString("task_uuid");
            type = bundle.getString("type");
            userId = bundle.getString("user_id");
            teamId = bundle.getLong("team_id");
        }
        // A missing or empty type falls back to "users", so the fragment always gets a non-empty
        // type.
        if (Utils.isEmptyOrNull(type)) {
            type = "users";
        }
        if (taskUuid != null) {
            task = new Task(taskUuid);
        }
        // The user is looked up by id, while the task is built from its uuid.
        if (!Utils.isEmptyOrNull(userId)) {
            user = new User(userId, "id");
        }
        if (teamId > 0) {
            team = new Team(teamId);
        }
        showUserFragment();
    }

    /*
     * Creation and presentation methods
     */

    public final void showUserFragment() {
        TaskWizardUtils.getInstance().setBackToReview(true);

        // An existing fragment with this tag is reused. A new fragment gets an empty Bundle, so
        // the argument writes below have a bundle to fill.
        Fragment fragment = fragmentManager.findFragmentByTag(UserListFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new UserListFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
        }

        // A task with id 0 is passed as the whole object, and a task with a positive id is passed
        // only as "task_id". For example, id 0 puts "task", while id 42 puts task_id=42. A
        // negative id puts neither.
        if (task != null && task.getId() == 0) {
            fragment.getArguments().putParcelable("task", task);
        } else if (task != null && task.getId() > 0) {
            fragment.getArguments().putLong("task_id", task.getId());
        }
        // The user and team may be null here and are stored as null arguments.
        fragment.getArguments().putParcelable("user", user);
        fragment.getArguments().putParcelable("team", team);
        fragment.getArguments().putString("type", type);


        Utils.moveFragment(fragment, fragmentManager, false, false, binding.frameLayout.getId());
    }
}
