/*
 * Shows a searchable, pull-to-refresh list of clients and hands the uuid of the picked or newly
 * created client back to the caller. onCreate inflates the binding, registers for RealmClient
 * events and calls setupUI. Typing in the title search box re-filters clientCollection by name and
 * redraws clientAdapter. A "clientClick" event or a successful create result ends the activity
 * with RESULT_OK and a "client_uuid" extra, while back with the search closed ends it with
 * RESULT_CANCELED. onResume re-applies the last searchTerm, and onPause closes the search box.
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
import com.brivinia.runrunit.collections.ClientCollection;
import com.brivinia.runrunit.model.Client;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Session;

import app.JobEvent;
import app.TypedPayload;
import io.realm.Sort;
import app.task.ui.ClientAdapter;
import app.activity.base.BaseEventActivity;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.SearchClientBinding;
import app.ui.search.SearchCallbacks;

public class SearchClientActivity extends BaseEventActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created lazily by refreshCollection, so it must exist before initVariables builds the
     * adapter; onResume and onPause use it without a null check.
     */
    public ClientCollection clientCollection;
    public CollectionAdapter<RealmClient> clientAdapter;

    public SearchClientBinding binding;
    /**
     * Last text typed in the search box, null until the user types. It is re-applied in onResume
     * and sent to the create screen as "term".
     */
    public String searchTerm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SearchClientBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FontManager fontManager = FontManager.getInstance();
        fontManager.initialize(this, R.xml.fonts);

        // Registers interest in RealmClient through the base class; updateUI, successUI and
        // errorUI then redraw the list.
        listenTo(RealmClient.class);

        setupUI();
    }

    @Override
    public void setUIEvents() {
        binding.listLayout.refreshLayout.setOnRefreshListener(this);
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.imgSearch.setOnClickListener(this::onClearClick);

        binding.listLayout.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll (positive dy) hides the keyboard; scrolling up leaves it
                // open.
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
                searchTerm = newText;
                // Replaces the name filter with the new text and passes the "end" argument through
                // unchanged. The adapter is refreshed right away so the list follows each
                // keystroke.
                clientCollection.applyWhere(new String[]{"name"}, new Object[]{newText}, new String[]{"end"});
                clientAdapter.refresh(binding.listLayout.recyclerView);
                defaultUI();
                return false;
            }
        });

        binding.listLayout.btnCreate.primaryButton.setOnClickListener(this::onCreateClick);
    }

    @Override
    public void setData() {
    }

    @Override
    public void initVariables() {
        binding.listLayout.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
        binding.txtTitle.setText(R.string.clients);

        User sessionUser = Session.getInstance().getSessionUser();
        // The create button is shown only when the session user has the create permission; GONE
        // also removes its space. getSessionUser must not return null here.
        binding.listLayout.btnCreate.primaryButton.setVisibility(sessionUser.isCanCreateClientProjectAndTaskTypes() ? View.VISIBLE : View.GONE);
        binding.imgSearch.setVisibility(View.VISIBLE);

        // Must run before the adapter is built, because CollectionAdapter receives
        // clientCollection and needs it to be non-null.
        refreshCollection();

        clientAdapter = new CollectionAdapter<>(clientCollection, binding.listLayout.recyclerView,
                null, new ClientAdapter(ctx, CollectionAdapter.ViewType.CLIENT_SEARCH));
        binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        binding.listLayout.recyclerView.setAdapter(clientAdapter);
    }

    /**
     * The first call builds the collection sorted by name ascending and starts a refresh. Later
     * calls keep the same instance and only re-run its query, so the adapter's reference stays
     * valid.
     */
    public final void refreshCollection() {
        if (clientCollection == null) {
            clientCollection = ClientCollection.withVisibility(true, new String[]{"name"}, new Sort[]{Sort.ASCENDING}, true);
            clientCollection.refresh();
        } else {
            clientCollection.reexecuteQuery();
        }
    }

    @Override
    public void updateUI() {
        if (binding != null) {
            // Stops the pull-to-refresh spinner if one is showing, then redraws from the
            // collection.
            if (binding.listLayout.refreshLayout.isRefreshing()) {
                binding.listLayout.refreshLayout.setRefreshing(false);
            }

            clientAdapter.refresh(binding.listLayout.recyclerView);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onClearClick(View view) {
        binding.txtTitle.openSearch();
    }

    private void onCreateClick(View view) {
        Intent intent = new Intent(ctx, ClientCreateActivity.class);
        intent.putExtra("term", searchTerm);
        startActivityForResult(intent, ResultCodes.CREATE_CLIENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the create screen is handled; a cancelled create leaves this
        // screen open. data is assumed non-null on RESULT_OK.
        if (requestCode == ResultCodes.CREATE_CLIENT && resultCode == RESULT_OK) {
            hideKeyboard();

            // Forwards the new uuid under the same "client_uuid" key used for a picked row, so the
            // caller reads one key on either path.
            String clientUuid = data.getStringExtra("client_uuid");
            Intent intent = new Intent();
            intent.putExtra("client_uuid", clientUuid);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open search; the next one leaves with
        // RESULT_CANCELED.
        if (binding.txtTitle.isSearchMode()) {
            binding.txtTitle.closeSearch("");
            return;
        }

        hideKeyboard();
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    public void onEventMainThread(TypedPayload payload) {
        String action = payload.getType();
        // Events that arrive before initVariables has built the collection are ignored, as is any
        // type containing ":updateCollection".
        if (clientCollection == null) {
            return;
        }

        if (action.contains(":updateCollection")) {
            return;
        }

        switch (action) {
            case "clientClick":
                hideKeyboard();

                // The payload's count is used as the adapter position of the tapped row.
                Client clientRealm = new Client(clientAdapter.getItem(payload.getCount()));
                Intent intent = new Intent();
                intent.putExtra("client_uuid", clientRealm.getUuid());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void successUI(JobEvent event) {
        // Same as errorUI: a finished job of either outcome stops the spinner and redraws.
        if (binding != null) {
            if (binding.listLayout.refreshLayout.isRefreshing()) {
                binding.listLayout.refreshLayout.setRefreshing(false);
            }

            clientAdapter.refresh(binding.listLayout.recyclerView);
        }
    }

    @Override
    public void errorUI(JobEvent event) {
        if (binding != null) {
            if (binding.listLayout.refreshLayout.isRefreshing()) {
                binding.listLayout.refreshLayout.setRefreshing(false);
            }

            clientAdapter.refresh(binding.listLayout.recyclerView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.txtTitle.setText(R.string.clients);
        // Re-attaches the collection listener and re-applies searchTerm, which is null on the
        // first resume.
        clientCollection.attachListener();
        clientCollection.applyWhere(new String[]{"name"}, new Object[]{searchTerm}, new String[]{"end"});
        clientAdapter.refresh(binding.listLayout.recyclerView);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Refreshes the collection on the main thread before the search box is closed with an
        // empty query.
        clientCollection.refreshOnMainThread();

        binding.txtTitle.closeSearch("");
    }

    @Override
    public void onRefresh() {
        // When offline, no refresh is started, so the spinner is stopped at once.
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
            binding.listLayout.refreshLayout.setRefreshing(false);
            return;
        }

        // Starts the collection refresh; the spinner is cleared later by successUI, errorUI or
        // updateUI.
        clientCollection.refresh();
        clientAdapter.refresh(binding.listLayout.recyclerView);
    }
}
