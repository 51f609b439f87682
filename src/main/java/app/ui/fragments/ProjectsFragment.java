/*
 * Shows projects in a swipe-to-refresh RecyclerView backed by a ProjectCollection and a
 * CollectionAdapter. Search, sort and create actions are driven from views in the hosting
 * activity's toolbar. onCreateView inflates the binding and calls listenTo for RealmProject, and
 * onViewCreated reads the favorites flag and binds the toolbar views. initList builds the
 * collection, blank state and adapter, reached from initVariables or from onResume. successUI and
 * errorUI stop the refresh spinner and update paging, while onEventMainThread routes scrolls, menu
 * choices and item taps by payload type. collection, adapter and searchTerm outlive the view, but
 * binding is cleared in onDestroyView.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.ProjectCollection;
import com.brivinia.runrunit.model.EnterpriseConfiguration;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.utils.BlankStateView;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.viewdelegate.ProjectAdapterDelegate;
import com.brivinia.runrunit.views.activities.HomeActivity;
import com.brivinia.runrunit.views.activities.ProjectCreateActivity;
import com.brivinia.runrunit.views.activities.ProjectDetailActivity;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

import app.JobEvent;
import app.TypedPayload;
import app.ui.binding.FragmentProjectsBinding;
import app.ui.adapters.CollectionAdapter;
import app.dialogs.SortDialog;
import app.ui.menu.ItemPopupMenu;
import app.ui.search.SearchCallbacks;

import io.realm.Sort;

/**
 * Projects list hosted by HomeActivity. The search title, order label and back/edit buttons belong
 * to the activity, not this layout, so bindViews looks them up there and they can be null until it
 * has run.
 */
public class ProjectsFragment extends BaseRealmFragment implements SwipeRefreshLayout.OnRefreshListener {

//#####################################################################################################################
//
//		FIELDS
//
//#####################################################################################################################

	//# Views Bindings
	public FragmentProjectsBinding	binding;

	/**
	 * Created once by createCollection and kept across view recreation. It is null until initList
	 * first runs, which onResume, onEventMainThread and the paging code rely on.
	 */
	public ProjectCollection			collection;
	/**
	 * Built once in createAdapter, then pointed at the current RecyclerView each time a new view
	 * is created.
	 */
	public CollectionAdapter<RealmProject> adapter;

	/**
	 * Last non-empty query typed into searchTitle. It is kept even when no collection exists yet,
	 * so onResume can apply it later.
	 */
	public String					searchTerm;
	/**
	 * Set from "arg_is_favorite" in onViewCreated. When true, paging state and the loading footer
	 * are left alone, and projects created from here are flagged as favorites.
	 */
	public boolean						favoritesOnly	= false;

	/**
	 * Views owned by the host activity and filled by bindViews. isViewsMissing checks the three on
	 * the next line but not orderLabel, which updateOrderLabel tests for null itself.
	 */
	public TextView					orderLabel;
	public ImageView					backButton, editButton;
	public RunrunitSearchTitle		searchTitle;

//#####################################################################################################################
//
//		CONSTRUCTOR
//
//#####################################################################################################################

	public ProjectsFragment() {

	}

//#####################################################################################################################
//
//		INITS
//
//#####################################################################################################################

	@Override
	public void initVariables() {
		// The refresh spinner cycles through these three colour resources while a reload runs.
		binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);

		// initList is only reached here once the toolbar views are bound. Otherwise onResume
		// builds the list because collection is still null.
		if (searchTitle != null) {
			searchTitle.setText(R.string.projects);
			initList();
		}
	}

