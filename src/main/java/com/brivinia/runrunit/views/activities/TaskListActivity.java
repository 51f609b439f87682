/*
 * Shows a TaskListFragment in the container, using the launching intent's extras as its arguments
 * with arg_is_from_task_activity set to true. It registers RealmUser, RealmEnterprise and
 * RealmTask with listenTo. Without extras it shows the unknown-error message and finishes.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmEnterprise;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.fragments.TaskListFragment;

import app.ui.binding.TaskListActivityBinding;
import app.activity.base.BaseEventActivity;

public class TaskListActivity extends BaseEventActivity {
    @Override
    public void initVariables() {

        Bundle bundle = getIntent().getExtras();

        if(bundle != null) {
            // The flag goes into the same bundle that becomes the fragment's arguments, next to
            // every extra passed by the caller.
            bundle.putBoolean("arg_is_from_task_activity", true);

            Fragment fragment = new TaskListFragment();

            fragment.setArguments(bundle);

            Utils.moveFragment(fragment, getSupportFragmentManager(), false, false, R.id.container);
        }
        else {
            // There is no fallback list; a launch without extras only shows the message and
            // closes.
            showMessage(getString(R.string.unknow_error));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TaskListActivityBinding binding = TaskListActivityBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        listenTo(RealmUser.class, RealmEnterprise.class, RealmTask.class);

        setupUI();
    }
}
