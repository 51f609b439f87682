/*
 * Binds task rows from a RealmModelList into one of four row layouts. The layout is chosen by the
 * adapter's fixed viewType, not by each item. onCreateViewHolder inflates the matching binding.
 * bindItem wraps the RealmTask at the position in a Task and its Project, sets the click
 * listeners, then hands off to the bind method for that layout. Mine rows take one of two paths:
 * for the FOR collection type they use the session user's own assignment for queue, progress and
 * timer views, and otherwise they use task-wide queue and total progress. Clicks are not handled
 * here but posted as TypedPayload events on the default EventBus, keyed by adapter position.
 */
package app.task.ui;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.TaskCollectionType;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.ui.adapters.CollectionAdapter;
import app.ui.adapters.CollectionAdapter.ViewType;
import app.ui.binding.TaskBacklogRowBinding;
import app.ui.binding.RowTaskMineBinding;
import app.ui.binding.RowTaskOtherBinding;
import app.ui.binding.RowTaskPrioritizeBinding;

import java.util.Date;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The element type of the list is left open; isForViewType is the test that accepts a position
 * only when its element is a RealmTask.
 */
public class TaskAdapter extends EditableAdapter<RealmModelList<?>> {

    /**
     * Id of the session user, matched against each assignment's id to find the row's own
     * assignment; when it is null or empty, the per-assignee binding in mine and reorder rows is
     * skipped.
     */
    public final String currentUserId;
    /**
     * When false, every queue-position badge is hidden and mine rows get no long-click listener.
     */
    public final boolean showQueuePosition;
    /**
     * Only TaskCollectionType.FOR switches mine rows to per-assignee data; null or any other value
     * uses task-wide data.
     */
    public final TaskCollectionType collectionType;

    public TaskAdapter(
            Context context,
            CollectionAdapter.ViewType viewType,
            String currentUserId,
            boolean showQueuePosition,
            TaskCollectionType collectionType) {
        super(context, viewType);
        this.currentUserId = currentUserId;
        this.showQueuePosition = showQueuePosition;
        this.collectionType = collectionType;
    }

