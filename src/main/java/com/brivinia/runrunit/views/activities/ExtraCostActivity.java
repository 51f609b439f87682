/*
 * Lists the extra costs of the project named by the "project_uuid" extra, sorted by date
 * descending and then description ascending, with a blank state when there are none.
 * Pull-to-refresh and a successful return from ExtraCostCreateActivity ask extraCosts to refresh;
 * job results for RealmExtraCost arrive in successUI and errorUI, which re-run the local query,
 * redraw the adapter and recompute the blank state. Budget managers get an add button, and a
 * context delete payload opens a confirmation dialog before the row is deleted.
 */
package com.brivinia.runrunit.views.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.ExtraCostCollection;
import com.brivinia.runrunit.model.ExtraCost;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.realm.RealmExtraCost;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.TypedPayload;
import app.ui.binding.ExtraCostBinding;
import app.ui.adapters.ExtraCostAdapter;
import app.activity.base.BaseEventActivity;

import io.realm.Sort;

public class ExtraCostActivity extends BaseEventActivity implements SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Built from the uuid alone; its id keys the collection and its name titles the action bar.
	 */
	public Project project;

	/** List of extra costs */
    public ExtraCostCollection extraCosts;

    /** Adapter for extra costs */
	public ExtraCostAdapter adapter;
    public ExtraCostBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        binding =  ExtraCostBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
        FontManager.getInstance().initialize(this, R.xml.fonts);
        setSupportActionBar(binding.toolbar.toolbar);

        // Registers for RealmExtraCost job events, which drive successUI and errorUI.
        listenTo(RealmExtraCost.class);
		setupUI();
	}

	/**
	 * Define UIEvents for screen controls
	 */
	@Override
	public void setUIEvents() {
		binding.cardList.refreshLayout.setOnRefreshListener(this);

		// Setup back button
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
	}

	@Override
	public void initVariables() {

		binding.cardList.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
		// The blank state is hidden at once; updateEmptyState shows it only after loading has
		// finished with no rows.
		binding.cardList.blankStateLayout.blankStateView.refresh("extra_cost", binding.cardList.container);
		binding.cardList.blankStateLayout.blankStateView.hideBlankState();

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
		}

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			project = new Project(bundle.getString("project_uuid"), "uuid");
		}

		if (!project.isValidForCreation()) {
			finish();
		}

		// Built only once; the two arrays pair up by index, so "date" sorts descending and
		// "description" ascending.
		if (extraCosts == null) {
			String[] items = {"date", "description"};
			Sort[] orders = {Sort.DESCENDING, Sort.ASCENDING};
			extraCosts = ExtraCostCollection.forProject(project.getId(), items, orders, false);
		}

		adapter = new ExtraCostAdapter(extraCosts);
		// Setup list view
		Utils.getInstance().setListCard(binding.cardList.recyclerView, adapter, ctx);
		// Starts a fetch whose outcome comes back through successUI or errorUI.
		extraCosts.refresh();

		if (Session.getInstance().getSessionUser().isBudgetManager()) {
			binding.createNewLayout.setVisibility(View.VISIBLE);
			binding.createNewText.setText(R.string.action_add_extra_cost);

			binding.createNewLayout.setOnClickListener(this::onAddClick);
		}
	}

	private void onAddClick(View v) {
		Intent i = new Intent(ctx, ExtraCostCreateActivity.class);
		i.putExtra("project_uuid", project.getUuid());
		// Request code CREATE_PROJECT_COST is matched in onActivityResult to refresh the list after a successful
		// creation.
		startActivityForResult(i, ResultCodes.CREATE_PROJECT_COST);
	}

	@Override
	public void setData() {

	}

	@Override
    public void updateUI() {
        if (!project.isValidForCreation()) return;

		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setTitle(project.getName());
		}

		// Reloading is skipped for this call while the RecyclerView is computing layout; the blank
		// state is still recomputed.
		if (!binding.cardList.recyclerView.isComputingLayout()) {
			adapter.reload();
		}

		updateEmptyState();
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled returns, such as Back from the create screen, change nothing here.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case ResultCodes.CREATE_PROJECT_COST:
					// refresh asks for fresh data, while reexecuteQuery plus notify redraws from the local
					// collection right away.
					extraCosts.refresh();

					extraCosts.reexecuteQuery();
					adapter.notifyDataSetChanged();
					break;
			}
		}
	}

	@Override
    public void successUI(JobEvent jobEvent) {

		if (binding != null && binding.cardList.refreshLayout.isRefreshing()) {
            binding.cardList.refreshLayout.setRefreshing(false);
        }

		// The job may have changed stored rows, so the query is re-run before the adapter is told
		// to redraw.
		extraCosts.reexecuteQuery();
		adapter.notifyDataSetChanged();

		updateEmptyState();
    }

	@Override
	public void errorUI(JobEvent jobEvent) {
		if (binding != null && binding.cardList.refreshLayout.isRefreshing()) {
			binding.cardList.refreshLayout.setRefreshing(false);
		}

		// Same steps as successUI: a failed job still stops the spinner and redraws from local
		// data.
		extraCosts.reexecuteQuery();
		adapter.notifyDataSetChanged();

		updateEmptyState();
	}

	@Override
	public void defaultUI() {
		// Only hides the blank state, when rows exist or the request cache is not ready; showing
		// it is left to updateEmptyState.
		if (adapter.getCount() != 0 || !RunRunitApplication.getInstance().getRequestCache().isReady()) {
			binding.cardList.blankStateLayout.blankStateView.hideBlankState();
		}
	}

	/**
     * Update the state of the view depending on the state of the related data
     */
    public final void updateEmptyState() {
        // Nothing changes until the request cache is ready, so the blank state is not decided on
        // partial data.
        if (binding == null || adapter == null || !RunRunitApplication.getInstance().getRequestCache().isReady()) return;

        // All three checks must agree: the collection has loaded, holds zero items and the adapter
        // shows zero rows.
        if (extraCosts.isLoaded() && extraCosts.size() == 0 && adapter.getCount() == 0) {
            binding.cardList.blankStateLayout.blankStateView.showBlankState();
        } else {
            binding.cardList.blankStateLayout.blankStateView.hideBlankState();
        }

    }

	/**
	 * Returns to the previous screen
	 */
	public final void closeScreen() {
		hideKeyboard();
		finish();
	}

	/**
	 * Handles a click on the back button by closing the screen
	 */
	private void onBackClick(View v) {
		closeScreen();
	}

	@Override
	public void onRefresh() {
		extraCosts.refresh();
	}

	public void onEventMainThread(TypedPayload typedPayload) {
		String type = typedPayload.getType();

		if (extraCosts == null) {
			return;
		}

		// Built from the runtime class of extraCosts plus ":updateCollection", so only that
		// collection's update events reach updateUI.
		if (type.equals(extraCosts.getClass().getSimpleName() + ":updateCollection")) {
			updateUI();
			return;
		}

		switch (type) {
			// The label is "context" followed by the decimal value of the menu id, so it matches
			// only payloads built the same way.
			case "context" + R.id.menu_action_delete:
				AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);
				builder.setMessage(R.string.confirm_delete_extra_cost);
				builder.setPositiveButton(R.string.action_delete, (dialog, which) -> deleteExtraCost(typedPayload, dialog, which));
				builder.setNegativeButton(R.string.action_no, (dialog, which) -> {});
				builder.show();
				break;
		}
	}

	private void deleteExtraCost(TypedPayload typedPayload, DialogInterface dialog, int which) {
		// The payload's count serves as the adapter position of the row; the model deletes itself,
		// then the row is removed from the local collection.
		ExtraCost extraCostModel = new ExtraCost(adapter.getItem(typedPayload.getCount()));
		extraCostModel.delete();

		extraCosts.deleteItem(extraCostModel.getModel());
	}
}
