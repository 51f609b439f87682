/*
 * Lists the project groups of one client, given by the "client_id" extra, and returns the uuid of
 * the picked or newly created group. Search works as on the client screen: the typed text filters
 * projectGroupCollection by name and is kept in searchTerm for onResume and the create screen.
 * Unlike that screen, a blank-state view replaces the list when nothing matches. updateEmptyState
 * is called after filtering, job results, refreshes and resume. A "projectGroupClick" event or an
 * OK create result returns RESULT_OK with "project_group_uuid", and back always returns
 * RESULT_CANCELED.
 */
package com.brivinia.runrunit.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.ProjectGroupCollection;
import com.brivinia.runrunit.model.Client;
import com.brivinia.runrunit.model.ProjectGroup;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.TypedPayload;
import io.realm.Sort;
import app.task.ui.ProjectGroupAdapter;
import app.activity.base.BaseEventActivity;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.ListActivityBinding;
import app.ui.search.SearchCallbacks;

public class SearchGroupProjectActivity extends BaseEventActivity implements SwipeRefreshLayout.OnRefreshListener {

    public ListActivityBinding binding;
    public CollectionAdapter<RealmProjectGroup> projectGroupAdapter;
    public ProjectGroupCollection projectGroupCollection;
    /**
     * Read from the extras; Bundle.getLong yields 0 when "client_id" is absent.
     */
    public long clientId;
    public Client parentClient;
    /**
     * Null until the user types. It is re-applied in onResume and passed to the create screen as
     * "term".
     */
    public String searchTerm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FontManager fontManager = FontManager.getInstance();
        fontManager.initialize(this, R.xml.fonts);

        // Registers interest in RealmProjectGroup through the base class, so group changes reach
        // updateUI.
        listenTo(RealmProjectGroup.class);