//#####################################################################################################################
//
//		LIFECYCLE
//
//#####################################################################################################################

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base class is told twice: first with the inflater arguments, then with the inflated
		// root, which must be assigned to view before the second call.
		super.onCreateView(inflater, container, savedInstanceState);

		// container is passed only for layout params. The fragment framework attaches the returned
		// view itself.
		binding = FragmentProjectsBinding.inflate(inflater, container, false);
		view = binding.getRoot();
		super.onCreateView(view);

		listenTo(RealmProject.class);
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// The cast assumes a HomeActivity host. Any other host throws ClassCastException here.
		HomeActivity activity = (HomeActivity) getActivity();

		// Without arguments favoritesOnly keeps its false default, and getBoolean also gives false
		// when the key is absent.
		if (getArguments() != null) {
			favoritesOnly = getArguments().getBoolean("arg_is_favorite");
		}

		// Both steps need the activity, because bindViews searches the activity's view tree.
		if (activity != null) {
			bindViews(activity);
			setupUI();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		toggleAppBarVisibility(true);

		// Records a screen view under a fixed screen name with the current profile every time the
		// fragment resumes.
		RunRunitApplication.getInstance().getAnalyticsTracker().trackScreenView("Projetos", Utils.getCurrentUserProfile());

		// Toolbar views stay unbound if onViewCreated ran with no activity attached.
		if(isViewsMissing()) bindViews(getActivity());

		if (collection == null) {
			initList();
		}
		// collection is non-null at this point because the block above creates it when needed.
		collection.attachListener();
		// Reapplies the last search term to name or client name on every resume. searchTerm stays
		// null until a non-empty query is typed.
		collection.applyWhere(new String[]{"name", "client.name"}, new Object[]{searchTerm, searchTerm}, new String[] {"or", "end"});
		// Marks the fragment as showing. onPause clears the flag.
		fragmentVisible = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (collection != null) {
			collection.refreshOnMainThread();
		}
		fragmentVisible = false;
		// Collapses search on pause so the title reads the projects label again on return.
		searchTitle.closeSearch(getString(R.string.projects));
	}

	@Override
	public void onDestroyView() {
		// blankStateView is tied to the old binding's blankView, so it is destroyed with the view.
		// initList creates a new one for the next view.
		if (blankStateView != null) blankStateView.destroy();

		super.onDestroyView();
		// After this, binding is null, so event callbacks arriving later must check it before use.
		binding = null;
	}

//#####################################################################################################################
//
//		UI CONFIGURATIONS
//
//#####################################################################################################################

	@Override
	public void setUIEvents() {

		// setUIEvents runs again on every search collapse. The activity lookup happens only while
		// one of the three toolbar views is still null.
		if(isViewsMissing()) bindViews(getActivity());

		if (binding != null) {
			binding.refreshLayout.setOnRefreshListener(this);
		}

		if (binding != null) {
			binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

				@Override
				public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
					// Only downward scrolls (positive dy) hide the keyboard.
					if(dy > 0) hideKeyboard();
				}
			});
		}
		// The sort popup is anchored to editButton, whatever view was clicked.
		editButton.setOnClickListener(v -> showOrderMenu(v));

		searchTitle.setListener(new SearchCallbacks() {
			@Override
			public void onSearchExpanded() {
				// backButton is shown only while search is expanded, and onSearchCollapsed hides
				// it again.
				backButton.setVisibility(View.VISIBLE);
				// Left and right padding drop to zero while search is expanded, and top and bottom
				// are kept.
				searchTitle.setPadding(0, searchTitle.getPaddingTop(), 0, searchTitle.getPaddingBottom());
			}

			@Override
			public void onSearchCollapsed() {
				backButton.setVisibility(View.GONE);
				// Re-running setUIEvents rebinds any missing toolbar views and installs the
				// listeners again.
				setUIEvents();

				// Restores the left padding that onSearchExpanded set to zero.
				int paddingLeft = (int) getResources().getDimension(R.dimen.spacing_double_small);
				searchTitle.setPadding(paddingLeft, searchTitle.getPaddingTop(), 0, searchTitle.getPaddingBottom());
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Empty text is ignored, so clearing the query keeps the previous searchTerm and
				// filter.
				if (!TextUtils.isEmpty(newText)) {
					// searchTerm is stored even when collection is null, so the query survives
					// until onResume applies it.
					searchTerm = newText;

					if(collection != null) {
						collection.setSearchTerm(newText);
					}
				}

				return false;
			}
		});
	}

	/**
	 * True while any of the three toolbar views still needs binding. orderLabel is not part of the
	 * check.
	 */
	public final boolean isViewsMissing() {
		return (searchTitle == null || editButton == null || backButton == null);
	}

