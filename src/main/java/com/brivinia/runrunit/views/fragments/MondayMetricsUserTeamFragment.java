/*
 * Lists per-user weekly metrics for one team, chosen through the "team_uuid" fragment argument.
 * initVariables loads the team by that uuid and leaves through a back press if it is missing or
 * invalid; otherwise it wraps the team's users in a collection and binds an adapter to the
 * RecyclerView. Bus events drive the screen: the collection's update key reloads the adapter,
 * "btnPlay" opens the full-screen message activity for the same team, and "closeActivity" goes
 * back. The listener attach and refresh in the lifecycle methods are skipped while no collection
 * exists.
 */
package com.brivinia.runrunit.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.collections.TeamUserMondayMetricsCollection;
import com.brivinia.runrunit.model.TeamMondayMetrics;
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics;
import com.brivinia.runrunit.model.realm.RealmUserTeamMondayMetrics;
import com.brivinia.runrunit.views.activities.MondayMetricsMessageActivity;

import app.JobEvent;
import app.TypedPayload;
import app.ui.adapters.UserMondayMetricsAdapter;
import app.ui.binding.MondayMetricsUserTeamBinding;
import app.ui.fragments.BaseRealmFragment;

public class MondayMetricsUserTeamFragment extends BaseRealmFragment {
    public TeamMondayMetrics team;
    public MondayMetricsUserTeamBinding binding;
    public UserMondayMetricsAdapter adapter;

    public TeamUserMondayMetricsCollection userMetricsCollection;

    @Override
    public void errorUI(JobEvent resultEvent) {

    }

    @Override
    public void initVariables() {
        // Arguments may be absent; team then stays null and the validity check below exits.
        Bundle b = getArguments();

        if (b != null) {
            // Looks the team up by its "uuid" field, using the uuid passed in the arguments.
            team = new TeamMondayMetrics(b.getString("team_uuid"), "uuid");
        }

        // On this exit, the collection and adapter stay null; onPause, onResume and updateUI check
        // for that before touching them.
        if (team == null || !team.isValid()) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }

            return;
        }

        this.userMetricsCollection = new TeamUserMondayMetricsCollection(team.getUsers());

        this.adapter = new UserMondayMetricsAdapter(team, userMetricsCollection);

        // Needs the binding, so this only works after onCreateView has inflated it.
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = MondayMetricsUserTeamBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        super.onCreateView(view);

        listenTo(
                RealmUserTeamMondayMetrics.class,
                RealmTeamMondayMetrics.class
        );

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    /**
     * Three event types are handled, and anything else is ignored. The collection's update key is
     * its class's simple name plus ":updateCollection".
     */
    public void onEventMainThread(TypedPayload typedPayload) {
        String what = typedPayload.getType();

        if (what.equals(userMetricsCollection.getClass().getSimpleName() + ":updateCollection")) {
            updateUI();
        } else if (what.equals("btnPlay")) {
            // Redirect to full screen
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), MondayMetricsMessageActivity.class);
                // The same team uuid is passed on so the activity works on this team.
                intent.putExtra("team_uuid", team.getUuid());
                getActivity().startActivity(intent);
                // The new activity slides in from below while this one stays still.
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
            }
        } else if (what.equals("closeActivity")) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }
    @Override
    public void onPause() {
        super.onPause();

        if (this.userMetricsCollection != null) {
            this.userMetricsCollection.refreshOnMainThread();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        toggleBottomNavigationVisibility(false);

        if (this.userMetricsCollection != null) {
            this.userMetricsCollection.attachListener();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    @Override
    public void setData() {

    }

    @Override
    public void setUIEvents() {

    }

    @Override
    public void successUI(JobEvent resultEvent) {

    }

    @Override
    public void updateUI() {
        // Nothing is reloaded when there is no collection or it is empty.
        if (this.userMetricsCollection == null || this.userMetricsCollection.size() == 0) {
            return;
        }

        adapter.reload();
    }
}
