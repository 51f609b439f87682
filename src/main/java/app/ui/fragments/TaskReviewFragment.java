/*
 * Shows one task as a column of cards and sends each tap to the editor fragment for that field.
 * onCreateView inflates the binding, onViewCreated runs setupUI, and updateUI asks each show
 * method to hide, fill or leave its card. While the fragment is resumed, a Realm change listener
 * on the task's model calls updateUI, so edits saved by an editor appear here. onClick finds an
 * editor already in the activity's fragment manager by its class's simple name, or creates one. It
 * then sets TaskWizardUtils' back-to-review flag, hands over the task by id or whole, and moves
 * the editor into R.id.frameLayout.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.tasks.create.assignments.presentation.adapter.PresentationUserShowTeamAdapterDelegate;
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationUserTeamCollection;
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam;
import com.brivinia.runrunit.tasks.create.assignments.presentation.view.TaskAssignmentsWizardFragment;
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.view.TaskAssociateBoardWizardFragment;
import com.brivinia.runrunit.tasks.create.projects.presentation.view.TaskProjectWizardFragment;
import com.brivinia.runrunit.tasks.create.types.list.presentation.view.TaskTypeWizardFragment;
import com.brivinia.runrunit.utils.TaskWizardUtils;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.collections.TaskFollowerList;
import app.ui.adapters.CollectionAdapter;
import app.ui.adapters.UserAdapter;
import app.ui.binding.TaskReviewWizardBinding;

/**
 * Review screen for a task. Each field card, and most of their edit icons, opens an editor
 * fragment for that one field. The task comes from the arguments: either a saved task by id, or a
 * parcelled unsaved one.
 */
public class TaskReviewFragment extends BaseRealmFragment implements View.OnClickListener {

    /**
     * Usable only between onCreateView and onDestroyView; every show method and the task listener
     * write through it.
     */
    public TaskReviewWizardBinding binding;
    /**
     * Also the manager that every get*Fragment helper searches for a reusable editor.
     */
    public FragmentManager fragmentManager;
    /**
     * Built once by showFollowers and kept across view rebuilds, which is why showFollowers
     * re-attaches it to a new list.
     */
    public UserAdapter followersAdapter;
    /**
     * Replaced by a fresh collection on every showAssignees call.
     */
    public PresentationUserTeamCollection assignees;
    /**
     * Read by updateUI, every show method, onPause, onResume and onClick.
     */
    public Task task;

