/*
 * Lists a task's manual work periods in ascending date_to_apply order, with pull-to-refresh, add
 * and subtract buttons that open WorkedTimeCreateActivity, and deletion after confirmation.
 * initVariables finds the task from the arguments, with "task_id" first and the parcelable as
 * fallback, shows the action controls according to a permission check, then builds the collection
 * and adapter and starts a refresh. Job events for RealmManualWorkPeriod stop the refresh spinner
 * and update the list. onResume reattaches the collection's listener and runs its query again. A
 * blank state appears only once the request cache is ready and both the collection and the adapter
 * are empty.
 */
package app.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.ManualWorkPeriodCollection;
import com.brivinia.runrunit.model.ManualWorkPeriod;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.TaskPermissions;
import com.brivinia.runrunit.model.helper.PermissionCheck;
import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.WorkedTimeActivity;
import com.brivinia.runrunit.views.activities.WorkedTimeCreateActivity;

import app.TypedPayload;
import app.JobEvent;
import app.ui.binding.FragmentWorkTimeBinding;
import app.task.ui.ManualWorkPeriodAdapter;
import app.ui.adapters.CollectionAdapter;

import io.realm.Sort;

public class ManualWorkPeriodFragment extends BaseRealmFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    public Task task;
    /**
     * Stays null when the task is invalid; most handlers return early in that case.
     */
    public ManualWorkPeriodCollection collection;
    public CollectionAdapter<RealmManualWorkPeriod> adapter;
    public FragmentWorkTimeBinding binding;

    @Override
    public void initVariables() {
        binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
        binding.blankStateLayout.blankStateView.refresh("workedTime", binding.relativeLayout);

        Bundle bundle = getArguments();
        if (bundle != null) {
            long taskId = bundle.getLong("task_id", 0);
            if (taskId == 0) {
                task = bundle.getParcelable("task");
            } else {
                task = new Task(taskId);
            }
        }

        // With an invalid task neither collection nor adapter is created, so later handlers skip
        // their work.
        if (task != null && task.isValid()) {
            updateActionVisibility();
            this.collection = ManualWorkPeriodCollection.forTask(task, new String[]{"date_to_apply"}, new Sort[]{Sort.ASCENDING}, true);
            this.adapter = new CollectionAdapter<>(collection, new ManualWorkPeriodAdapter(ctx, CollectionAdapter.ViewType.MANUAL_WORK_PERIOD));
            Utils.getInstance().setList(binding.recyclerView, adapter, ctx);
            // Starts the first load right after the adapter is attached to the recycler view.
            collection.refresh();
        }
    }

    @Override
    public void setUIEvents() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnSubtract.setOnClickListener(this);

        binding.imgEdit.setOnClickListener(this::onAddButtonClick);
        binding.imgClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void successUI(JobEvent event) {
        // The spinner is stopped for any job event, but the list is updated only for
        // RealmManualWorkPeriod events, and after a delete the task is fetched again as well.
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }

        if (!event.getModelClass().equals(RealmManualWorkPeriod.class.getSimpleName())) return;
        updateUI();

        if (!event.getType().equals("delete") || task == null) return;
        task.fetch();

    }

    @Override
    public void errorUI(JobEvent event) {
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
            // Here the model check and updateUI run only when a refresh was in progress; with no
            // spinner running, error events are ignored.
            if (!event.getModelClass().equals(RealmManualWorkPeriod.class.getSimpleName())) return;
            updateUI();
        }
    }

    /**
     * Atualiza a visibilidade dos botões de acordo com a permissão do usuário (somente usuários que podem lançar
     * tempo trabalhado, podem dar manutenção nele)
     */
    public final void updateActionVisibility() {
        TaskPermissions permissions = new TaskPermissions(true);
        // A single check of "manual_work_periods" on the task decides all three controls, which
        // become GONE when it fails; updateUI later reads btnAdd's visibility, so this must run
        // first.
        PermissionCheck permissionCheck = permissions.checkPermission("manual_work_periods", task, "task");
        binding.btnAdd.setVisibility(permissionCheck.isCan() ? View.VISIBLE: View.GONE);
        binding.btnSubtract.setVisibility(permissionCheck.isCan() ? View.VISIBLE: View.GONE);
        binding.imgEdit.setVisibility(permissionCheck.isCan() ? View.VISIBLE: View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (task != null && task.isValid()) {
            // Only btnAdd and btnSubtract use this listener; any id other than btn_subtract counts
            // as "add".
            String type = v.getId() == R.id.btn_subtract ? "subtract" : "add";
            Intent intent = new Intent(getActivity(), WorkedTimeCreateActivity.class);
            intent.putExtra("task_uuid", task.getUuid());
            intent.putExtra("type", type);
            if (getActivity() != null) {
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
            }
        } else {
            if (getActivity() != null) {
                ((WorkedTimeActivity) getActivity()).showMessage(R.string.unknow_error);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentWorkTimeBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);

        // Subscribes the fragment to changes in RealmManualWorkPeriod only.
        listenTo(RealmManualWorkPeriod.class);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void onEventMainThread(TypedPayload typedPayload) {
        // A missing collection, or a type that contains ":updateCollection", only refreshes the
        // blank state; "deleteWorkedTime" carries the adapter position in count, and any other
        // type is ignored.
        if (isCollectionStale(typedPayload.getType())) {
            updateBlankState();
            return;
        }

        if (!typedPayload.getType().equals("deleteWorkedTime")) return;
        confirmDelete(new ManualWorkPeriod(adapter.getItem(typedPayload.getCount())));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (collection == null) return;
        collection.refreshOnMainThread();
    }

    @Override
    public void onRefresh() {
        // With no collection the spinner is stopped at once, because no refresh will finish it.
        if (collection == null) {
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        collection.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (collection == null) return;
        // The listener is reattached and the query run again before updateUI, so the list shows
        // changes made while the fragment was paused.
        collection.attachListener();
        collection.reexecuteQuery();
        updateUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    public final boolean isCollectionStale(String type) {
        return collection == null || type.contains(":updateCollection");
    }

    @Override
    public void updateUI() {
        if (collection != null && adapter != null) {
            adapter.refresh(binding.recyclerView);
            // Shown when at least one period exists and updateActionVisibility's permission check
            // showed the add button.
            binding.imgEdit.setVisibility(collection.size() > 0 && binding.btnAdd.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            updateBlankState();
        }
    }

    private void onAddButtonClick(View view) {
        if (adapter == null) return;
        // Resets the adapter against the recycler view; does nothing before the adapter exists.
        adapter.reset(binding.recyclerView);
    }

    private void onCloseClick(View view) {
        getActivity().finish();
    }

    public final void confirmDelete(ManualWorkPeriod manualWorkPeriod) {
        // The keyboard is hidden before the dialog opens; only the positive button deletes, and
        // the negative one closes the dialog with no effect.
        hideKeyboard();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.RRDialogNormalStyle);
        alertDialog.setMessage(R.string.confirm_remove);
        alertDialog.setPositiveButton(R.string.action_yes, (dialog, which) -> deletePeriod(manualWorkPeriod, dialog, which));
        alertDialog.setNegativeButton(R.string.action_no, (dialog, which) -> { /* Nada */ });
        alertDialog.show();
    }

    private void deletePeriod(ManualWorkPeriod manualWorkPeriod, DialogInterface dialog, int which) {
        // The row leaves the in-memory collection and the list is redrawn before the model's own
        // delete is called.
        collection.deleteItem(manualWorkPeriod.getModel());
        adapter.notifyDataSetChanged();
        manualWorkPeriod.delete();
    }

    public final void updateBlankState() {
        // Until the binding and adapter exist and the request cache is ready, the blank state is
        // kept hidden, so an empty list during loading shows nothing.
        if (binding == null || adapter == null || !RunRunitApplication.getInstance().getRequestCache().isReady()) {
            if (binding != null && binding.blankStateLayout.blankStateView != null) binding.blankStateLayout.blankStateView.hideBlankState();
            return;
        }

        // Both counts must be 0; a collection of 0 with an adapter count of 1 keeps the blank
        // state hidden.
        if (collection.size() == 0 && adapter.getCount() == 0) {
            binding.blankStateLayout.blankStateView.showBlankState();
            return;
        }

        binding.blankStateLayout.blankStateView.hideBlankState();
    }
}
