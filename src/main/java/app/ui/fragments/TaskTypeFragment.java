/*
 * Lets the user pick a status for one task from a searchable list of the statuses on that task's
 * board, then saves the choice and leaves the screen. initVariables reads the task and type from
 * the arguments, builds a board-filtered TaskStatusQuery, and binds a TaskStatusAdapter.
 * setUIEvents refilters the list by name on each search change. A "searchTaskTypeClick" payload
 * picks a row, and goToNextStep saves the task, passes the status to the worked-time activity if
 * that is the host, and goes back. activityName is set in onCreateView, before setupUI runs from
 * onViewCreated, and initVariables relies on that order.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.TaskStatus;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTaskStatus;
import com.brivinia.runrunit.utils.DividerDecoration;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.WorkedTimeCreateActivity;

import app.JobEvent;
import app.TypedPayload;
import app.collections.TaskStatusQuery;
import app.ui.binding.TaskStatusWizardBinding;
import app.ui.search.SearchQueryListener;
import app.ui.adapters.TaskStatusAdapter;

import io.realm.Sort;

import java.util.HashMap;

public class TaskTypeFragment extends SlidingPanelFragment {

    public TaskStatus selectedStatus;
    public Task task;

    public TaskStatusQuery collection;
    public TaskStatusAdapter adapter;
    public String type, searchTerm, activityName;

    public TaskStatusWizardBinding binding;

    @Override
    public void initVariables() {

        binding.searchLayout.searchView.setDefaultHintRes(getTitleRes());
        searchTerm = "";

        Bundle args = getArguments();
        if(args != null) {

            // A missing task_id reads as 0, which falls back to the parcelled "task". Either way
            // task must end up non-null, because the board filter below reads its board id.
            long taskId = args.getLong("task_id", 0);

            if(taskId == 0) {
                task = args.getParcelable("task");
            }
            else {
                task = new Task(taskId);
            }

            selectedStatus = args.getParcelable("selectedStatus");
            type = args.getString("type");
        }

        if(Utils.isEmptyOrNull(type)) {
            type = "task";
        }

        // The query is built once and kept in the field, so a later initVariables call reuses it
        // with its current filter.
        if(collection == null) {

            HashMap<String, Object> filtered = new HashMap<>();
            filtered.put("boardId", task.getBoardId());

            // Statuses come from the task's board only. They are sorted by stageGroup descending,
            // then position ascending: a status in group 2 lists before any in group 1, and within
            // a group position 0 comes before 1.
            collection = TaskStatusQuery.createFiltered(filtered,
                    new String[] {"stageGroup", "position"}, new Sort[] {Sort.DESCENDING, Sort.ASCENDING}, true);

            collection.refresh();
        }

        // Inside the worked-time activity, the back arrow (onBackPressed) replaces the close
        // button (finish), so only this step is left.
        if(activityName.equals(WorkedTimeCreateActivity.class.getSimpleName())) {
            binding.imgClose.setVisibility(View.GONE);
            binding.imgBack.setVisibility(View.VISIBLE);
        }
        else {
            binding.imgClose.setVisibility(View.VISIBLE);
        }

        adapter = new TaskStatusAdapter(collection);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        binding.recyclerView.addItemDecoration(new DividerDecoration(ctx, R.drawable.divider_post_white));
    }

    @Override
    public void setUIEvents() {

        binding.searchLayout.searchView.setQueryListener(new SearchQueryListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                searchTerm = newText;

                if(binding.blankStateLayout.blankStateView != null) {
                    // Marks the blank state with the search parameter before the refilter and
                    // blank-state check below.
                    binding.blankStateLayout.blankStateView.setParam("search_term");
                }

                filterByName();
                updateBlankState();

                return false;
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves this fragment only; imgClose below ends the whole activity instead.
                TaskTypeFragment.this.getActivity().onBackPressed();
            }
        });

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskTypeFragment.this.getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TaskStatusWizardBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);

        listenTo(RealmTask.class, RealmTaskStatus.class);

        activityName = getActivity().getClass().getSimpleName();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void onEventMainThread(TypedPayload payload) {

        //status selected
        if(payload.getType().equals("searchTaskTypeClick")) {
            // The payload count is used as the adapter position of the tapped row.
            selectedStatus = new TaskStatus(adapter.getItem(payload.getCount()));
            goToNextStep();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Refreshes the query on leaving and dismisses the keyboard opened by the search field.
        collection.refreshOnMainThread();
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reattaches the query listener and reapplies the current searchTerm, so the list matches
        // the search text shown on return.
        collection.attachListener();
        binding.searchLayout.searchView.requestLayout();

        filterByName();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    @Override
    public void setData() {

        // Nothing is written unless the task exists and reports itself valid.
        if(task == null || !task.isValid()) {
            return;
        }

        task.setStatusId(selectedStatus.getId());
        task.setTaskStatus(selectedStatus.getModel());
        // The status is saved on the task first; only a task with a positive id goes on to
        // changeStatus.
        task.save();

        if(task.getId() <= 0) {
            return;
        }

        task.changeStatus();
    }

    public final void goToNextStep() {

        setData();

        if(getActivity() instanceof WorkedTimeCreateActivity) {
            ((WorkedTimeCreateActivity)getActivity()).status = selectedStatus;
        }

        // Leaves through back navigation after the status has been stored.
        getActivity().onBackPressed();
    }

    public final void updateBlankState() {

        // No decision is made until the blank-state view exists and the query has loaded.
        if(binding.blankStateLayout.blankStateView == null || !collection.isLoaded()) {
            return;
        }

        // The empty state shows only when the list is empty and the request cache is ready; an
        // empty list while the cache is not ready stays hidden.
        if(collection.size() == 0 && RunRunitApplication.getInstance().getRequestCache().isReady()) {
            binding.blankStateLayout.blankStateView.showBlankState();
        }
        else {
            binding.blankStateLayout.blankStateView.hideBlankState();
        }
    }

    public final void filterByName() {

        // The name condition is rebuilt from searchTerm on each call, then the adapter reloads the
        // filtered results.
        collection.applyWhere(new String[] {"name"}, new Object[] {searchTerm}, new String[] {"end"});
        adapter.reload();
    }

    @StringRes
    public final int getTitleRes() {
        // Also used as the search field's default hint.
        return R.string.task_status;
    }

    @Override
    public void updateUI() {
        // Reloads the adapter from the query's current results.
        adapter.reload();
    }

    @Override
    public void successUI(JobEvent event) {
    }

    @Override
    public void errorUI(JobEvent event) {
    }
}
