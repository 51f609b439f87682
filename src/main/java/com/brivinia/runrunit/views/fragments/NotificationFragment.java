/*
 * Lists notifications from a local notification collection, newest first, with pull-to-refresh, a
 * blank state for an empty list, and header buttons for back, clearing and settings. initVariables
 * creates the collection once (or re-runs its query on later setups), wraps it in a
 * CollectionAdapter bound to the RecyclerView, and marks all notifications viewed. Updates arrive
 * on the main thread through onEventMainThread: a collection-update payload refreshes the adapter
 * and blank state, and a click payload opens the clicked notification's target. onDestroyView
 * clears binding, so defaultUI, errorUI, updateUI, successUI and setUIEvents check it before use.
 */
package com.brivinia.runrunit.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.NotificationCollection;
import com.brivinia.runrunit.model.Notification;
import com.brivinia.runrunit.model.realm.RealmNotification;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.HomeActivity;
import com.brivinia.runrunit.views.activities.SettingsActivity;

import app.JobEvent;
import app.TypedPayload;
import app.ui.binding.NotificationFragmentBinding;
import app.notification.redirect.NotificationRedirect;
import app.task.ui.NotificationAdapter;
import app.ui.adapters.CollectionAdapter;
import app.ui.fragments.BaseRealmFragment;

import io.realm.Sort;

public class NotificationFragment extends BaseRealmFragment implements SwipeRefreshLayout.OnRefreshListener {

    public NotificationFragmentBinding binding;
    /**
     * Survives view recreation: it is created only while null, so a returning fragment re-runs the
     * existing query instead of building a new collection.
     */
    public NotificationCollection collection;
    public CollectionAdapter<RealmNotification> adapter;

    @Override
    public void setData() {

    }

    @Override
    public void defaultUI() {
        if (binding == null) return;
        // Stops the pull-to-refresh spinner if a refresh is still showing it.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void errorUI(JobEvent event) {
        if (binding == null) return;
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
        // A failed job still re-checks the blank state, so an empty list does not sit without its
        // message.
        updateEmptyState();
    }

    @Override
    public void initVariables() {
        binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);

        // Sets up the blank view for the notification type and starts it hidden until
        // updateEmptyState decides.
        binding.blankstateView.blankStateView.refresh("notification", binding.container);
        binding.blankstateView.blankStateView.hideBlankState();

        binding.appBarLayout.setVisibility(View.VISIBLE);

        binding.title.setText(R.string.notifications);
        binding.back.setOnClickListener(this::onBackClick);
        binding.clean.setOnClickListener(this::onRefreshClick);
        binding.edit.setOnClickListener(this::onSettingsClick);

        if (collection == null) {
            // Sorted on created_at descending, so the newest notification comes first.
            collection = NotificationCollection.create(
                    new String[]{"created_at"},
                    new Sort[]{Sort.DESCENDING},
                    true);
        }
        else collection.reexecuteQuery();

        adapter = new CollectionAdapter<>(collection,
                new NotificationAdapter(ctx, CollectionAdapter.ViewType.NOTIFICATION)
        );
        Utils.getInstance().setList(binding.recyclerView, adapter, ctx);

        // Every setup of the view marks all notifications in the collection as viewed.
        collection.markAllViewed();
    }

    @Override
    public void updateUI() {
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
        // Needs both adapter and binding, because an update can arrive before initVariables has
        // built the adapter or after the view is destroyed.
        if (adapter != null && binding != null) {
            adapter.refresh(binding.recyclerView);
            updateEmptyState();
        }
    }

    public final void updateEmptyState() {
        if (binding == null || adapter == null) return;
        // The blank state shows only when both the collection and the adapter report zero items;
        // for example, collection size 0 with adapter count 3 keeps the list visible.
        boolean b = collection.size() == 0 && adapter.getCount() == 0;

        if (b) binding.blankstateView.blankStateView.showBlankState();
        else binding.blankstateView.blankStateView.hideBlankState();
    }

    private void onSettingsClick(View view) {
        startActivity(new Intent(ctx, SettingsActivity.class));
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    private void onRefreshClick(View view) {
        // The clean button empties the collection by deleting all of its notifications.
        collection.deleteAll();
    }

    @Override
    public void successUI(JobEvent event) {
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
        updateEmptyState();
    }

    @Override
    public void setUIEvents() {
        if (binding == null) return;

        binding.refreshLayout.setOnRefreshListener(this);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Positive dy means the list scrolled toward later items; the keyboard is hidden
                // then.
                if (dy > 0)
                    hideKeyboard();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        binding = NotificationFragmentBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);
        // Registers RealmNotification with the base fragment's listening mechanism once the view
        // exists.
        listenTo(RealmNotification.class);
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
        // Hides the home screen title while this fragment is shown; other hosts are left alone.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setTitleVisible(false);
        }
        // The listener is attached and the query re-run on every resume, so notifications that
        // changed while paused appear.
        collection.attachListener();
        collection.reexecuteQuery();
        updateEmptyState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    public void onEventMainThread(TypedPayload result) {
        String type = result.getType();
        // A null collection also routes to updateUI, which checks its own preconditions and never
        // reaches getClass here. For a NotificationCollection instance, the matching type is
        // "NotificationCollection:updateCollection".
        if (collection == null || type.equals(collection.getClass().getSimpleName() + ":updateCollection")) {
            updateUI();
        }
        else if (type.equals("notificationClick")) {
            // The payload count carries the adapter position of the clicked row; the adapter item
            // at that position is wrapped in a Notification and passed to the redirect.
            Notification notification = new Notification(adapter.getItem(result.getCount()));
            new NotificationRedirect(getActivity(), notification, view).redirect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        collection.refreshOnMainThread();
    }

    @Override
    public void onRefresh() {
        // When offline, the spinner is stopped at once and the blank state re-checked, without
        // re-running the query.
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
            binding.refreshLayout.setRefreshing(false);
            updateEmptyState();
            return;
        }

        // The query is re-run and the spinner stopped right away, without waiting for a later
        // update event.
        collection.reexecuteQuery();
        binding.refreshLayout.setRefreshing(false);
    }
}
