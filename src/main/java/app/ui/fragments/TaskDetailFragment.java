/*
 * Shows a task's optional sections as buttons, each with a badge telling whether that section has
 * content and, for tags, attachments, checklist and followers, how many items. The task comes from
 * the arguments: a nonzero task_id rebuilds it from the id, otherwise the task parcelable is used.
 * A click picks or creates the matching section fragment, passes the task to it and moves it into
 * this fragment's container. A panel slide listener turns the content off while the sliding layout
 * moves and back on when the panel state changes. The listener is registered in setUIEvents and
 * removed in onPause.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.TaskWizardUtils;
import com.brivinia.runrunit.utils.Utils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.JobEvent;
import app.ui.binding.TaskCreateWizardExtraItemsBinding;

public class TaskDetailFragment extends SlidingPanelFragment implements View.OnClickListener
{
    private TaskCreateWizardExtraItemsBinding binding;
    /**
     * Built in initVariables and kept in a field because the same instance has to be passed to
     * both add and remove on the sliding layout.
     */
    private SlidingUpPanelLayout.PanelSlideListener panelListener;
    /**
     * Taken from getSlidingLayout in the constructor and may be null; every use checks for that.
     */
    private SlidingUpPanelLayout slidingLayout;
    private FragmentManager fragmentManager;
    private Task task;

    public TaskDetailFragment()
    {
        slidingLayout = getSlidingLayout();
    }

    @Override
    public void initVariables()
    {
        fragmentManager = getActivity().getSupportFragmentManager();

        Bundle args = getArguments();

        if (args != null)
        {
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

        // Touch and focus on the container are turned off on each slide step and restored on each
        // state change, so the buttons cannot be clicked during a drag.
        panelListener = new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // binding is null after onDestroyView; the callback then does nothing.
                if (binding == null) return;

                binding.linearContainer.setEnabled(true);
                binding.linearContainer.setClickable(true);
                binding.linearContainer.setFocusableInTouchMode(true);
                binding.linearContainer.setFocusable(true);
            }

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                if (binding == null) return;

                binding.linearContainer.setEnabled(false);
                binding.linearContainer.setClickable(false);
                binding.linearContainer.setFocusableInTouchMode(false);
                binding.linearContainer.setFocusable(false);
            }
        };
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = TaskCreateWizardExtraItemsBinding.inflate(inflater, container, false);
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

    }

    @Override
    public void setData() {

    }

    @Override
    public void updateUI()
    {
        // For a task that is not valid no badge is touched, so each keeps what an earlier call
        // set.
        if (!task.isValid()) return;

        int visibility;

        visibility = task.hasDescription() ? View.VISIBLE : View.GONE;
        binding.badgeDescription.setVisibility(visibility);

        visibility = task.hasTags() ? View.VISIBLE : View.GONE;
        binding.badgeTags.setVisibility(visibility);

        visibility = task.hasAttachments() ? View.VISIBLE : View.GONE;
        binding.badgeAttachment.setVisibility(visibility);

        // The checklist badge needs both a checklist and at least one item; a checklist with 0
        // items stays hidden, though its count text below is still set to 0.
        visibility = task.hasCheckList() && task.getCheckList().getCheckListItems().size() > 0 ? View.VISIBLE : View.GONE;
        binding.badgeChecklist.setVisibility(visibility);

        visibility = task.hasFollowers() ? View.VISIBLE : View.GONE;
        binding.badgeFollower.setVisibility(visibility);

        visibility = task.hasSchedulingScreen() ? View.VISIBLE : View.GONE;
        binding.badgeScheduling.setVisibility(visibility);

        visibility = task.hasRules() ? View.VISIBLE : View.GONE;
        binding.badgeRules.setVisibility(visibility);

        // Count texts are set only for sections that exist; a hidden badge keeps whatever text it
        // had before.
        if (task.hasTags())
            binding.badgeTagsQtd.setText(String.valueOf(getTagCount()));

        if (task.hasAttachments())
            binding.badgeAttachmentQtd.setText(String.valueOf(task.getDocuments().size()));

        if (task.hasCheckList())
            binding.badgeChecklistQtd.setText(String.valueOf(task.getCheckList().getCheckListItems().size()));

        if (task.hasFollowers())
            binding.badgeFollowerQtd.setText(String.valueOf(task.getFollowers().size()));
    }

    /**
     * Return a count of the tags in {@link Task#getTagList()}, which are separated by ",".
     * @return count of tags, or 0 when the tag list is empty
     */
    private int getTagCount()
    {
        String[] tags = null;

        if (!TextUtils.isEmpty(task.getTagList()))
        {
            // A non-empty list with no comma is a single tag: "red" gives 1.
            if (!task.getTagList().contains(","))
                return 1;

            // String.split drops trailing empty strings, so "a,b,c" gives 3 and "a,b," gives 2,
            // while "a,,b" gives 3 because the inner empty entry is kept.
            tags = task.getTagList().split(",");
        }

        // tags stays null for a null or empty list, which gives 0.
        return tags == null ? 0 : tags.length;
    }

    @Override
    public void successUI(JobEvent event)
    {

    }

    @Override
    public void setUIEvents() {
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmationDialog();
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        binding.btnDescription.setOnClickListener(this);
        binding.btnTags.setOnClickListener(this);
        binding.btnAttachment.setOnClickListener(this);
        binding.btnChecklist.setOnClickListener(this);
        binding.btnFollowers.setOnClickListener(this);
        binding.btnScheduling.setOnClickListener(this);
        binding.btnRules.setOnClickListener(this);

        // Without a sliding layout the buttons still work, but there is nowhere to register the
        // panel listener.
        if (slidingLayout == null) return;

        // This fragment's own panelListener is removed from the sliding layout, then added again.
        slidingLayout.removePanelSlideListener(panelListener);
        // Removing before adding means repeated setUIEvents calls leave a single registration
        // instead of stacking copies.
        slidingLayout.addPanelSlideListener(panelListener);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    @Override
    public void onClick(View v)
    {
        Fragment fragment = null;

        // The sliding layout is disabled while the target fragment is chosen and its arguments are
        // filled, then enabled again just before the move.
        if (slidingLayout != null)
            slidingLayout.setEnabled(false);

        switch (v.getId())
        {
            case R.id.btn_attachment:

                fragment = getAttachmentsFragment();

                break;

            case R.id.btn_checklist:

                fragment = getChecklistFragment();

                break;

            case R.id.btn_description:

                fragment = getDescriptionFragment();

                break;

            case R.id.btn_followers:

                fragment = getFollowersFragment();

                break;

            case R.id.btn_rules:

                fragment = getRulesFragment();

                break;

            case R.id.btn_scheduling:

                fragment = getSchedulingFragment();

                break;

            case R.id.btn_tags:

                fragment = getTagsFragment();

                break;
        }

        // A view id that no case matches leaves fragment null, and nothing is opened.
        if (fragment == null) return;

        // An unsaved task (id 0) is passed whole. A saved one is passed by id and rebuilt from it
        // by the receiving screen. A reused fragment keeps its old arguments, so an earlier
        // task_id is removed when an unsaved task is passed.
        if (task.getId() == 0)
        {
            fragment.getArguments().remove("task_id");
            fragment.getArguments().putParcelable("task", task);
        }
        else
        {
            fragment.getArguments().putLong("task_id", task.getId());
        }

        if (slidingLayout != null)
            slidingLayout.setEnabled(true);

        // The section screen goes into the container holding this fragment's view, or into
        // R.id.frameLayout when the view is gone.
        Utils.moveFragment(
                fragment,
                fragmentManager,
                true,
                false,
                getView() != null
                        ? ((ViewGroup) getView().getParent()).getId()
                        : R.id.frameLayout);
    }

    @Override
    public void onPause()
    {

        super.onPause();

        // panelListener is null until initVariables runs, so both fields are checked; the listener
        // is added again only when setUIEvents runs.
        if (slidingLayout != null && panelListener != null)
        {
            slidingLayout.removePanelSlideListener(panelListener);
        }

    }

    @Override
    public void onResume()
    {
        // The shared TaskWizardUtils back-to-review flag is cleared each time this screen resumes,
        // before the superclass resume runs.
        TaskWizardUtils.getInstance().setBackToReview(false);

        super.onResume();
    }

    private Fragment getAttachmentsFragment()
    {
        // A fragment the manager already holds under the class name is reused with its arguments;
        // otherwise a new one gets an empty Bundle so onClick can put the task into it.
        Fragment fragment = fragmentManager.findFragmentByTag(AttachmentFragment.class.getSimpleName());

        if (fragment == null)
        {
            fragment = new AttachmentFragment();
            fragment.setArguments(new Bundle());
        }

        return fragment;
    }

    private Fragment getChecklistFragment()
    {
        Fragment fragment = fragmentManager.findFragmentByTag(CheckListFragment.class.getSimpleName());

        if (fragment == null)
        {
            fragment = new CheckListFragment();
            fragment.setArguments(new Bundle());
        }

        return fragment;
    }

    private Fragment getDescriptionFragment()
    {
        Fragment fragment = fragmentManager.findFragmentByTag(TaskDescriptionFragment.class.getSimpleName());

        if (fragment == null)
        {
            fragment = new TaskDescriptionFragment();
            fragment.setArguments(new Bundle());
        }

        return fragment;
    }

    private Fragment getFollowersFragment()
    {
        Fragment fragment = fragmentManager.findFragmentByTag(UserListFragment.class.getSimpleName());

        if (fragment == null)
        {
            fragment = new UserListFragment();
            fragment.setArguments(new Bundle());
            // The followers type is put only into a newly built UserListFragment; a found instance
            // keeps the type it already holds.
            fragment.getArguments().putString("type", "followers");
        }

        return fragment;
    }

    private Fragment getRulesFragment()
    {
        Fragment fragment = fragmentManager.findFragmentByTag(TaskWorkflowFragment.class.getSimpleName());

        if (fragment == null)
        {
            fragment = new TaskWorkflowFragment();
            fragment.setArguments(new Bundle());
        }

        return fragment;
    }

    private Fragment getSchedulingFragment()
    {
        Fragment fragment = fragmentManager.findFragmentByTag(TaskSchedulingFragment.class.getSimpleName());

        if (fragment == null)
        {
            fragment = new TaskSchedulingFragment();
            fragment.setArguments(new Bundle());
        }

        return fragment;
    }

    private Fragment getTagsFragment()
    {
        Fragment fragment = fragmentManager.findFragmentByTag(TagsFragment.class.getSimpleName());

        if (fragment == null)
        {
            fragment = new TagsFragment();
            fragment.setArguments(new Bundle());
        }

        return fragment;
    }
}
