/*
 * Shows a task's checklist items in a RecyclerView where items can be added, removed and reordered
 * by dragging a handle. onCreateView inflates the binding, subscribes to changes in the task,
 * checklist and item Realm classes, records the host activity's class name and wires the OK
 * button. initVariables resolves the task from the arguments, gives it a saved checklist if it has
 * none, and builds the item list, adapter, layout manager and drag support. Bus payloads remove
 * items or react to new ones, and updateUI reloads the adapter and the completed-items text. Which
 * buttons show depends on whether the host is TaskShowWizardActivity.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.CheckList;
import com.brivinia.runrunit.model.CheckListItem;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmCheckList;
import com.brivinia.runrunit.model.realm.RealmCheckListItem;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.DividerDecoration;
import com.brivinia.runrunit.utils.DragSortRecycler;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity;

import app.TypedPayload;
import app.JobEvent;
import app.collections.ChecklistItemList;
import app.ui.binding.TaskCreateWizardChecklistBinding;
import app.ui.adapters.CheckListItemAdapter;

/**
 * Este fragmento é responsável por mostrar os itens de checklist de uma tarefa. A partir daqui é possível
 * adicionar, remover e reordenar os itens de checklist.
 */
public class CheckListFragment extends SlidingPanelFragment {

    public CheckListItemAdapter adapter;
    /**
     * In-memory item list shared with the adapter; deleteItem and reorder change it here, then the
     * adapter is notified to redraw.
     */
    public ChecklistItemList items;
    public CheckList checkList;
    public Task task;
    public AppBarLayout appBar;
    public TaskCreateWizardChecklistBinding binding;
    /**
     * Simple name of the host activity, set in onCreateView; updateInfoText and
     * updateAddButtonVisibility compare it with TaskShowWizardActivity, so they need onCreateView
     * to have run first.
     */
    public String className;