    @Override
    public boolean isForViewType(@NonNull RealmModelList<?> items, int position) {
        // list.get is called unchecked, so position must lie within the list or it throws.
        List<?> list = items.getList();
        return list.get(position) instanceof RealmTask;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The branch depends on the adapter's viewType, so every holder from one adapter has the
        // same class; any unmatched viewType falls back to the mine layout. Inflating with attach
        // false lets RecyclerView add the row view itself.
        if (viewType == ViewType.TASK_MINE)
            return new MineViewHolder(RowTaskMineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        if (viewType == ViewType.TASK_OTHER)
            return new OtherViewHolder(RowTaskOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        if (viewType == ViewType.TASK_REPOSITION || viewType == ViewType.TASK_PRIORITIZE)
            return new ReorderViewHolder(RowTaskPrioritizeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        if (viewType == ViewType.TASK_BACKLOG)
            return new BacklogViewHolder(TaskBacklogRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        return new MineViewHolder(RowTaskMineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(
            @NonNull RealmModelList<?> items,
            int position,
            @NonNull RecyclerView.ViewHolder viewHolder) {
        // All binding lives in bindItem, which can also be called directly with a holder.
        bindItem(items, position, viewHolder);
    }

    /**
     * Each branch casts the holder to the class onCreateViewHolder made for the same viewType, so
     * a holder of another class throws ClassCastException.
     */
    public final void bindItem(RealmModelList<?> items, int position, RecyclerView.ViewHolder viewHolder) {
        List<?> list = items.getList();
        // The cast is unchecked; a non-RealmTask element at this position throws
        // ClassCastException.
        Task task = new Task((RealmTask) list.get(position));
        Project project = new Project(task.getProject());

        // A null or empty name becomes "" so the later equals checks against "recent_tasks" and
        // "prerequisite" never run on null.
        String collectionName = Utils.isEmptyOrNull(items.getCollectionName()) ?
                "" : items.getCollectionName();

        // Listeners are set on every bind, replacing those of a recycled holder, and capture this
        // row's collectionName.
        bindClickListeners(viewHolder, collectionName);
        if (viewType == ViewType.TASK_MINE) {
            bindMineHolder(task, project, collectionName, (MineViewHolder) viewHolder);
        } else if (viewType == ViewType.TASK_OTHER) {
            bindOtherHolder(task, project, (OtherViewHolder) viewHolder);
        } else if (viewType == ViewType.TASK_BACKLOG) {
            bindBacklogHolder(task, project, (BacklogViewHolder) viewHolder);
        } else if (viewType == ViewType.TASK_REPOSITION || viewType == ViewType.TASK_PRIORITIZE) {
            bindReorderHolder(task, project, (ReorderViewHolder) viewHolder);
        }
    }

    public final void bindMineHolder(
            Task task,
            Project project,
            String collectionName,
            MineViewHolder holder) {
        // The task_title string formats the task id and title into one label.
        MineViewHolder.getBinding(holder).txtTitle.setText(context.getResources().getString(R.string.task_title, task.getId(), task.getTitle()));

        bindClientText(project, MineViewHolder.getBinding(holder).txtProject);
        // Rows in the "recent_tasks" collection show the time since the task was last seen instead
        // of its desired date.
        bindDateLabel(task, holder, collectionName.equals("recent_tasks"));
        bindLateIcon(task, holder);
        bindUrgentIcon(task, holder);

        // These two hides only set a starting state; the queue binding below may show the badge
        // again, and for a closed task TaskStyler then hides it.
        if (!showQueuePosition) {
            hideQueueBadge(holder);
        }

        if (task.isClosed()) {
            hideQueueBadge(holder);
        }

        // FOR rows draw queue place, progress and timer from the session user's RealmAssignee
        // rather than from the task.
        if (isForAssignedCollection()) {
            RealmAssignee assignee = findSessionAssignee(task);
            User user = Session.getInstance().getSessionUser();

            // Returns before the indicators, queue badge, progress bar and progress label are
            // bound when the user or the assignment is missing.
            if (isSessionUserInvalid(user) || assignee == null) {
                return;
            }

            bindIndicators(task, holder, assignee);
            bindMineQueue(task, holder, assignee);
            TaskStyler.applyAssigneeProgressStyle(
                    task,
                    MineViewHolder.getBinding(holder).progressTask,
                    assignee);

            // The check above guarantees currentUserId is non-null here, which the equals call in
            // bindProgressText relies on.
            bindProgressText(holder, user, task);
        } else {
            // Rows of other collection types use the task-wide queue position and total progress.
            bindQueueOrHideBadge(task, holder);
            bindProgressTotal(task, holder);
        }
    }

    /**
     * Title, client text, status icon and assignee avatar; no queue or progress views.
     */
    public final void bindOtherHolder(Task task, Project project, OtherViewHolder holder) {
        OtherViewHolder.getBinding(holder).txtTitle.setText(context.getResources().getString(R.string.task_title, task.getId(), task.getTitle()));

        bindClientText(project, OtherViewHolder.getBinding(holder).txtProject);
        bindStatusIcon(task, holder);
        bindAssigneeAvatar(task, holder);
    }

    /**
     * Backlog tasks show the task-wide queue position. Other tasks show the session user's
     * assignment queue, but only when currentUserId is set and that user is assigned.
     */
    public final void bindReorderHolder(Task task, Project project, ReorderViewHolder holder) {
        ReorderViewHolder.getBinding(holder).txtTitle.setText(context.getResources().getString(R.string.task_title, task.getId(), task.getTitle()));

        bindClientText(project, ReorderViewHolder.getBinding(holder).txtProject);
        // Restores full opacity and a white background so values set on a recycled view do not
        // carry over.
        resetItemStyle(holder);

        if (!showQueuePosition) {
            hideReorderQueueBadge(holder);
        }

        if (task.isBacklog()) {
            bindReorderQueueBadge(task, holder);
        } else {
            RealmAssignee assignee = findSessionAssignee(task);
            if (currentUserId != null && !currentUserId.isEmpty() && assignee != null) {
                bindReorderAssignee(task, holder, assignee);
            }
        }
    }

    /**
     * Backlog rows show only the title and client text.
     */
    public final void bindBacklogHolder(Task task, Project project, BacklogViewHolder holder) {
        BacklogViewHolder.getBinding(holder).txtTitle.setText(context.getResources().getString(R.string.task_title, task.getId(), task.getTitle()));

        bindClientText(project, BacklogViewHolder.getBinding(holder).txtProject);
    }

    /**
     * True when either id is null or empty, or the user has no stored record (signed out). user
     * must be non-null.
     */
    public final boolean isSessionUserInvalid(User user) {
        // The short-circuit order means user.getId() is read only after currentUserId passes and
        // user.isValid() is true.
        return (currentUserId == null || currentUserId.isEmpty() || !user.isValid() ||
                user.getId() == null || user.getId().isEmpty());
    }

    public final void resetItemStyle(ReorderViewHolder holder) {
        holder.itemView.setAlpha(1f);
        holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                        RunRunitApplication.getAppContext(), R.color.white));
    }

    // view updates
    public final void bindClientText(Project project, TextView text) {
        // getProjectClientText must be non-null, since equals is called on it. The literal "..."
        // hides the text with INVISIBLE, which, unlike GONE, keeps the view's space in the layout.
        if (project.getProjectClientText().equals("...")) {
            text.setVisibility(View.INVISIBLE);
        } else {
            text.setText(project.getProjectClientText());
            text.setVisibility(View.VISIBLE);
        }
    }

    public final void hideQueueBadge(MineViewHolder holder) {
        MineViewHolder.getBinding(holder).txtQueuePosition.setVisibility(View.GONE);
    }

    public final void hideReorderQueueBadge(ReorderViewHolder holder) {
        ReorderViewHolder.getBinding(holder).txtQueuePosition.setVisibility(View.GONE);
    }

    /**
     * Shows the task-wide queue number as text, e.g. 3 becomes "3". TaskStyler then hides it for a
     * closed task or id 0, and otherwise gives position 1 a red background and any other position
     * dark grey.
     */
    public final void bindQueueBadge(Task task, MineViewHolder holder) {
        if (showQueuePosition) {
            MineViewHolder.getBinding(holder).txtQueuePosition.setVisibility(View.VISIBLE);
            MineViewHolder.getBinding(holder).txtQueuePosition.setText(String.valueOf(task.getQueuePosition()));
            TaskStyler.applyQueueBadge(task.getModel(), MineViewHolder.getBinding(holder).txtQueuePosition);
        } else {
            MineViewHolder.getBinding(holder).txtQueuePosition.setVisibility(View.GONE);
        }
    }

    public final void bindReorderQueueBadge(Task task, ReorderViewHolder holder) {
        if (showQueuePosition) {
            ReorderViewHolder.getBinding(holder).txtQueuePosition.setVisibility(View.VISIBLE);
            ReorderViewHolder.getBinding(holder).txtQueuePosition.setText(String.valueOf(task.getQueuePosition()));
            TaskStyler.applyQueueBadge(task.getModel(), ReorderViewHolder.getBinding(holder).txtQueuePosition);
        } else {
            ReorderViewHolder.getBinding(holder).txtQueuePosition.setVisibility(View.GONE);
        }
    }

    /**
     * Used when the queue position is 0; it sets the team drawable as the badge background, and in
     * both branches the badge ends GONE.
     */
    public final void bindTeamQueue(MineViewHolder holder) {
        if (showQueuePosition) {
            MineViewHolder.getBinding(holder).txtQueuePosition.setVisibility(View.VISIBLE);
            MineViewHolder.getBinding(holder).txtQueuePosition.setBackground(
                    ContextCompat.getDrawable(context, R.drawable.team));
            MineViewHolder.getBinding(holder).txtQueuePosition.setVisibility(View.GONE);
        } else {
            MineViewHolder.getBinding(holder).txtQueuePosition.setVisibility(View.GONE);
        }
    }

    /**
     * Same as bindQueueBadge but the number comes from the assignment, e.g. assignee position 1
     * shows "1" on red.
     */
    public final void bindAssigneeQueue(Task task, MineViewHolder holder, RealmAssignee assignee) {
        if (showQueuePosition) {
            MineViewHolder.getBinding(holder).txtQueuePosition.setVisibility(View.VISIBLE);
            MineViewHolder.getBinding(holder).txtQueuePosition.setText(String.valueOf(assignee.getQueue_position()));
            TaskStyler.applyAssigneeQueueBadge(task.getModel(), assignee, MineViewHolder.getBinding(holder).txtQueuePosition);
        } else {
            MineViewHolder.getBinding(holder).txtQueuePosition.setVisibility(View.GONE);
        }
    }

    /**
     * Reorder-row counterpart of bindAssigneeQueue, writing to the reorder binding's badge.
     */
    public final void bindReorderAssigneeQueue(Task task, ReorderViewHolder holder, RealmAssignee assignee) {
        if (showQueuePosition) {
            ReorderViewHolder.getBinding(holder).txtQueuePosition.setVisibility(View.VISIBLE);
            ReorderViewHolder.getBinding(holder).txtQueuePosition.setText(String.valueOf(assignee.getQueue_position()));
            TaskStyler.applyAssigneeQueueBadge(task.getModel(), assignee, ReorderViewHolder.getBinding(holder).txtQueuePosition);
        } else {
            ReorderViewHolder.getBinding(holder).txtQueuePosition.setVisibility(View.GONE);
        }
    }

    public final void bindReorderAssignee(Task task, ReorderViewHolder holder, RealmAssignee assignee) {
        // Closed tasks hide the badge before any assignment position is shown.
        if (task.isClosed()) {
            hideReorderQueueBadge(holder);
        } else {
            bindReorderAssigneeQueue(task, holder, assignee);
        }
    }

    public final void bindMineQueue(Task task, MineViewHolder holder, RealmAssignee assignee) {
        // An assignment position of 0 routes to bindTeamQueue; any other value shows that number.
        if (assignee.getQueue_position() == 0) {
            bindTeamQueue(holder);
        } else {
            bindAssigneeQueue(task, holder, assignee);
        }
    }

    public final void bindQueueOrHideBadge(Task task, MineViewHolder holder) {
        // A task-wide position of 0 routes to bindTeamQueue; any other value shows that number.
        if (task.getQueuePosition() == 0) {
            bindTeamQueue(holder);
        } else {
            bindQueueBadge(task, holder);
        }
    }

    /**
     * Resets the urgency toggle to its idle state, with the icon shown and the spinner hidden.
     * This undoes the swap the urgency click listener makes.
     */
    public final void bindUrgentIcon(Task task, MineViewHolder holder) {
        MineViewHolder.getBinding(holder).urgencyImage.setImageResource(
                task.isUrgent() ? R.drawable.ic_urgent_on : R.drawable.ic_urgent_off);
        MineViewHolder.getBinding(holder).urgencyImage.setVisibility(View.VISIBLE);
        MineViewHolder.getBinding(holder).progress.setVisibility(View.GONE);
    }

    public final void bindStatusIcon(Task task, OtherViewHolder holder) {
        // Closed is checked before working on, so a closed task always shows the delivered icon
        // tinted leaf.
        if (task.isClosed()) {
            OtherViewHolder.getBinding(holder).imgTaskStatus.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_delivered));
            OtherViewHolder.getBinding(holder).imgTaskStatus.setColorFilter(ContextCompat.getColor(context, R.color.leaf));
            OtherViewHolder.getBinding(holder).imgTaskStatus.setVisibility(View.VISIBLE);
        } else if (task.isWorkingOn()) {
            // This local context shadows the adapter's context field for the timer drawable.
            Context context = RunRunitApplication.getAppContext();
            OtherViewHolder.getBinding(holder).imgTaskStatus.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_timer));
            OtherViewHolder.getBinding(holder).imgTaskStatus.setVisibility(View.VISIBLE);
        } else {
            OtherViewHolder.getBinding(holder).imgTaskStatus.setVisibility(View.GONE);
        }
    }