    @Override
    public void initVariables() {
        // Uses the activity's fragment manager, so editors are looked up and replaced in the
        // activity's container. This needs an attached activity; it runs from onViewCreated
        // through setupUI.
        fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // An id of 0 means the task has no server id yet. It then arrives whole as the "task"
            // parcelable, matching what onClick writes for such tasks. With no arguments at all,
            // task keeps its previous value.
            long id = bundle.getLong("task_id", 0l);
            if (id == 0l) {
                task = bundle.getParcelable("task");
            } else {
                task = new Task(id);
            }
        }
        // Set once here. The followers adapter is attached later, in showFollowers, once this view
        // has followers to show.
        LinearLayoutManager ml = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false);
        binding.listFollowers.setLayoutManager(ml);

    }

    @Override
    public void setUIEvents() {
        // Edit icons and cards share this one listener, and onClick maps both ids of a field to
        // the same editor.
        binding.imgEditTags.setOnClickListener(this);
        binding.imgEditAssignees.setOnClickListener(this);
        binding.imgEditFollowers.setOnClickListener(this);
        binding.imgEditTitle.setOnClickListener(this);
        binding.imgEditCheckList.setOnClickListener(this);
        binding.imgEditScheduling.setOnClickListener(this);
        binding.imgEditAttachments.setOnClickListener(this);
        binding.imgEditType.setOnClickListener(this);
        binding.imgEditDescription.setOnClickListener(this);
        binding.imgEditRules.setOnClickListener(this);
        binding.imgEditProject.setOnClickListener(this);

        binding.cardTitle.setOnClickListener(this);
        binding.cardBoard.setOnClickListener(this);
        binding.cardAssignees.setOnClickListener(this);
        binding.cardProject.setOnClickListener(this);
        binding.cardTaskType.setOnClickListener(this);
        binding.cardDescription.setOnClickListener(this);
        binding.cardTags.setOnClickListener(this);
        binding.cardAttachments.setOnClickListener(this);
        binding.cardChecklist.setOnClickListener(this);
        binding.cardFollowers.setOnClickListener(this);
        binding.cardScheduling.setOnClickListener(this);
        binding.cardRules.setOnClickListener(this);
    }

    /**
     * Left empty: this screen writes no task data itself; each field is changed in its editor.
     */
    @Override
    public void setData() {

    }

    /**
     * Job results are ignored; the screen redraws from the task's Realm listener instead.
     */
    @Override
    public void successUI(JobEvent event) {

    }

    /**
     * Failed jobs change nothing on this screen either.
     */
    @Override
    public void errorUI(JobEvent event) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters. The binding must exist before the base onCreateView(View) stores the
        // root. listenTo must come after it, because that call creates listenMap.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TaskReviewWizardBinding.inflate(inflater,container,false);
        // view is assigned inline, so the base class and the return below see the same root.
        super.onCreateView(view = binding.getRoot());
        listenTo(RealmTask.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs initVariables, setUIEvents, then updateUI, all of which use binding.
        setupUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches onResume: with no realm no listener was added, so there is nothing to remove.
        if (realm == null) {
            return;
        }

        // removeAllChangeListeners drops every listener on the task's model, including the
        // onTaskChanged one added in onResume.
        if (task.isValid()) {
            task.getModel().removeAllChangeListeners();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a realm, neither the listener nor the resume redraw happens, and the screen
        // keeps what setupUI drew.
        if (realm == null) {
            return;
        }
        // The task listener is added on every resume and removed on every pause. updateUI
        // therefore follows task changes only while resumed.
        realm.removeAllChangeListeners();
        // onTaskChanged then runs for each committed change to this task's model.
        task.getModel().addChangeListener(this::onTaskChanged);

        // Changes made while paused were not observed, so the screen is refreshed once here.
        updateUI();
    }

    @Override
    public void updateUI() {
        // For an invalid task nothing is redrawn, and the cards keep what they last showed.
        if (!task.isValid()) {
            return;
        }

        // The title has no card to hide and is rewritten on every redraw.
        binding.txtTaskTitle.setText(task.getTitle());

        // Each show method owns its card. Board and project stay visible, the type card's
        // visibility is never touched, and the rest are hidden when the task has nothing for them.
        showTaskBoard();
        showAssignees();
        showProject();
        showTaskType();
        showDescription();
        showTags();
        showAttachments();
        showChecklist();
        showFollowers();
        showScheduling();
        showRules();
    }

    @Override
    public void onClick(View v) {

        // True only for title, board, assignees, project, type, scheduling and rules. It is passed
        // on to Utils.moveFragment.
        boolean isCache = false;

        // Stays null until a case below matches the tapped id.
        Fragment fragment = null;

        // Scheduling and rules match only their card ids. Any unmatched id leaves fragment null
        // and returns below.
        switch(v.getId()) {

            case R.id.card_title:
            case R.id.img_edit_title:
                fragment = getTaskFieldFragment();
                // getArguments() is non-null because the get*Fragment helpers give every new
                // editor an empty Bundle. A reused editor keeps its earlier arguments, which are
                // overwritten key by key.
                fragment.getArguments().putString("type", "task");
                isCache = true;
                break;
            case R.id.card_board:
            case R.id.img_edit_board:
                // The board editor found here is the same instance that
                // TaskFieldFragment.goToBoardStep finds by tag.
                fragment = getBoardFragment();
                fragment.getArguments().putString("type", "task");
                isCache = true;
                break;
            case R.id.card_assignees:
            case R.id.img_edit_assignees:
                fragment = getAssigneesFragment();
                fragment.getArguments().putString("type", "task");
                isCache = true;
                break;

            case R.id.card_project:
            case R.id.img_edit_project:
                fragment = getProjectFragment();
                fragment.getArguments().putString("type", "task");
                isCache = true;
                break;

            case R.id.card_task_type:
            case R.id.img_edit_type:
                fragment = getTaskTypeFragment();
                fragment.getArguments().putString("type", "task");
                isCache = true;
                break;

            case R.id.card_description:
            case R.id.img_edit_description:
                // Description, tags, attachments, checklist and followers keep isCache false.
                fragment = getDescriptionFragment();
                fragment.getArguments().putString("type", "task");
                break;

            case R.id.card_tags:
            case R.id.img_edit_tags:
                fragment = getTagsFragment();
                fragment.getArguments().putString("type", "task");
                break;

            case R.id.card_attachments:
            case R.id.img_edit_attachments:
                fragment = getAttachmentsFragment();
                fragment.getArguments().putString("type", "task");
                break;

            case R.id.card_checklist:
            case R.id.img_edit_checkList:
                fragment = getChecklistFragment();
                fragment.getArguments().putString("type", "task");
                break;

            case R.id.card_followers:
            case R.id.img_edit_followers:
                // No "type" of "task" here; getFollowersFragment already sets "followers".
                fragment = getFollowersFragment();
                break;

            case R.id.card_scheduling:
                fragment = getSchedulingFragment();
                fragment.getArguments().putString("type", "task");
                isCache = true;
                break;

            case R.id.card_rules:
                fragment = getRulesFragment();
                fragment.getArguments().putString("type", "task");
                isCache = true;
                break;
        }

        if (fragment == null)  {
            return;
        }

        // Set on every path that actually opens an editor.
        TaskWizardUtils.getInstance().setBackToReview(true);

        // Mirrors initVariables: an unsaved task (id 0) travels whole, a saved one only by id.
        if (task.getId() == 0) {
            // For example, a draft with id 0 is parcelled under "task", while task 42 travels only
            // as "task_id" 42.
            fragment.getArguments().putParcelable("task", task);
        } else {
            fragment.getArguments().putLong("task_id", task.getId());
        }

        // The editor is placed in R.id.frameLayout through the activity's manager, with isCache as
        // the fourth argument.
        Utils.moveFragment(fragment, fragmentManager, true, isCache, R.id.frameLayout);
    }

    /**
     * The realm object passed in is ignored. updateUI re-reads everything through task.
     */
    private void onTaskChanged(RealmTask realmTask) {
        updateUI();
    }

    public final void showTaskBoard() {
        // Unlike the other optional cards, the board card is always shown. With no board, its text
        // is left unchanged.
        binding.cardBoard.setVisibility(View.VISIBLE);
        if (task.getTaskBoard() == null) {
            return;
        }
        binding.txtTaskBoard.setText(task.getTaskBoard().getName());
    }

    public final void showProject() {
        // The project card is never hidden. With no project, the label keeps its previous text.
        if (task.getProject() == null) {
            return;
        }
        binding.txtProject.setText(task.getProject().getName());
    }

    public final void showTaskType() {
        // The type card's visibility is never changed here, and a missing type leaves its label as
        // it was.
        if (task.getTaskType() == null) {
            return;
        }
        binding.txtType.setText(task.getTaskType().getName());
    }

    public final void showDescription() {
        // The optional cards from here on use GONE, so a hidden card takes no layout space. Each
        // is shown again once the task has data for it.
        if (!task.hasDescription()) {
            binding.cardDescription.setVisibility(View.GONE);
        } else {
            binding.cardDescription.setVisibility(View.VISIBLE);
            // The description is HTML; tags are stripped before it is shown as plain text.
            binding.txtTaskDescription.setText(Utils.getInstance().stripHtmlOld(task.getDescription().getDescription()));
        }
    }

    public final void showTags() {
        if (!task.hasTags()) {
            binding.cardTags.setVisibility(View.GONE);
        } else {
            binding.cardTags.setVisibility(View.VISIBLE);
            binding.txtTaskTags.setText(task.getTagList());
        }
    }

    public final void showAttachments() {
        if (!task.hasAttachments()) {
            binding.cardAttachments.setVisibility(View.GONE);
        } else {
            binding.cardAttachments.setVisibility(View.VISIBLE);
            binding.txtTaskAttachments.setText(task.getAttachmentsAsString());
        }
    }

    public final void showChecklist() {
        if (!task.hasCheckList()) {
            binding.cardChecklist.setVisibility(View.GONE);
        } else {
            binding.cardChecklist.setVisibility(View.VISIBLE);
            // The count covers every item in the checklist.
            int amount = task.getCheckList().getCheckListItems().size();
            // Only amounts above 1 take the plural: 3 gives "3" plus R.string.items, while 1 and 0
            // use R.string.item.
            binding.txtTaskChecklistInfo.setText(amount + " " + getString(amount > 1 ? R.string.items : R.string.item));
        }

    }

    public final void showScheduling() {
        if (!task.hasSchedulingScreen()) {
            binding.cardScheduling.setVisibility(View.GONE);
        } else {
            binding.cardScheduling.setVisibility(View.VISIBLE);
            binding.txtScheduling.setText(task.getDatesAsString(ctx));
        }
    }

    public final void showRules() {
        if (!task.hasRules()) {
            binding.cardRules.setVisibility(View.GONE);
        } else {
            binding.cardRules.setVisibility(View.VISIBLE);
            binding.txtRules.setText(task.getRulesAsString(ctx));
        }
    }

    /**
     * The adapter is created once, on the first call with followers. Later calls reload that same
     * adapter. If followers become empty, the card hides but the adapter stays.
     */
    public final void showFollowers() {
        if (!task.hasFollowers()) {
            binding.cardFollowers.setVisibility(View.GONE);
            return;
        }
        binding.cardFollowers.setVisibility(View.VISIBLE);

        if (followersAdapter == null) {
            followersAdapter = new UserAdapter(new TaskFollowerList(task));
            binding.listFollowers.setAdapter(followersAdapter);
            return;
        }

        // After the view is rebuilt, the new RecyclerView from a fresh binding has no adapter, so
        // the kept adapter is attached again before reloading.
        if (binding.listFollowers.getAdapter() != followersAdapter) {
            binding.listFollowers.setAdapter(followersAdapter);
        }
        followersAdapter.reload();
    }

    /**
     * Rebuilds the layout manager, collection and adapter on every updateUI. The assignee list is
     * replaced, never appended to.
     */
    public final void showAssignees() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.recyclerViewAssigneeSelect.setLayoutManager(layoutManager);
        assignees = new PresentationUserTeamCollection();

        // Entries follow the order of task.getAssignments(); skipped entries make the list shorter
        // than the assignments.
        for (RealmAssignee item : task.getAssignments()) {
            addAssignee(item);
        }

        // Partner-type rows are drawn by the delegate, and the base class's blankStateView is
        // handed to the adapter.
        CollectionAdapter adapter = new CollectionAdapter(assignees, binding.recyclerViewAssigneeSelect,
                blankStateView, new PresentationUserShowTeamAdapterDelegate(ctx, CollectionAdapter.ViewType.PARTNER));
        binding.recyclerViewAssigneeSelect.setAdapter(adapter);
    }

    /**
     * Null entries are skipped. A conversion failure is logged and drops only that assignee; the
     * rest are still added.
     */
    public final void addAssignee(RealmAssignee item){
        if (item == null) {
            return;
        }

        try {

            PresentationUserTeam assignee = toPresentationUserTeam(item);
            assignees.getList().add(assignee);

        } catch (Exception e) {
            // The ":taskAssignee" suffix tells this log apart from the ":getPresentationUserTeam"
            // one written in toPresentationUserTeam.
            Utils.logException(TaskReviewFragment.class.getSimpleName() + ":taskAssignee", e);
        }
    }

    /**
     * Entries are built enabled and unselected. If reading the team name throws, the
     * R.string.no_team text is used instead.
     */
    public final PresentationUserTeam toPresentationUserTeam(RealmAssignee item) {
        PresentationUserTeam assignee = new PresentationUserTeam();
        assignee.setEnable(true);
        assignee.setSelect(false);
        assignee.setAvatarLargeUrl(item.getAssignee_avatar_large_url());
        assignee.setAvatarUrl(item.getAssignee_avatar_url());
        assignee.set_closed(item.isIs_closed());
        assignee.setName(item.getAssignee_name());
        assignee.setRemoteId(item.getAssignee_id());
        assignee.setTeamId(item.getTeam_id());
        try {
            assignee.setTeamName(item.getTeam_name());
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":getPresentationUserTeam", e);
            // Only the team name falls back; the entry itself is still built and returned.
            assignee.setTeamName(ctx.getResources().getString(R.string.no_team));
        }
        assignee.setWorking_on(item.isIs_working_on());
        return assignee;
    }

    /**
     * Reuses an editor already in the fragment manager under a tag equal to its class's simple
     * name. Otherwise it creates one with an empty Bundle, so callers can add arguments. The same
     * pattern is used by every get*Fragment below.
     */
    public final Fragment getTaskFieldFragment() {
        Fragment fragment = fragmentManager.findFragmentByTag(TaskFieldFragment.class.getSimpleName());

        if (fragment != null) {
            return fragment;
        }
        fragment = new TaskFieldFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    public final Fragment getBoardFragment() {
        // TaskFieldFragment.goToBoardStep looks up this same tag, so both screens share one board
        // editor when it exists.
        Fragment fragment = fragmentManager.findFragmentByTag(TaskAssociateBoardWizardFragment.class.getSimpleName());

        if (fragment != null) {
            return fragment;
        }
        fragment = new TaskAssociateBoardWizardFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    public final Fragment getAssigneesFragment() {
        Fragment fragment = fragmentManager.findFragmentByTag(TaskAssignmentsWizardFragment.class.getSimpleName());

        if (fragment != null) {
            return fragment;
        }
        fragment = new TaskAssignmentsWizardFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    public final Fragment getProjectFragment() {
        Fragment fragment = fragmentManager.findFragmentByTag(TaskProjectWizardFragment.class.getSimpleName());

        if (fragment != null) {
            return fragment;
        }
        fragment = new TaskProjectWizardFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    public final Fragment getTaskTypeFragment() {
        Fragment fragment = fragmentManager.findFragmentByTag(TaskTypeWizardFragment.class.getSimpleName());

        if (fragment != null) {
            return fragment;
        }
        fragment = new TaskTypeWizardFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    public final Fragment getDescriptionFragment() {
        Fragment fragment = fragmentManager.findFragmentByTag(TaskDescriptionFragment.class.getSimpleName());

        if (fragment != null) {
            return fragment;
        }
        fragment = new TaskDescriptionFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    public final Fragment getTagsFragment() {
        Fragment fragment = fragmentManager.findFragmentByTag(TagsFragment.class.getSimpleName());

        if (fragment != null) {
            return fragment;
        }
        fragment = new TagsFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    public final Fragment getAttachmentsFragment() {
        Fragment fragment = fragmentManager.findFragmentByTag(AttachmentFragment.class.getSimpleName());

        if (fragment != null) {
            return fragment;
        }
        fragment = new AttachmentFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    public final Fragment getChecklistFragment() {
        Fragment fragment = fragmentManager.findFragmentByTag(CheckListFragment.class.getSimpleName());

        if (fragment != null) {
            return fragment;
        }
        fragment = new CheckListFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    public final Fragment getFollowersFragment() {
        // Followers are edited in UserListFragment, which is told what to list by its "type"
        // argument.
        Fragment fragment = fragmentManager.findFragmentByTag(UserListFragment.class.getSimpleName());

        if (fragment != null) {
            // Set on reuse as well as on creation, so a reused list is always of type "followers".
            fragment.getArguments().putString("type", "followers");
            return fragment;
        }
        fragment = new UserListFragment();
        fragment.setArguments(new Bundle());
        fragment.getArguments().putString("type", "followers");

        return fragment;
    }

    public final Fragment getSchedulingFragment() {
        Fragment fragment = fragmentManager.findFragmentByTag(TaskSchedulingFragment.class.getSimpleName());

        if (fragment != null) {
            return fragment;
        }
        fragment = new TaskSchedulingFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    public final Fragment getRulesFragment() {
        // The rules card opens TaskWorkflowFragment.
        Fragment fragment = fragmentManager.findFragmentByTag(TaskWorkflowFragment.class.getSimpleName());

        if (fragment != null) {
            return fragment;
        }
        fragment = new TaskWorkflowFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }
}