//#####################################################################################################################
//
//		UI
//
//#####################################################################################################################

	@Override
	public void successUI(JobEvent event) {
		// Any finished job stops the pull-to-refresh spinner, whatever kind of request it was.
		if (binding != null && binding.refreshLayout.isRefreshing()) {
			binding.refreshLayout.setRefreshing(false);
		}

		// The subtype marks a paging request ("nextPage"), and the type names the request kind
		// ("get").
		String page = event.getSubType();
		String pagination = event.getType();
		// updateItemCount receives the type, not the subtype, so total counts are read only from
		// "get" responses.
		updateItemCount(event, pagination);

		// The loading footer is cleared after a next page arrives, except on the favorites list.
		if (page != null && page.equals("nextPage")) {
			if(!favoritesOnly && binding != null) {
				adapter.setLoading(binding.recyclerView, false);
			}
		}
	}

	public final void updateOrderLabel() {
		// Does nothing before the collection exists or while the activity's label is unbound.
		if (collection != null && orderLabel != null) {
			orderLabel.setVisibility(View.VISIBLE);

			// A sort on "is_closed" is labelled as due date. Every other sort is labelled by
			// direction as lowest or highest activity.
			if(collection.getSortField().equals("is_closed")) {
				orderLabel.setText(getString(R.string.order_by) + " " + getString(R.string.due_date));
			} else {
				// ASCENDING reads as lowest activity. Any other order, including DESCENDING, reads
				// as highest.
				String order = getString((collection.getSortOrder() == Sort.ASCENDING)
						? R.string.lowest_activity : R.string.highest_activity);
				orderLabel.setText(getString(R.string.order_by) + " " + order);
			}
		}
	}

	@Override
	public void updateUI() {

		if (adapter != null && binding != null) {
			// Redraws the list into the current RecyclerView, then refreshes the sort label so it
			// matches the collection's order.
			adapter.refresh(binding.recyclerView);

			updateOrderLabel();
		}
	}

	@Override
	public void errorUI(JobEvent event) {
		// A failed job only stops the spinner. The list and paging state are left as they were.
		if (binding != null && binding.refreshLayout.isRefreshing()) {
			binding.refreshLayout.setRefreshing(false);
		}
	}