    public final void bindAssigneeAvatar(Task task, OtherViewHolder holder) {
        // A non-null single assignee gets a circular avatar loaded from its large avatar URL; null
        // falls back to the team drawable.
        if (task.singleAssignee() != null) {
            ImageUtils.setImageOnView(
                    OtherViewHolder.getBinding(holder).imgAssignee,
                    task.singleAssignee().getAssignee_avatar_large_url(),
                    "circular",
                    null,
                    true);
        } else {
            OtherViewHolder.getBinding(holder).imgAssignee.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.team));
        }
    }

    public final boolean isForAssignedCollection() {
        // Null collectionType gives false, the same as any type other than FOR.
        return collectionType != null &&
                collectionType == TaskCollectionType.FOR;
    }

    /**
     * Checks run in the order backlog, late, will be late, and the first match wins, so a late
     * backlog task shows no icon. Late gives red date text, will be late gives orange, and
     * otherwise the default font colour.
     */
    public final void bindLateIcon(Task task, MineViewHolder holder) {
        Context ctx = RunRunitApplication.getAppContext();
        if (task.isBacklog()) {
            MineViewHolder.getBinding(holder).errorImage.setVisibility(View.GONE);
        } else if (task.isLate()) {
            MineViewHolder.getBinding(holder).errorImage.setVisibility(View.VISIBLE);
            MineViewHolder.getBinding(holder).errorImage.setImageDrawable(ContextCompat.getDrawable(ctx,
                    R.drawable.ic_error));
            MineViewHolder.getBinding(holder).txtDate.setTextColor(ContextCompat.getColor(ctx, R.color.red));
        } else if (task.willBeLate()) {
            MineViewHolder.getBinding(holder).errorImage.setVisibility(View.VISIBLE);
            MineViewHolder.getBinding(holder).errorImage.setImageDrawable(ContextCompat.getDrawable(ctx,
                    R.drawable.ic_late));
            MineViewHolder.getBinding(holder).txtDate.setTextColor(ContextCompat.getColor(ctx, R.color.orange));
        } else {
            MineViewHolder.getBinding(holder).errorImage.setVisibility(View.GONE);
            MineViewHolder.getBinding(holder).txtDate.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        }
    }

    public final void bindDateLabel(Task task, RecyclerView.ViewHolder holderRef, boolean recentCollection) {
        // The unchecked cast means only mine holders may be passed.
        MineViewHolder holder = (MineViewHolder) holderRef;
        if (recentCollection) {
            Date date = task.getModel().getLast_seen();
            // A missing last-seen date is treated as now, giving a span of zero seconds.
            if (date == null) {
                date = new Date();
            }
            // Builds a span relative to the current time at one-second resolution, e.g. a
            // last-seen time 300000 ms ago gives a five-minute span.
            String relativeDate = (DateUtils.getRelativeTimeSpanString(
                    date.getTime(),
                    System.currentTimeMillis(),
                    DateUtils.SECOND_IN_MILLIS)).toString();
            MineViewHolder.getBinding(holder).txtDate.setText(relativeDate);
            MineViewHolder.getBinding(holder).txtDate.setVisibility(View.VISIBLE);
        } else if (task.isOnGoing() || task.isBacklog()) {
            MineViewHolder.getBinding(holder).txtDate.setVisibility(View.GONE);
        } else {
            MineViewHolder.getBinding(holder).txtDate.setVisibility(View.VISIBLE);
            Date desiredDate = task.getDesiredDate();
            Date now = new Date();

            // No desired date clears the text and hides it.
            if (desiredDate == null) {
                MineViewHolder.getBinding(holder).txtDate.setText("");
                MineViewHolder.getBinding(holder).txtDate.setVisibility(View.GONE);
            } else if (com.brivinia.runrunit.utils.DateUtils.isSameDay(desiredDate, now)) {
                MineViewHolder.getBinding(holder).txtDate.setText(R.string.today);
                MineViewHolder.getBinding(holder).txtDate.setVisibility(View.VISIBLE);
            } else {
                MineViewHolder.getBinding(holder).txtDate.setText(Utils.formatShortDateLessYear(desiredDate));
            }
        }
    }

    public final RealmAssignee findSessionAssignee(Task task) {
        // A linear scan that returns the first assignment whose non-empty id equals currentUserId.
        // It returns null when none match, when currentUserId is null, or when it is empty,
        // because a non-empty id never equals "".
        for (RealmAssignee assignee : task.getAssignments()) {
            if (assignee.getAssignee_id() != null && !assignee.getAssignee_id().isEmpty()) {
                if (assignee.getAssignee_id().equals(currentUserId)) {
                    return assignee;
                }
            }
        }
        return null;
    }

    public final void bindIndicators(
            Task task,
            MineViewHolder holder,
            RealmAssignee assignee) {
        // task items
        MineViewHolder.getBinding(holder).schedulingImage.setSelected(task.hasScheduling());
        // Selected state switches each indicator icon on or off; the comment icon is always
        // cleared.
        MineViewHolder.getBinding(holder).rulesImage.setSelected(task.hasWorkflow());
        MineViewHolder.getBinding(holder).checklistImage.setSelected(task.hasCheckList());
        MineViewHolder.getBinding(holder).attachmentImage.setSelected(task.getAttachmentsCount() > 0);
        MineViewHolder.getBinding(holder).approvalImage.setSelected(isApproved(task));
        MineViewHolder.getBinding(holder).commentImage.setSelected(false);

        // A fresh user instance is read from the session; if it is invalid the method returns
        // before the timer icons are set.
        User user = Session.getInstance().getUserNewInstance();
        if (!user.isValid()) {
            return;
        }

        // work timer
        boolean overtime = user.is_overtime();
        // Working and coffee are exclusive: an assignment that is being worked on shows coffee
        // during the user's overtime and playing otherwise. When it is not being worked on, both
        // are hidden.
        boolean working = assignee.isIs_working_on() && !overtime;

        boolean coffee = assignee.isIs_working_on() && overtime;
        MineViewHolder.getBinding(holder).coffeeTimeImage.setVisibility(coffee ? View.VISIBLE : View.GONE);
        if (!working) {
            MineViewHolder.getBinding(holder).playingImage.setVisibility(View.GONE);
        } else {
            MineViewHolder.getBinding(holder).playingImage.setVisibility(View.VISIBLE);
            MineViewHolder.getBinding(holder).playingImage.startPlaying();
        }
    }

    public final void bindProgressText(MineViewHolder holder, User user, Task task) {
        // Ongoing tasks get the ongoing label; otherwise the label depends on whether
        // currentUserId equals the session user's id.
        if (task.isOnGoing()) {
            MineViewHolder.getBinding(holder).txtProgressLabel.setText(context.getResources().getString(R.string.task_is_ongoing));
        } else if (currentUserId.equals(user.getId())) {
            MineViewHolder.getBinding(holder).txtProgressLabel.setText(context.getResources().getString(R.string.task_progress_your));
        } else {
            MineViewHolder.getBinding(holder).txtProgressLabel.setText(context.getResources().getString(R.string.task_progress_user));
        }
    }

    public final void bindProgressTotal(Task task, MineViewHolder holder) {
        // Total progress comes from the task, not from any one assignment.
        TaskStyler.applyProgressStyle(task, MineViewHolder.getBinding(holder).progressTask);
        MineViewHolder.getBinding(holder).txtProgressLabel.setText(context.getResources().getString(R.string.task_progress_total));
    }

    public final boolean isApproved(Task task) {
        // Approval counts only with a current evaluator, a non-empty approval value and an open
        // task; only then is the stored string parsed as a boolean.
        if (TextUtils.isEmpty(task.getCurrentEvaluatorId()) ||
                TextUtils.isEmpty(task.getApproved()) ||
                task.isClosed()) {
            return false;
        }
        return (Utils.parseBoolean(task.getApproved()));
    }

    // events and listeners
    public final void bindClickListeners(@NonNull final RecyclerView.ViewHolder viewHolder, String collectionName) {
        if (viewType == ViewType.TASK_MINE) {
            final MineViewHolder holder = (MineViewHolder) viewHolder;

            // Swaps the urgency icon for a spinner right away, then posts the toggle event with
            // the row's current adapter position.
            MineViewHolder.getBinding(holder).urgencyImage.setOnClickListener(v -> {
                MineViewHolder.getBinding(holder).urgencyImage.setVisibility(View.GONE);
                MineViewHolder.getBinding(holder).progress.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(
                        new TypedPayload(viewHolder.getAdapterPosition(), 0, "task_toggle_urgency"));
            });
        }

        viewHolder.itemView.setOnClickListener(v -> {
            final int pos = viewHolder.getAdapterPosition();
            // A negative position means the holder is no longer bound to an adapter item, since
            // RecyclerView.NO_POSITION is -1, so the click is dropped.
            if (pos < 0) return;

            // Rows of the "prerequisite" collection post a separate event so their taps are told
            // apart from plain task clicks.
            EventBus.getDefault().post(collectionName.equals("prerequisite") ?
                    new TypedPayload(pos, 0, "prerequisite_click") :
                    new TypedPayload(pos, 0, "task_click"));

        });


        // Only mine rows get the long-click listener below.
        if (viewType != ViewType.TASK_MINE) {
            return;
        }

        // A long press is offered only when queue badges are shown.
        if (showQueuePosition) {
            viewHolder.itemView.setOnLongClickListener(v -> {
                EventBus.getDefault().post(new TypedPayload(viewHolder.getAdapterPosition(), 0, "task_long_click"));
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }
    }

    /**
     * Holder for the mine layout; the adapter reads its views through the static getBinding.
     */
    public static class MineViewHolder extends RecyclerView.ViewHolder {
        public final RowTaskMineBinding binding;

        public MineViewHolder(RowTaskMineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static RowTaskMineBinding getBinding(MineViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Holder for the layout of tasks belonging to others.
     */
    public static class OtherViewHolder extends RecyclerView.ViewHolder {
        public final RowTaskOtherBinding binding;

        public OtherViewHolder(RowTaskOtherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static RowTaskOtherBinding getBinding(OtherViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * A single holder class serves both the reposition and the prioritize view types.
     */
    public static class ReorderViewHolder extends RecyclerView.ViewHolder {
        public final RowTaskPrioritizeBinding binding;

        public ReorderViewHolder(RowTaskPrioritizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static RowTaskPrioritizeBinding getBinding(ReorderViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Holder for the backlog layout, which binds only the title and client text.
     */
    public static class BacklogViewHolder extends RecyclerView.ViewHolder {
        public final TaskBacklogRowBinding binding;

        public BacklogViewHolder(TaskBacklogRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static TaskBacklogRowBinding getBinding(BacklogViewHolder holder) {
            return holder.binding;
        }
    }
}