    @Override
    public void initVariables() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A non-zero "task_id" wins; 0 means it is absent, and the parcelable "task" is used
            // instead.
            long taskId = bundle.getLong("task_id", 0);
            if (taskId == 0) {
                task = bundle.getParcelable("task");
            } else {
                task = new Task(taskId);
            }
        }

        // When neither argument gives a valid task, an error message is shown and the host
        // activity is closed.
        if (task != null && task.isValid()) {

            // A task with no checklist gets a new one titled "Checklist", linked by the task id as
            // a string, saved, and attached to the task so that new items have a parent.
            if (task.getCheckList() == null) {
                checkList = CheckList.create();
                checkList.setTaskId(String.valueOf(task.getId()));
                checkList.setTitle("Checklist");
                checkList.save();
                task.setCheckList(checkList.getModel());
            } else {
                checkList = new CheckList(task.getCheckList());
            }
            // The list is built only once and kept if initVariables runs again.
            if (items == null) items = new ChecklistItemList(task);
            appBar = getActivity().findViewById(R.id.appbar);
            adapter = new CheckListItemAdapter(items, false, checkList);
            // Needs binding, so onCreateView must already have inflated the layout.
            binding.recyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
            // The list fills from the bottom, which fits the scroll to the end when an item is
            // created.
            layoutManager.setStackFromEnd(true);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(new DividerDecoration(ctx, R.drawable.divider_post_white));
            setupRecycler();
        } else {
            showMessage(R.string.error_task_no_exist);
            getActivity().finish();
        }
    }

    @Override
    public void setData() {

    }

    @Override
    public void setUIEvents() {

    }

    @Override
    public void errorUI(JobEvent event) {

    }

    @Override
    public void successUI(JobEvent event) {

    }

    /**
     * Agraga funcionalidades de drag and drop a lista de items do checklist.
     */
    public final void setupRecycler() {
        // The drag helper is registered below as item decoration, touch listener and scroll
        // listener, matching its floating-row, drag-handle and auto-scroll settings.
        DragSortRecycler dragSortRecycler = new DragSortRecycler();
        dragSortRecycler.setViewHandleId(R.id.img_drag);
        // Alpha 1 keeps the dragged row fully opaque on a white background.
        dragSortRecycler.setFloatingAlpha(1);
        dragSortRecycler.setFloatingBgColor(ContextCompat.getColor(ctx, R.color.white));
        dragSortRecycler.setAutoScrollSpeed(0.3f);
        dragSortRecycler.setAutoScrollSpeed(0.3f);
        dragSortRecycler.setAutoScrollWindow(0.1f);

        // Each drop is passed to onItemMoved with the start and end positions.
        dragSortRecycler.setOnItemMovedListener(this::onItemMoved);

        binding.recyclerView.addItemDecoration(dragSortRecycler);
        binding.recyclerView.addOnItemTouchListener(dragSortRecycler);
        binding.recyclerView.addOnScrollListener(dragSortRecycler.getScrollListener());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without being attached to the container, and its root becomes the
        // fragment's view.
        binding = TaskCreateWizardChecklistBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);

        // Subscribes the fragment to changes in these three Realm model classes.
        listenTo(RealmTask.class, RealmCheckList.class, RealmCheckListItem.class);
        className = getActivity().getClass().getSimpleName();
        setupAddButton();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here is why updateUI and updateAddButtonVisibility check it for
        // null first.
        binding = null;
    }

    /**
     * Payloads are told apart by their type string; for "checkListItemRemove" the count holds the
     * adapter position of the item.
     */
    public void onEventMainThread(TypedPayload typedPayload) {
        String type = typedPayload.getType();

        if (type.equals("checkListItemRemove")) {
            // The item is read from the adapter before it leaves the list; the stored delete runs
            // only for items whose id is above 0.
            CheckListItem checkListItem = new CheckListItem(adapter.getItem(typedPayload.getCount()));
            items.deleteItem(checkListItem.getModel());
            adapter.notifyDataSetChanged();
            if (checkListItem.getId() > 0) checkListItem.delete();
        }

        if (type.equals("checkListItemCreated")) {
            // A task with a positive id whose checklist still has an empty id gets its checklist
            // posted when the first item is created.
            if (task.getId() > 0 && Utils.isEmptyOrNull(checkList.getId())) {
                checkList.post();
            }

            binding.recyclerView.scrollToPosition(items.size());
            // Hosts without an appbar view skip collapsing it.
            if (appBar == null) return;
            appBar.setExpanded(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is reloaded on every resume; the OK button follows the same host rule as
        // setupAddButton.
        refreshAdapter();
        if (getActivity().getClass().getSimpleName().equals(TaskShowWizardActivity.class.getSimpleName())) {
            binding.btnOk.setVisibility(View.GONE);
        } else {
            binding.btnOk.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    public final void setupAddButton() {
        // The click listener is attached before the host check, so it stays set even when the
        // button is hidden.
        binding.btnOk.setVisibility(View.VISIBLE);
        binding.btnOk.setOnClickListener(this::onSaveClick);
        if (!getActivity().getClass().getSimpleName().equals(TaskShowWizardActivity.class.getSimpleName()))
            return;

        binding.btnOk.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment is visible, the adapter exists and the list is empty, the method
        // returns early and leaves focus and keyboard alone; in every other case pending focus is
        // cleared and the keyboard hidden.
        updateAddButtonVisibility();
        if (fragmentVisible && items != null && adapter != null && items.size() == 0) return;
        if (adapter != null) adapter.setFocusPending(false);
        hideKeyboard();
    }

    @Override
    public void updateUI() {
        // Does nothing before the binding or adapter exist; an invalid task shows an error and
        // closes the activity.
        if (binding == null || binding.recyclerView == null) return;
        if (adapter == null) return;
        if (task == null || !task.isValid()) {
            showMessage(R.string.error_task_no_exist);
            getActivity().finish();
            return;
        }

        updateInfoText();
        // The reload is skipped while RecyclerView is computing a layout, because changing adapter
        // data during layout makes RecyclerView throw.
        if (!binding.recyclerView.isComputingLayout()) {
            adapter.reload();
        }
        updateAddButtonVisibility();
    }

    public final void onItemMoved(int initialPosition, int finalPosition) {
        // A drop below the last row arrives as items.size() and is clamped to the last index; with
        // 5 items, a drop at 5 becomes 4, and a move from 4 to 4 then returns with no change.
        if (finalPosition >= items.size()) {
            finalPosition--;
        }

        if (initialPosition == finalPosition) return;
        CheckListItem updateModel = new CheckListItem(adapter.getItem(initialPosition));
        // The new priority and the checked state are stored first, then the in-memory list is
        // reordered and redrawn.
        updateModel.prioritize(finalPosition, adapter.getItem(initialPosition).isChecked());
        items.reorder(initialPosition, finalPosition);
        adapter.notifyDataSetChanged();
    }

    public final void updateInfoText() {
        // The completed-items line shows only in TaskShowWizardActivity for a task with a
        // checklist, as R.string.info_of filled with completed and total counts, for example 2 and
        // 5; otherwise it is hidden.
        if (className.equals(TaskShowWizardActivity.class.getSimpleName()) && task.hasCheckList()) {
            binding.linearChecklist.setVisibility(View.VISIBLE);
            if (!task.hasCheckList()) {
                binding.txtCompletedItems.setText(String.format(getString(R.string.info_of), 0, 0));
                return;
            }
            binding.txtCompletedItems.setText(String.format(getString(R.string.info_of), task.getCompletedCheckListSize(), task.getCheckList().getCheckListItems().size()));
            return;
        }

        binding.linearChecklist.setVisibility(View.GONE);
    }

    public final void refreshAdapter() {
        // Does nothing before initVariables has created the adapter.
        if (adapter == null) return;
        adapter.reload();
    }

    public final void updateAddButtonVisibility() {
        if (binding == null || binding.imgEdit == null) return;
        // Outside TaskShowWizardActivity the icon is always updated; inside it only while the
        // fragment is visible. An empty list makes the icon INVISIBLE, so its space is kept.
        if (!className.equals(TaskShowWizardActivity.class.getSimpleName()) || fragmentVisible) {
            binding.imgEdit.setVisibility(items.size() > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.imgEdit.setOnClickListener(this::onNewItemClick);
        }
    }

    private void onNewItemClick(View view) {
        adapter.toggleShowing();
    }

    private void onSaveClick(View view) {
        // The button is hidden, an item is created from the adapter's pending description with a
        // null first argument, and the activity then goes back.
        binding.btnOk.setVisibility(View.INVISIBLE);

        adapter.createItem(null, adapter.getDescription());
        getActivity().onBackPressed();
    }
}
