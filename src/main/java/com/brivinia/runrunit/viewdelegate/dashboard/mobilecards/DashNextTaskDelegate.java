/*
 * Drives the dashboard card that shows the first task of a TaskCollection, with a play/pause
 * button, worked time, progress and status icons, or a blank/loading message when the collection
 * is empty. Binding a holder attaches a Realm change listener and click handlers, then draws the
 * card through refreshCard, which chooses between bindBlankState and bindTaskDetails. Play or
 * pause jobs that succeed arrive over EventBus and refresh the collection, and the Realm listener
 * redraws the card when its results change. The play button, the deliver menu item and the details
 * navigation all act on tasks.getItem(0). The play state is read from the RealmAssignee row that
 * links the session user to that task.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.dashboard.DashPlayNextTask;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.widgets.FontTextView;
import com.brivinia.runrunit.views.widgets.RRImageView;

import app.TypedPayload;
import app.JobEvent;
import app.collections.PagedList;
import app.task.ui.TaskStyler;
import app.ui.dashboard.metrics.BaseDashboardAdapter;
import app.notification.redirect.TaskMenuActions;
import app.ui.adapters.CollectionAdapter;
import app.dialogs.ConfirmDialog;
import app.ui.menu.DashOptionPopupMenu;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Realm;

import io.realm.RealmQuery;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class DashNextTaskDelegate extends BaseDashboardAdapter {


    /**
     * Holds the single listener this delegate has on tasks' results, so bindTaskChangeListener can
     * detach it before attaching a new one.
     */
    public RealmChangeListener<RealmResults<RealmTask>> taskChangeListener;
    public TaskCollection tasks;
    /**
     * Created on the first options tap and reused afterwards; refreshCard and onOptionItemSelected
     * rely on it through refreshOptionsMenu.
     */
    public DashOptionPopupMenu optionsMenu;


    public DashNextTaskDelegate(TaskCollection tasks, Context ctx, CollectionAdapter.ViewType type, HashMap<CollectionAdapter.ViewType, Boolean> expandedCards) {
        super(ctx, type, expandedCards);
        this.tasks = tasks;

        // The guard makes repeated construction on the same object harmless, because EventBus
        // rejects a second register call for a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void loadData() {
        tasks.refresh();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_dash_card_play_next_task, parent, false);
        return new DashboardNextTaskHolder(view);
    }

    /**
     * Called by EventBus on the main thread for each posted JobEvent; other job subtypes, and play
     * or pause jobs whose state is not SUCCESS, leave the card untouched.
     */
    public void onEventMainThread(JobEvent event) {
        String jobClassName = event.getSubType();
        JobState state = event.getState();
        if ((jobClassName.equals("play") || jobClassName.equals("pause")) && state.equals(JobState.SUCCESS)) {
            tasks.refresh();
        }
    }

    /**
     * Moves the single Realm listener to the holder bound last, so only that holder is redrawn
     * when results change. Without the removal, listeners from earlier binds would pile up and
     * keep redrawing recycled holders.
     */
    public final void bindTaskChangeListener(final DashboardNextTaskHolder holder) {
        if (taskChangeListener != null) {
            tasks.getResults().removeChangeListener(taskChangeListener);
        }

        taskChangeListener = new RealmChangeListener<RealmResults<RealmTask>>() {
            @Override
            public void onChange(RealmResults<RealmTask> tasks) {
                refreshCard(holder);
            }
        };

        this.tasks.getResults().addChangeListener(taskChangeListener);
    }

    @Override
    public boolean isForViewType(@NonNull PagedList views, int position) {
        // Matches by simple class name, so an item whose class is DashPlayNextTask, or any other
        // class with that simple name, is claimed by this delegate.
        return views.getList().get(position).getClass().getSimpleName().equals(DashPlayNextTask.class.getSimpleName());
    }

    @Override
    public void onBindViewHolder(@NonNull PagedList views, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        DashboardNextTaskHolder holder = (DashboardNextTaskHolder) viewHolder;
        // Reads the option at the holder's adapter position rather than the position argument.
        final DashboardOption option = (DashboardOption) views.getList().get(holder.getAdapterPosition());
        collapse();
        // The listener is bound before refreshCard, so later Realm changes reach this holder as
        // well as the first draw.
        bindTaskChangeListener(holder);
        bindClickListeners(option, holder);
        refreshCard(holder);
    }

    public final void bindBlankState(DashboardNextTaskHolder holder) {
        // A recycled holder whose item view type is not this delegate's view type ordinal belongs
        // to another card, so it is left as it is.
        if (viewType.ordinal() != holder.getItemViewType()) return;

        holder.linearContent.setVisibility(View.GONE);
        holder.txtTitle.setVisibility(View.INVISIBLE);
        holder.linearBlankState.setVisibility(View.VISIBLE);
        // Shows the loading text while tasks' request URL is still running in the request cache,
        // and the "no next task" text once it has finished with no results.
        holder.txtBlankState.setText(RunRunitApplication.getInstance().getRequestCache().isRunning(tasks.getRequestUrl()) ? R.string.loading : R.string.blank_state_play_next_task);
    }

    /**
     * Only reached through refreshCard after an isEmpty check, so getItem(0) below always has an
     * item.
     */
    public final void bindTaskDetails(DashboardNextTaskHolder holder) {
        if (viewType.ordinal() != holder.getItemViewType()) return;

        holder.linearBlankState.setVisibility(View.GONE);
        holder.linearContent.setVisibility(View.VISIBLE);
        holder.txtTitle.setVisibility(View.VISIBLE);

        RealmTask currentTask = tasks.getItem(0);
        // Worked time is stored in seconds; the TimeUnit argument tells the formatter how to read
        // it.
        String currentTaskTime = Utils.convertTimeToHourAndMinute(currentTask.getCurrentWorkedTime(), TimeUnit.SECONDS);

        // The scheduling icon appears only when the task has a scheduled start time.
        holder.imgScheduling.setVisibility(currentTask.getScheduledStartTime() != null ? View.VISIBLE : View.GONE);
        holder.txtDescription.setText(currentTask.getTitle());
        holder.txtTaskId.setText(String.valueOf(currentTask.getId()));
        holder.txtTime.setText(currentTaskTime);
        TaskStyler.applyProgressStyle(new Task(currentTask), holder.progressTask);
        bindPlayState(currentTask, holder);
    }

    /**
     * Chooses the play/pause icon and the ongoing, coffee and playing indicators for the session
     * user's assignment to currentTask.
     */
    public final void bindPlayState(RealmTask currentTask, DashboardNextTaskHolder holder) {
        User sessionUser = Session.getInstance().getUserNewInstance();

        // With no valid session user or no assignee row, the method returns early and the icons
        // keep whatever a previous bind left on them.
        if (!sessionUser.isValid()) return;

        RealmQuery<RealmAssignee> query = Realm.getDefaultInstance().where(RealmAssignee.class);
        query.equalTo("assignee_id", sessionUser.getId());
        query.equalTo("task_id", currentTask.getId());
        RealmAssignee assignee = query.findFirst();

        if (assignee == null) return;

        if (assignee.isIs_working_on()) {
            holder.imgBtnPlay.setImageResource(R.drawable.pause_leaf);
        } else {
            holder.imgBtnPlay.setImageResource(R.drawable.play_water);
        }

        holder.imgOngoing.setVisibility(currentTask.isOnGoing() ? View.VISIBLE : View.GONE);

        // The coffee icon means working during overtime; playing means working outside overtime.
        // Examples: working and overtime shows coffee only; working without overtime shows playing
        // only; not working hides both, whatever the overtime flag.
        boolean showCoffee = sessionUser.is_overtime();
        boolean showPlaying = assignee.isIs_working_on() && !showCoffee;
        showCoffee = assignee.isIs_working_on() && showCoffee;

        holder.imgCoffee.setVisibility(showCoffee ? View.VISIBLE : View.GONE);

        // startPlaying is only called on the branch that shows the view.
        if (showPlaying) {
            holder.imgPlaying.setVisibility(View.VISIBLE);
            holder.imgPlaying.startPlaying();
        } else {
            holder.imgPlaying.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the play, options, content and blank-state click handlers. The early returns below
     * leave all four unset when the user is invalid, the collection is empty or no assignee row
     * exists at bind time.
     */
    public final void bindClickListeners(final DashboardOption option, final DashboardNextTaskHolder holder) {
        User user = Session.getInstance().getUserNewInstance();

        //if the object is not valid or if there are no tasks, don't do anything
        if (!user.isValid() || tasks.size() == 0)
            return;


        // The task and assignee are captured at bind time, so each click acts on the task that was
        // first when the holder was last bound.
        final Task task = new Task(tasks.getItem(0));

        RealmQuery<RealmAssignee> query = Realm.getDefaultInstance().where(RealmAssignee.class);
        query.equalTo("assignee_id", user.getId());
        query.equalTo("task_id", tasks.getItem(0).getId());
        final RealmAssignee assignee = query.findFirst();

        //if assignee is null, don't do anything
        if (assignee == null)
            return;

        holder.imgBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, a dialog is shown and no play or pause job starts.
                if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
                    showOfflineDialog();
                    return;
                }

                // Pauses when the captured assignee reports working on the task, and plays
                // otherwise. A successful job comes back through onEventMainThread as a refresh.
                if (assignee.isIs_working_on()) {
                    task.pause();
                } else {
                    task.play();
                }
            }
        });

        holder.imgOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is built once, with the option and anchor view of the first tap, and is
                // reused on later taps.
                if (optionsMenu == null) {
                    optionsMenu = new DashOptionPopupMenu(context, holder.imgOptions, R.menu.menu_dash_option, option, createOptionCallback(option));
                }
                // Dismisses any open instance and updates the deliver item's visibility before
                // showing it.
                refreshOptionsMenu();
                optionsMenu.show();
            }
        });

        // Tapping the content or the blank-state area goes through handleOptionTap, so the first
        // tap on a card shows the option dialog instead of navigating.
        holder.linearContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOptionTap(option);
            }
        });

        holder.linearBlankState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOptionTap(option);
            }
        });
    }

    public final void showOfflineDialog() {
        // Shows an OK-only dialog with the offline title and internet error text.
        new ConfirmDialog(context, R.string.offline_message_activity_title, R.string.task_list_error_internet, R.string.action_ok, 0, true, null).show();
    }

    @Override
    public void onOptionItemSelected(int id) {
        // Reads the first task before the switch, so any menu id needs a non-empty collection; the
        // deliver item is hidden by refreshOptionsMenu when it is empty.
        RealmTask currentTask = tasks.getItem(0);
        switch (id) {
            case R.id.menu_action_deliver:
                User sessionUser = Session.getInstance().getSessionUser();
                Task task = new Task(currentTask);
                // Delivers the first task on behalf of the session user's id.
                task.deliver(sessionUser.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public void navigateToDetails() {
        // With no task to open, a TypedPayload carrying this class's simple name is posted on
        // EventBus instead.
        if (tasks.isEmpty()) {
            EventBus.getDefault().post(new TypedPayload(getClass().getSimpleName()));
            return;
        }

        RealmTask currentTask = tasks.getItem(0);
        (new TaskMenuActions(context, new Task(currentTask))).openTaskShowDefault();
    }

    public final void refreshOptionsMenu() {
        if (optionsMenu == null) return;
        // Dismissing first keeps an open popup from showing a stale deliver item.
        optionsMenu.dismiss();
        // Deliver is only offered when there is a task to deliver.
        optionsMenu.getMenu().findItem(R.id.menu_action_deliver).setVisible(!tasks.isEmpty());
    }

    /**
     * The single place that decides between the blank state and the task details; the Realm
     * listener and onBindViewHolder both draw through it.
     */
    public final void refreshCard(DashboardNextTaskHolder holder) {
        if (tasks.isEmpty()) {
            bindBlankState(holder);
            return;
        }
        bindTaskDetails(holder);
        refreshOptionsMenu();
    }

    public final void handleOptionTap(DashboardOption option) {
        // The first tap sets the flag, stores it in the general preferences and shows the option
        // dialog. Every later tap navigates to details.
        if (!option.isFirstTimeOpened()) {
            option.setFirstTimeOpened(RunRunitApplication.getInstance().getGeneralPrefs(), true);
            showOptionDialog(option, true);
        } else {
            navigateToDetails();
        }

    }

    /**
     * Holds the views of one next-task card. The ButterKnife.bind call fills its fields through
     * the generated binding class.
     */
    public class DashboardNextTaskHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        public FontTextView txtTitle;
        @BindView(R.id.img_options)
        public AppCompatImageView imgOptions;
        @BindView(R.id.linear_title)
        public LinearLayout linearTitle;
        @BindView(R.id.txt_description)
        public FontTextView txtDescription;
        @BindView(R.id.img_btn_play)
        public AppCompatImageView imgBtnPlay;
        @BindView(R.id.txt_time)
        public FontTextView txtTime;
        @BindView(R.id.img_playing)
        public RRImageView imgPlaying;
        @BindView(R.id.img_coffee)
        public AppCompatImageView imgCoffee;
        @BindView(R.id.progress_task)
        public ProgressBar progressTask;
        @BindView(R.id.linear_content)
        public LinearLayout linearContent;
        @BindView(R.id.txt_blank_state)
        public FontTextView txtBlankState;
        @BindView(R.id.linear_blank_state)
        public LinearLayout linearBlankState;
        @BindView(R.id.txt_task_id)
        public FontTextView txtTaskId;
        @BindView(R.id.img_ongoing)
        public AppCompatImageView imgOngoing;
        @BindView(R.id.img_scheduling)
        public AppCompatImageView imgScheduling;

        public DashboardNextTaskHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
