/*
 * Shows a task's prerequisites in a list where the user can add or remove items and close the
 * screen. The task comes from the arguments: a nonzero task_id rebuilds it from the id, otherwise
 * the task parcelable is read whole. A PrerequisiteCollection built from the task feeds a
 * PrerequisiteAdapter. Bus payloads handled in onEventMainThread either open
 * SearchableTaskListFragment in prerequisite mode or delete one row. Click handlers are attached
 * in successUI once the application's request cache is empty, and onResume calls updateUI to
 * refresh the rows and the edit icon.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.PrerequisiteCollection;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.DividerDecoration;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.TypedPayload;
import app.ui.adapters.PrerequisiteAdapter;
import app.ui.binding.PreRequisiteWizardBinding;

import java.util.Objects;

public class PrerequisitesFragment extends SlidingPanelFragment
{
    private PreRequisiteWizardBinding binding;
    private Task task;
    private PrerequisiteCollection prerequisites;
    private PrerequisiteAdapter adapter;
    private FragmentManager fragmentManager;

    public PrerequisitesFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = PreRequisiteWizardBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);

        listenTo(RealmTask.class);

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void errorUI(JobEvent event)
    {
        // Events for any model other than RealmTask are ignored; the rest become a RunrunitError
        // whose message is shown.
        if (!Objects.equals(event.getModelClass(), RealmTask.class.getSimpleName()))
            return;

        RunrunitError error = new RunrunitError(ctx, event);
        showMessage(error.getMessage());
    }

    @Override
    public void initVariables()
    {
        fragmentManager = getActivity().getSupportFragmentManager();

        binding.imgEdit.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_edit));

        Bundle args = getArguments();

        if (args != null)
        {
            // A task_id of 0, or a missing key, sends the code to the task parcelable instead;
            // task_id 42 would give new Task(42).
            long taskId = args.getLong("task_id", 0L);

            if (taskId == 0L)
            {
                task = args.getParcelable("task");
            }
            else
            {
                task = new Task(taskId);
            }
        }
        // With no arguments, or a null parcelable, there is no task, so the hosting activity is
        // finished.
        if (task == null)
        {
            getActivity().finish();
        }

        // An existing collection is kept, so rerunning initVariables on the same instance does not
        // replace rows already loaded or edited.
        if (prerequisites == null)
            prerequisites = new PrerequisiteCollection(task);

        binding.txtTitle.setText(R.string.key_prerequisite);

        adapter = new PrerequisiteAdapter(prerequisites, true);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        binding.recyclerView.addItemDecoration(new DividerDecoration(ctx, R.drawable.divider_post_white));
    }

    @Override
    public void setData()
    {

    }

    @Override
    public void updateUI()
    {
        // adapter is null until initVariables has run, and binding is null after onDestroyView, so
        // each step is guarded.
        if (adapter != null)
            adapter.reload();

        if (binding == null)
            return;

        // The edit icon shows only when there is a row: 0 prerequisites gives GONE, 2 give
        // VISIBLE.
        int visibility = prerequisites.size() > 0 ? View.VISIBLE : View.GONE;

        binding.imgEdit.setVisibility(visibility);
    }

    @Override
    public void successUI(JobEvent event)
    {
        // Handlers are wired only when the application's request cache reports empty, so a success
        // that arrives while requests remain cached attaches no listeners.
        if (RunRunitApplication.getInstance().getRequestCache().isEmpty())
        {
            setUIEvents();
        }
    }

    @Override
    public void setUIEvents()
    {
        binding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrerequisitesFragment.this.adapter.toggleShowing();
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    public void onEventMainThread(TypedPayload object)
    {
        String type = object.getType();

        // createPrerequisiteItem opens the task picker; prerequisiteItemRemove carries the row
        // position in its count field.
        if (type.equals("createPrerequisiteItem"))
        {
            openPrerequisiteForm();
        }
        else if (type.equals("prerequisiteItemRemove"))
        {
            RealmTask realmTask = adapter.getItem(object.getCount());

            if (realmTask == null)
                return;

            // The row leaves the local list and the adapter is refreshed first; the row is also
            // removed from the task only when Utils.isEmptyOrNull does not report its id as empty.
            prerequisites.deleteItem(realmTask);
            adapter.notifyDataSetChanged();

            if (Utils.isEmptyOrNull(realmTask.getId())) return;

            task.removePrerequisite(realmTask);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        hideKeyboard();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        updateUI();
    }

    private void openPrerequisiteForm()
    {
        Fragment searchableTaskListFragment;
        // A picker already held by the fragment manager under its class name is reused with its
        // existing arguments; a new one gets an empty Bundle so the puts below have a target.
        searchableTaskListFragment = fragmentManager.findFragmentByTag(SearchableTaskListFragment.class.getSimpleName());

        if (searchableTaskListFragment == null)
        {
            searchableTaskListFragment = new SearchableTaskListFragment();
            searchableTaskListFragment.setArguments(new Bundle());
        }

        // An id of 0 sends the whole task; any other id sends only task_id.
        if (task.getId() == 0)
        {
            searchableTaskListFragment.getArguments().putParcelable("task", task);
        }
        else
        {
            searchableTaskListFragment.getArguments().putLong("task_id", task.getId());
        }

        // Set on every call, so a reused SearchableTaskListFragment is always switched to prerequisite
        // mode.
        searchableTaskListFragment.getArguments().putString("type", "prerequisite");

        // The picker goes into the container that holds this fragment's view, or into
        // R.id.frameLayout when the view is gone.
        Utils.moveFragment(
                searchableTaskListFragment,
                fragmentManager,
                true,
                false,
                getView() != null
                        ? ((ViewGroup) getView().getParent()).getId()
                        : R.id.frameLayout);
    }
}