//#####################################################################################################################
//
//		METHODS
//
//#####################################################################################################################

	@Override
	public void onRefresh() {

		// Offline, no reload will report back, so the spinner is stopped right away.
		if(!RunRunitApplication.getInstance().isNetworkAvailable()) {
			binding.refreshLayout.setRefreshing(false);
		} else 	{
			if(collection != null) {
				// When online, only the first page is reloaded, and successUI or errorUI later
				// stops the spinner.
				collection.reloadFirstPage();
			}
		}
	}

	/**
	 * Dispatches payloads by their type string. The first matching branch wins, and anything
	 * unmatched falls through to the ordering and item-tap handling.
	 */
	public void onEventMainThread(TypedPayload action) {

		String type = action.getType();
		// Every payload is ignored until initList has created the collection, including a
		// create-project tap.
		if(collection == null) {
			return;
		}

		if (type.equals("reset_screen")) {
			if (binding != null) binding.recyclerView.smoothScrollToPosition(0);

		} else if (type.equals(collection.getClass().getSimpleName() + ":updateCollection")) {
			// The expected type is the collection's simple class name followed by
			// :updateCollection, so renaming the collection class changes the string senders must
			// use.
			updateUI();

		} else if (type.equals("createProjectClick")) {
			Intent intent = new Intent(ctx, ProjectCreateActivity.class);
			// A project created from the favorites list starts as a favorite.
			intent.putExtra("is_favorite", favoritesOnly);

			startActivity(intent);

		} else if (type.equals("context" + R.id.menu_action_search)) {
			// The search menu item opens or closes the activity's search title.
			searchTitle.toggleSearch();

		}  else if (!handleOrderMenuClick(type)) {

			// Reached only when handleOrderMenuClick did not claim the type. Opening the sort
			// dialog also lands here and then matches nothing further.
			if (type.equals("projectClick")) {
				Intent intent = new Intent(ctx, ProjectDetailActivity.class);
				// The payload count carries the tapped adapter position.
				intent.putExtra("project_uuid", adapter.getItem(action.getCount()).getUuid());
				startActivity(intent);
			}
		}
	}

	/**
	 * Returns true only for the three ordering items, which also reload the list. Opening the sort
	 * dialog returns false.
	 */
	public final boolean handleOrderMenuClick(String type) {
		// Menu types are the word context followed by the menu id's decimal value, built the same
		// way in onEventMainThread.
		if(type.equals("context" + R.id.menu_order_options)) {
			// The dialog starts from the collection's current sort field and order.
			new SortDialog(collection.getSortField(), collection.getSortOrder(), ctx).show();
		} else if(type.equals("context" + R.id.menu_order_due_date)) {
			// Later fields break ties in order. Each field pairs with the order at the same index,
			// so both arrays keep the same length.
			String[] sortFields = new String[] {"is_closed", "virtual_desired_date", "desired_date", "name"};
			Sort[] sortOrders = new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING};

			// The first page is reloaded because pages already loaded follow the old order.
			collection.applyFilters(true, favoritesOnly, sortFields, sortOrders);
			collection.reloadFirstPage();
			return true;

		} else if(type.equals("context" + R.id.menu_highest_activity)) {

			// Most activity first. Ties fall back to the two date fields and then name, all
			// ascending.
			String[] sortFields = new String[] {"activities", "virtual_desired_date", "desired_date", "name"};
			Sort[] sortOrders = new Sort[]{Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING};

			collection.applyFilters(true, favoritesOnly, sortFields, sortOrders);
			collection.reloadFirstPage();
			return true;

		} else if(type.equals("context" + R.id.menu_lowest_activity)){

			// Least activity first, then is_closed ascending, before the date and name
			// tie-breakers. This gives five fields against four in the other orders, with the
			// arrays still matching in length.
			String[] sortFields = new String[] {"activities", "is_closed", "virtual_desired_date", "desired_date", "name"};
			Sort[] sortOrders = new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING};

			collection.applyFilters(true, favoritesOnly, sortFields, sortOrders);
			collection.reloadFirstPage();
			return true;
		}
		// Any other type returns false, so onEventMainThread keeps matching it.
		return false;
	}

	private void showOrderMenu(View v) {
		new ItemPopupMenu(ctx, editButton, R.menu.menu_project_order, 0).show();
	}

	public final void updateItemCount(JobEvent event, String pagination) {

		// On the favorites list paging state is never changed here.
		if(!favoritesOnly) {
			// Only "get" responses set the page count from the header. A value ending in "/120"
			// gives 120, and a non-numeric total throws NumberFormatException.
			if (pagination.equals("get") && event.getHeaders() != null) {
				String range = event.getHeaders().get("X-Item-Range");
				if (range != null && range.contains("/")) {
					// A range of "1-20/120" splits into "1-20" and "120". A header ending in a
					// bare slash splits into one element, and reading index 1 then throws
					// ArrayIndexOutOfBoundsException.
					String[] rangeLine = range.split("/");
					int count = Integer.parseInt(rangeLine[1]);
					// The number after the slash, the total item count, is what updateHasNextPage
					// receives.
					collection.updateHasNextPage(count);
				}
			} else {
				// Any other request type assumes more pages remain.
				collection.setHasNextPage(true);
			}
		}
	}

	public final void createAdapter() {
		// The adapter outlives the view. On a new view it is pointed at the new RecyclerView and
		// blank state instead of being rebuilt.
		if (adapter != null) {
			adapter.setViews(binding.recyclerView, blankStateView);
		} else {
			// Built over collection, so createCollection must run first, as initList does.
			adapter = new CollectionAdapter<RealmProject>(collection, binding.recyclerView, blankStateView,
					new ProjectAdapterDelegate(ctx, CollectionAdapter.ViewType.PROJECT));
			adapter.setHeaderAndFooter(false, true);
		}
	}

	public final void initList() {

		// A fresh configuration is made on every call, but it only matters the first time, since
		// createCollection keeps an existing collection.
		EnterpriseConfiguration configuration = new EnterpriseConfiguration(true);
		createCollection(configuration);

		// The blank state is rebuilt against the current binding each time, while collection and
		// adapter are reused.
		blankStateView = new BlankStateView(binding.blankView, collection, R.layout.blank_state_projects, ctx);

		createAdapter();

		binding.recyclerView.setAdapter(adapter);
		// A new layout manager is set on each call, because each new RecyclerView needs its own.
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
		// Loading starts only after the adapter is attached, so results render into it.
		collection.refresh();
	}

	public final void bindViews(FragmentActivity activity) {
		if(activity != null) {
			// These ids are looked up in the activity. A null activity leaves all four fields
			// unchanged.
			searchTitle = activity.findViewById(R.id.txt_title);
			orderLabel = activity.findViewById(R.id.txt_option_title);
			backButton = activity.findViewById(R.id.img_back);
			editButton = activity.findViewById(R.id.img_edit);
		}
	}

	public final void createCollection(EnterpriseConfiguration configuration) {
		if (collection == null) {
			// Created once. The default order is by "activities", descending.
			collection = ProjectCollection.createWithFilters(configuration, true, favoritesOnly, new String[] {"activities"}, new Sort[]{Sort.DESCENDING}, true);
		}
	}
}
