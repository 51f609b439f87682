/*
 * Shows a team list on a single screen. initVariables reads the optional "type" and "label"
 * extras, puts the label in the header and places a TeamListFragment in the frame layout with the
 * type in its arguments. The type also survives recreation through the saved-instance bundle under
 * the same "type" key. Closing by the back arrow or the back key never pops fragments; it always
 * ends the activity with RESULT_CANCELED and an empty intent.
 */
package com.brivinia.runrunit.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.ActivitySearchTeamsBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.TeamListFragment;

public class SearchTeamsActivity extends BaseEventActivity {
    public String                     type;
    public ActivitySearchTeamsBinding binding;

    @Override
    public void initVariables() {
        Bundle                  bundle   = getIntent().getExtras();
        FragmentManager         fm       = getSupportFragmentManager();
        // The tasks string only survives when there is no extras bundle. With a bundle, a missing
        // "label" key yields "" and the check below replaces it with the search_team string.
        String                  label    = getString(R.string.tasks);

        if(bundle != null) {
            type  = bundle.getString("type", "");
            label = bundle.getString("label", "");
        }

        // type is null when no extras came and "" when the key is missing, and both fall back to
        // "searchTeams".
        if(Utils.isEmptyOrNull(type)) {
            type = "searchTeams";
        }

        if(Utils.isEmptyOrNull(label)) {
            label = getString(R.string.search_team);
        }

        binding.searchTitle.setText(label);
        binding.txtOptionTitle.setVisibility(View.GONE);
        binding.imgEdit.setVisibility(View.GONE);
        binding.imgSearch.setVisibility(View.VISIBLE);

        // A fragment already registered under its simple class name is reused. Only the "type"
        // entry of its existing arguments is overwritten, so its other arguments stay as they
        // were.
        Fragment fragmentList = fm.findFragmentByTag(TeamListFragment.class.getSimpleName());

        if(fragmentList == null) {
            fragmentList = new TeamListFragment();
            // Only a newly built fragment gets setHasOptionsMenu here.
            fragmentList.setHasOptionsMenu(true);

            Bundle state = new Bundle();
            state.putString("type", type);
            fragmentList.setArguments(state);
        }
        else {
            fragmentList.getArguments().putString("type", type);
        }

        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.frameLayout,fragmentList, fragmentList.getClass().getSimpleName());
        ft.addToBackStack(fragmentList.getClass().getSimpleName());
        // commitAllowingStateLoss lets the replace run even after state was saved, at the cost
        // that it may not be restored. The back-stack entry is named after the fragment class.
        ft.commitAllowingStateLoss();
    }

    private void onCloseClicked(View view) {
        closeWithResult();
    }

    @Override
    public void onBackPressed() {
        closeWithResult();
    }

    /**
     * The back arrow and the back key both end here, so back never walks the fragment back stack
     * and the caller always sees RESULT_CANCELED.
     */
    public void closeWithResult() {
        hideKeyboard();

        Intent returnIntent = new Intent();

        setResult(Activity.RESULT_CANCELED, returnIntent);

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySearchTeamsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        FontManager.getInstance().initialize(this, R.xml.fonts);

        listenTo(RealmTeam.class);

        setupUI();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search_only, menu);

        // The inflated search item is hidden, and returning true still lets the rest of the menu
        // be shown.
        if(menu.findItem(R.id.menu_action_search) != null) {
            menu.findItem(R.id.menu_action_search).setVisible(false);
        }

        return true;
    }

    @Override
    public void setUIEvents() {
        binding.imgBack.setOnClickListener((view) -> onCloseClicked(view));
    }

    /**
     * These hooks are left empty, so this screen does nothing on data setup, refresh or job
     * success and error events.
     */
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
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getString yields null when the bundle has no "type" entry; the value is the one written
        // by onSaveInstanceState below.
        type = savedInstanceState.getString("type");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }
}
