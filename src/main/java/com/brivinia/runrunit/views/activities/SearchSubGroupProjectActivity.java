/*
 * Lists the sub-groups of one project group, given by the "project_group_id" extra, and returns
 * the uuid of the picked or newly created sub-group. It mirrors the group search screen: typed
 * text filters projectSubGroupCollection by name, searchTerm is re-applied on resume, and a
 * blank-state view replaces the list when it is empty. It listens to both group and sub-group
 * Realm classes, checks the parent group in initVariables and again in refreshCollection, and only
 * shows the blank state once the collection reports it is loaded. A "projectGroupClick" event or
 * an OK create result returns RESULT_OK with "project_subgroup_uuid"; back returns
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
import com.brivinia.runrunit.collections.ProjectSubGroupCollection;
import com.brivinia.runrunit.model.ProjectGroup;
import com.brivinia.runrunit.model.ProjectSubGroup;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.TypedPayload;
import io.realm.Sort;
import app.task.ui.ProjectSubGroupAdapter;
import app.activity.base.BaseEventActivity;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.ListActivityBinding;
import app.ui.search.SearchCallbacks;

public class SearchSubGroupProjectActivity extends BaseEventActivity implements SwipeRefreshLayout.OnRefreshListener {

    public ListActivityBinding binding;
    public CollectionAdapter<RealmProjectSubGroup> projectSubGroupAdapter;
    public ProjectSubGroupCollection projectSubGroupCollection;
    /**
     * Null until the user types. It is re-applied in onResume and sent to the create screen as
     * "term".
     */
    public String searchTerm;
    public ProjectGroup parentGroup;
    /**
     * Read from the extras; stays 0 when "project_group_id" is absent, and 0 is treated as
     * missing.
     */
    public long projectGroupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FontManager fontManager = FontManager.getInstance();
        fontManager.initialize(this, R.xml.fonts);

        // Registers for both parent-group and sub-group changes through the base class, so either
        // can trigger updateUI.
        listenTo(RealmProjectGroup.class, RealmProjectSubGroup.class);

        setupUI();
    }

    @Override
    public void setUIEvents() {
        binding.listContainer.refreshLayout.setOnRefreshListener(this);
        binding.imgBack.setOnClickListener(this::onBackClick);

        binding.imgSearch.setOnClickListener(this::onClearClick);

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
                projectSubGroupCollection.applyWhere(new String[]{"name"}, new Object[]{newText}, new String[]{"end"});
                // Once the user has typed, the blank-state view's parameter is switched to
                // "search_term" before the empty check.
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
        // Sets up the blank-state view for "projectSubGroup" before any search has set its
        // parameter.
        binding.listContainer.blankStateLayout.blankStateView.refresh("projectSubGroup", null);
        binding.txtTitle.setText(R.string.search);
        binding.listContainer.btnCreate.primaryButton.setVisibility(View.VISIBLE);
        binding.imgEdit.setVisibility(View.GONE);
        binding.imgSearch.setVisibility(View.VISIBLE);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getLong returns 0 when the key is missing, which the checks below treat as no
            // group.
            this.projectGroupId = extras.getLong("project_group_id");
        }

        // Builds parentGroup from the id only when there is no group model yet and the id is
        // non-zero, so an existing parentGroup is kept.
        if ((parentGroup == null || parentGroup.getModel() == null) && projectGroupId != 0) {
            this.parentGroup = new ProjectGroup(projectGroupId);
        }

        // Example: with no extra, projectGroupId is 0, so the error is logged and the activity
        // finishes before the collection and adapter are built.
        if (parentGroup == null || parentGroup.getModel() == null || projectGroupId == 0) {
            Utils.logError(this.getClass().getSimpleName() + ":initVariables", "project group is null");
            finish();
            return;
        }

        refreshCollection();

        // Built after refreshCollection, which is where the collection is assigned.
        projectSubGroupAdapter = new CollectionAdapter<>(projectSubGroupCollection, new ProjectSubGroupAdapter(ctx, CollectionAdapter.ViewType.PROJECT_SUBGROUP_SEARCH));
        binding.listContainer.recyclerView.setAdapter(projectSubGroupAdapter);
        binding.listContainer.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
    }

    public void refreshCollection() {
        // A second check: if the parent group is no longer valid, the user sees
        // error_creating_project and the activity finishes.
        if (!parentGroup.isValid()) {
            showMessage(getString(R.string.error_creating_project));
            finish();
            return;
        }

        if (projectSubGroupCollection == null) {
            // The first call builds the group's sub-group collection sorted by name ascending and
            // refreshes it. Later calls only re-run the query on the same instance.
            projectSubGroupCollection = ProjectSubGroupCollection.createForProjectGroup(parentGroup.getId(), false, new String[]{"name"}, new Sort[]{Sort.ASCENDING}, true);
            projectSubGroupCollection.refresh();
        } else {
            projectSubGroupCollection.reexecuteQuery();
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
            projectSubGroupAdapter.refresh(binding.listContainer.recyclerView);
        }

        // Called even when binding is null, since updateEmptyState checks it itself.
        updateEmptyState();
    }

    private void onBackClick(View view) {
        cancelAndFinish();
    }

    private void onClearClick(View view) {
        binding.txtTitle.openSearch();
    }

    private void onCreateClick(View view) {
        Intent intent = new Intent(ctx, ProjectSubGroupCreateActivity.class);
        intent.putExtra("term", searchTerm);
        // Passes the typed term and the parent group id to the create screen.
        intent.putExtra("project_group_id", projectGroupId);
        startActivityForResult(intent, ResultCodes.CREATE_PROJECT_SUBGROUP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ResultCodes.CREATE_PROJECT_SUBGROUP && resultCode == RESULT_OK) {
            hideKeyboard();

            // Forwards the created sub-group's uuid under the same key a tapped row uses.
            String groupUuid = data.getStringExtra("project_subgroup_uuid");
            Intent intent = new Intent();
            intent.putExtra("project_subgroup_uuid", groupUuid);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always cancels, even while the search box is open.
        cancelAndFinish();
    }

    public void onEventMainThread(TypedPayload payload) {
        String action = payload.getType();
        // Ignores events that arrive before the collection exists, and any type containing
        // ":updateCollection".
        if (projectSubGroupCollection == null) {
            return;
        }

        if (action.contains(":updateCollection")) {
            return;
        }

        switch (action) {
            // Row taps on this screen also arrive with the type "projectGroupClick"; the payload's
            // count is the adapter position of the sub-group.
            case "projectGroupClick":
                hideKeyboard();

                ProjectSubGroup projectSubGroupRealm = new ProjectSubGroup(projectSubGroupAdapter.getItem(payload.getCount()));
                Intent intent = new Intent();
                intent.putExtra("project_subgroup_uuid", projectSubGroupRealm.getUuid());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void successUI(JobEvent event) {
        // successUI and errorUI are the same: stop the spinner and re-check the blank state.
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

        projectSubGroupCollection.attachListener();
        // Re-attaches the listener and re-applies the last term (null on first resume) before
        // re-checking the blank state.
        projectSubGroupCollection.applyWhere(new String[]{"name"}, new Object[]{searchTerm}, new String[]{"end"});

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

        // Refreshes on the main thread, then clears the search with an empty query every time the
        // screen pauses.
        projectSubGroupCollection.refreshOnMainThread();

        binding.txtTitle.closeSearch("");
    }

    @Override
    public void onRefresh() {
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
            binding.listContainer.refreshLayout.setRefreshing(false);
            // When offline, no refresh is started, so the spinner is stopped and the blank state
            // re-checked immediately.
            updateEmptyState();
            return;
        }

        projectSubGroupCollection.refresh();
    }

    // Shows the blank state instead of the list when nothing was found.
    public final void updateEmptyState() {
        // Returns early until initVariables has created the adapter, for example after it finished
        // because of a missing group.
        if (binding == null || projectSubGroupAdapter == null) {
            return;
        }

        // Waits for the request cache to be ready; until then both views keep their current
        // visibility.
        if (RunRunitApplication.getInstance().getRequestCache().isReady()) {
            // The collection must also report isLoaded, so a not-yet-loaded empty collection keeps
            // the list visible. Example: loaded, size 0 and count 0 shows the blank state and
            // hides the refresh layout, while size 0 before loading hides the blank state.
            if (projectSubGroupCollection.isLoaded() && projectSubGroupCollection.size() == 0 && projectSubGroupAdapter.getCount() == 0) {
                binding.listContainer.blankStateLayout.blankStateView.showBlankState();
                binding.listContainer.refreshLayout.setVisibility(View.GONE);
            } else {
                binding.listContainer.blankStateLayout.blankStateView.hideBlankState();
                binding.listContainer.refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