        setupUI();
    }

    @Override
    public void setUIEvents() {
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.imgSearch.setOnClickListener(this::onClearClick);
        binding.listContainer.refreshLayout.setOnRefreshListener(this);

        binding.listContainer.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) hideKeyboard();
            }
        });

        binding.txtTitle.setListener(new SearchCallbacks() {
            @Override
            public void onSearchExpanded() {
                binding.imgBack.setVisibility(View.VISIBLE);
                binding.imgSearch.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSearchCollapsed() {
                binding.imgSearch.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Guard so that a callback after the binding is gone does nothing.
                if (binding == null) return false;

                searchTerm = newText;
                projectGroupCollection.applyWhere(new String[]{"name"}, new Object[]{newText}, new String[]{"end"});
                // Once the user has typed, the blank-state view's parameter is switched to
                // "search_term" before the empty check runs.
                binding.listContainer.blankStateLayout.blankStateView.setParam("search_term");
                defaultUI();
                updateEmptyState();
                return false;
            }
        });

        binding.listContainer.btnCreate.primaryButton.setOnClickListener(this::onCreateClick);
    }

    @Override
    public void setData() {
    }

    @Override
    public void initVariables() {
        binding.listContainer.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
        // Sets up the blank-state view for "projectGroup" before any search has set its parameter.
        binding.listContainer.blankStateLayout.blankStateView.refresh("projectGroup", null);
        binding.txtTitle.setText(R.string.search);
        binding.listContainer.btnCreate.primaryButton.setVisibility(View.VISIBLE);
        binding.imgEdit.setVisibility(View.GONE);
        binding.imgSearch.setVisibility(View.VISIBLE);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            clientId = extras.getLong("client_id");
        }

        // A Client is built from clientId, which may be 0. If it is not valid, the error is logged
        // and the activity finishes before the collection and adapter are created.
        parentClient = new Client(clientId);

        if (!parentClient.isValid()) {
            Utils.logError(this.getClass().getSimpleName() + ":initVariables", "client is null");
            finish();
            return;
        }

        refreshCollection();

        // Built only after refreshCollection, so projectGroupCollection is non-null when the
        // adapter receives it.
        projectGroupAdapter = new CollectionAdapter<>(projectGroupCollection, new ProjectGroupAdapter(ctx, CollectionAdapter.ViewType.PROJECT_GROUP_SEARCH));
        binding.listContainer.recyclerView.setAdapter(projectGroupAdapter);
        binding.listContainer.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
    }

    public void refreshCollection() {
        if (projectGroupCollection == null) {
            // The first call builds the client's group collection sorted by name ascending and
            // refreshes it. Later calls only re-run its query on the same instance.
            projectGroupCollection = ProjectGroupCollection.createForClient(parentClient.getId(), false, new String[]{"name"}, new Sort[]{Sort.ASCENDING}, true);
            projectGroupCollection.refresh();
        } else {
            projectGroupCollection.reexecuteQuery();
        }
    }

    @Override
    public void updateUI() {
        if (binding != null) {
            // The spinner is cleared here only when offline; otherwise successUI or errorUI clears
            // it when the job ends.
            if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
                if (binding.listContainer.refreshLayout.isRefreshing()) {
                    binding.listContainer.refreshLayout.setRefreshing(false);
                }
            }
            projectGroupAdapter.refresh(binding.listContainer.recyclerView);
        }

        // Runs even when binding is null, since updateEmptyState has its own guard.
        updateEmptyState();
    }

    private void onBackClick(View view) {
        cancelAndFinish();
    }

    private void onClearClick(View view) {
        binding.txtTitle.openSearch();
    }

    private void onCreateClick(View view) {
        Intent intent = new Intent(ctx, ProjectGroupCreateActivity.class);
        intent.putExtra("term", searchTerm);
        // Passes both the typed term and the owning client id to the create screen.
        intent.putExtra("client_id", clientId);
        startActivityForResult(intent, ResultCodes.CREATE_PROJECT_GROUP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ResultCodes.CREATE_PROJECT_GROUP && resultCode == RESULT_OK) {
            hideKeyboard();

            // Forwards the created group's uuid under the same key used when a row is tapped.
            String groupUuid = data.getStringExtra("project_group_uuid");
            Intent intent = new Intent();
            intent.putExtra("project_group_uuid", groupUuid);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never just closes the search box here; it always cancels and finishes.
        cancelAndFinish();
    }

    public void onEventMainThread(TypedPayload payload) {
        String action = payload.getType();
        // Ignores events that arrive before the collection exists, and any type containing
        // ":updateCollection".
        if (projectGroupCollection == null) {
            return;
        }

        if (action.contains(":updateCollection")) {
            return;
        }

        switch (action) {
            case "projectGroupClick":
                hideKeyboard();

                // The payload's count is the adapter position of the tapped group.
                ProjectGroup projectGroupRealm = new ProjectGroup(projectGroupAdapter.getItem(payload.getCount()));
                Intent intent = new Intent();
                intent.putExtra("project_group_uuid", projectGroupRealm.getUuid());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void successUI(JobEvent event) {
        // successUI and errorUI do the same thing: stop the spinner and re-check the blank state.
        // The redraw itself happens in updateUI.
        if (binding != null) {
            if (binding.listContainer.refreshLayout.isRefreshing()) {
                binding.listContainer.refreshLayout.setRefreshing(false);
            }
        }

        updateEmptyState();
    }

    @Override
    public void errorUI(JobEvent event) {
        if (binding != null) {
            if (binding.listContainer.refreshLayout.isRefreshing()) {
                binding.listContainer.refreshLayout.setRefreshing(false);
            }
        }

        updateEmptyState();
    }

    @Override
    public void onResume() {
        super.onResume();

        projectGroupCollection.attachListener();
        // Re-applies the last search term, which is null on the first resume, and then re-checks
        // the blank state.
        projectGroupCollection.applyWhere(new String[]{"name"}, new Object[]{searchTerm}, new String[]{"end"});

        updateEmptyState();
    }

    public void cancelAndFinish() {
        hideKeyboard();
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();

        projectGroupCollection.refreshOnMainThread();

        // Closing the search with an empty string clears the query whenever the screen is paused.
        binding.txtTitle.closeSearch("");
    }

    @Override
    public void onRefresh() {
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
            binding.listContainer.refreshLayout.setRefreshing(false);
            // When offline, no refresh is started, so the spinner is stopped and the blank state
            // re-checked at once.
            updateEmptyState();
            return;
        }

        projectGroupCollection.refresh();
    }

    // Shows the blank state instead of the list when nothing was found.
    public final void updateEmptyState() {
        // Returns early until initVariables has built the adapter, including when it finished
        // early on an invalid client.
        if (binding == null || projectGroupAdapter == null) {
            return;
        }

        // Nothing changes until the request cache reports ready, so the blank state and list keep
        // their current visibility.
        if (RunRunitApplication.getInstance().getRequestCache().isReady()) {
            // Both the collection and the adapter must be empty. For example, a search for "zz"
            // with no matching names gives size 0 and count 0, so the blank state shows and the
            // refresh layout becomes GONE.
            if (projectGroupCollection.size() == 0 && projectGroupAdapter.getCount() == 0) {
                binding.listContainer.blankStateLayout.blankStateView.showBlankState();
                binding.listContainer.refreshLayout.setVisibility(View.GONE);
            } else {
                binding.listContainer.blankStateLayout.blankStateView.hideBlankState();
                binding.listContainer.refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
