/*
 * Hosts the user creation screen in a single fragment container. initVariables takes the support
 * fragment manager and shows a CreateUserFragment, reusing one already registered under its
 * class-name tag. Back pops the fragment stack while it holds more than one entry; otherwise it
 * hides the keyboard and closes. The job event callbacks do nothing.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.JobEvent;
import app.ui.binding.ActivityUserCreateBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.CreateUserFragment;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

public class UserCreateActivity extends BaseEventActivity {

    public ActivityUserCreateBinding binding;

    public FragmentManager fragmentManager;

    /*
     * Life cycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUserCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FontManager.getInstance().initialize(this, R.xml.fonts);

        listenTo(RealmTask.class);
        setupUI();
    }

    @Override
    public void onBackPressed() {
        // With more than one back-stack entry, a screen sits above the first one, so back pops it.
        // At one entry or fewer, the activity closes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            hideKeyboard();
            finish();
        }
    }

    /*
     * Initialization and algorithm methods
     */

    @Override
    public void initVariables() {
        fragmentManager = getSupportFragmentManager();
        showCreateFragment();
    }

    /*
     * Creation and presentation methods
     */

    public final void showCreateFragment() {
        // An existing fragment with this tag is reused, and a new one gets an empty arguments
        // Bundle.
        Fragment fragment = fragmentManager.findFragmentByTag(CreateUserFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new CreateUserFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
        }

        // The keyboard is hidden before the fragment is shown, so it does not stay open over the
        // new fragment.
        hideKeyboard();
        Utils.moveFragment(fragment, fragmentManager, true, false, binding.frameLayout.getId());
    }

    /*
     * Other methods
     */

    @Override
    public void successUI(JobEvent event) {

    }

    @Override
    public void errorUI(JobEvent event) {

    }

    @Override
    public void setData() {

    }
}
