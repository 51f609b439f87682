/*
 * Lists the dashboard options from the "collection" argument using the settings row type of the
 * shared dashboard delegate, with no drag reordering. onCreateView inflates the binding,
 * onViewCreated calls setupUI, and initVariables wires the adapter and a vertical layout.
 * setUserVisibleHint redraws the rows whenever visibility changes.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinia.runrunit.collections.DashboardOptionsCollection;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.viewdelegate.dashboard.mobilecards.DashboardAdapterDelegate;

import app.ui.binding.FragmentDashboardSettingsBinding;
import app.ui.adapters.CollectionAdapter;

public class DashboardSettingsFragment extends BaseRealmFragment {

    public CollectionAdapter<DashboardOption> adapter;

    public FragmentDashboardSettingsBinding binding;

    @Override
    public void initVariables() {

        // The swipe-to-refresh gesture is disabled here.
        binding.refreshLayout.setEnabled(false);

        Bundle args = getArguments();
        if(args == null) {
            return;
        }

        // Held only locally; the adapter keeps the reference it needs.
        DashboardOptionsCollection collection = args.getParcelable("collection");

        //adapter
        adapter = new CollectionAdapter<>(collection, new DashboardAdapterDelegate(ctx,
                CollectionAdapter.ViewType.DASHBOARD_SETTINGS));

        // Footer row after the options, no header.
        adapter.setHeaderAndFooter(false, true);
        binding.recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setUIEvents() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentDashboardSettingsBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view hierarchy after it is destroyed.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before initVariables has run, or when arguments were missing, and
        // adapter is still null in both cases.
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
