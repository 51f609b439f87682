/*
 * Lists team members, with one header row for the team (or a no-team label when team is null)
 * followed by one row per RealmUser from a TeamMemberList. The constructor starts a summary fetch
 * for each distinct user id. Member rows are filled from the user's stored RealmUserSummary and,
 * when the summary names a task, from a task cached in the tasks array or fetched through
 * Retrofit. The tasks array is indexed by adapter position, header slot included, and resetTasks
 * rebuilds it from the current list size. Clicks and menus report back only through TypedPayload
 * events on EventBus.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.RefreshEvent;
import app.TypedPayload;
import app.collections.RealmModelList;
import app.collections.TeamMemberList;
import app.emoji.ApiClient;
import app.ui.binding.RowTeamDetailBinding;
import app.ui.binding.RowTeamDetailHeaderBinding;
import app.ui.menu.ItemPopupMenu;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceTask;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmUserSummary;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Utils;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamMemberAdapter extends RealmListAdapter<RealmUser, RecyclerView.ViewHolder> {

    private final Team team;
    /**
     * Task cache per adapter position. An empty new RealmTask is stored when a position has no
     * task to show, so the non-null entry makes bindSummary skip the network fetch next time.
     */
    private RealmTask[] tasks;
    /**
     * Default popup menu, chosen from whether there is a team and the user can manage teams; the
     * menu methods can overwrite it.
     */
    private int menuResId;
    private final Context context;

    public TeamMemberAdapter(Team team, RealmModelList list) {
        super(list);
        this.team = team;
        context = RunRunitApplication.getAppContext();
        menuResId = team != null && Utils.getInstance().canManageTeam() ? R.menu.menu_team_detail_full : R.menu.menu_user_teams_options;
        // One slot more than the member count so the header's position also fits.
        tasks = new RealmTask[list.size() + 1];
        fetchSummaries(list);
    }

    public final void fetchSummaries(RealmModelList list) {
        // HashSet.add returns false for an id already seen, so a user listed twice triggers only
        // one summary fetch.
        Set<Object> userIds = new HashSet<>();
        for(RealmUser user : ((TeamMemberList)list).getList()) {
            if(userIds.add(user.getId()))
                new User(user).fetchSummary();
        }
    }

    /**
     * Shows availability and task counts from the summary, then the current task. Availability
     * order: vacation wins, else a date that is not today is shown without year, else "today",
     * which also covers a null date. A task id sends the row to the cached task or to fetchTask;
     * no task id marks the slot empty and shows no_indication.
     */
    public final void bindSummary(RealmUserSummary summary, MemberViewHolder holder, RealmUser user) {

        Date date = summary.getAvailableOn();
        setRowInfo(holder, context.getString(R.string.loading));

        if(user.isOnVacation())
            holder.getBinding().txtAvailable.setText(context.getString(R.string.vacation));
        else if(date != null && !DateUtils.isToday(date.getTime()))
            holder.getBinding().txtAvailable.setText(Utils.formatShortDateLessYear(date));
        else
            holder.getBinding().txtAvailable.setText(context.getString(R.string.today));

        holder.getBinding().txtTasksAwaiting.setText(String.valueOf(summary.getTotalForMe()));
        holder.getBinding().txtTasksOpened.setText(String.valueOf(summary.getTotalByMe()));
        holder.getBinding().txtTasksFollowed.setText(String.valueOf(summary.getTotalFollowedMe()));

        if(!TextUtils.isEmpty(summary.getTaskId())) {

            // The cache slot for the row's current position decides between reusing a task already
            // loaded and asking the server for it.
            RealmTask task = tasks[holder.getAdapterPosition()];

            if(task != null) {
                bindTask(task, holder, date);
            } else {
                fetchTask(holder, summary, date);
            }

        } else {
            if(holder.getAdapterPosition() >= 0) {
                tasks[holder.getAdapterPosition()] = new RealmTask();
                setRowInfo(holder, context.getString(R.string.no_indication));
            }
        }
    }

    /**
     * Puts every field back to its default so a reused row shows no values from another member;
     * onBindViewHolder calls it before bindSummary, so a member with no summary keeps these
     * defaults.
     */
    public final void resetRow(MemberViewHolder holder) {
        holder.getBinding().linearEntrega.setVisibility(View.GONE);
        holder.getBinding().rowSearchTxtInfo.setText(context.getString(R.string.no_indication));
        holder.getBinding().txtTasksAwaiting.setText("0");
        holder.getBinding().txtTasksOpened.setText("0");
        holder.getBinding().txtTasksFollowed.setText("0");
        holder.getBinding().txtAvailable.setText(context.getString(R.string.today));
    }

    /**
     * Caches the task for the row's current position, then shows either no_indication (id 0 or
     * empty title), an ongoing icon, or the task's close date. The date argument is replaced by
     * the task's own close date before it is shown.
     */
    public final void bindTask(RealmTask task, MemberViewHolder holder, Date date) {

        if(task != null && task.isValid() && holder.getAdapterPosition() >= 0) {

            tasks[holder.getAdapterPosition()] = task;

            if(task.getId() == 0 || TextUtils.isEmpty(task.getTitle())) {
                setRowInfo(holder, context.getString(R.string.no_indication));
                return;
            }

            // Made visible first; the ongoing branch below hides it again.
            holder.getBinding().linearEntrega.setVisibility(View.VISIBLE);
            holder.getBinding().rowSearchTxtInfo.setText(context.getString(R.string.team_member_task_info, String.valueOf(task.getId()), task.getTitle()));

            if(task.isOnGoing()) {
                holder.getBinding().linearEntrega.setVisibility(View.GONE);
                holder.getBinding().imgOnGoing.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().imgOnGoing.setVisibility(View.GONE);
                holder.getBinding().linearEntrega.setVisibility(View.VISIBLE);
                date = task.getCloseDate();
                // A null close date or one falling today both show "today".
                if(date != null && !DateUtils.isToday(date.getTime()))
                    holder.getBinding().txtEntrega.setText(Utils.formatShortDateLessYear(date));
                else
                    holder.getBinding().txtEntrega.setText(context.getString(R.string.today));
            }

        } else {
            setRowInfo(holder, context.getString(R.string.no_indication));
        }
    }

    public final void setRowInfo(MemberViewHolder holder, String info) {
        // Hiding the delivery block keeps a reused row from showing another member's due date next
        // to the message.
        holder.getBinding().linearEntrega.setVisibility(View.GONE);
        holder.getBinding().rowSearchTxtInfo.setText(info);
    }

    @Override
    public io.realm.RealmList<RealmUser> queryItems() {
        // collection must be a TeamMemberList; any other type throws ClassCastException here.
        return ((TeamMemberList) collection).getList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Any exception while binding is logged, and a RefreshEvent(false) is posted instead of
        // letting it escape.
        try {
            // The type is taken from the holder's current adapter position, not the position
            // argument.
            if (getItemViewType(viewHolder.getAdapterPosition()) == HeaderFooterAdapter.ViewType.HEADER.ordinal()) {
                TeamHeaderViewHolder holder = (TeamHeaderViewHolder) viewHolder;

                if (team == null) {
                    holder.getBinding().teamName.setText(context.getString(R.string.no_team));
                    holder.getBinding().arrow.setVisibility(View.GONE);
                    holder.getBinding().createLayout.contentLayout.setVisibility(View.GONE);
                } else {

                    // An invalid team cannot be read, so the header keeps what it showed before.
                    if(!team.isValid()) return;

                    // Fills the header's cache slot so that slot is never treated as a missing
                    // task.
                    if(holder.getAdapterPosition() >= 0)
                        tasks[holder.getAdapterPosition()] = new RealmTask();
                    holder.getBinding().teamName.setText(!TextUtils.isEmpty(team.getName()) ? team.getName() : context.getString(R.string.no_team));

                    // Only users who can manage teams get the edit arrow, the tappable team name
                    // and the add-member action; others have that action hidden.
                    if (Utils.getInstance().canManageTeam()) {
                        holder.getBinding().arrow.setVisibility(View.VISIBLE);

                        holder.getBinding().teamNameContainer.setOnClickListener(view -> {
                            EventBus.getDefault().post(new TypedPayload(holder.getAdapterPosition(), 0, "editTeamName"));
                        });

                        holder.getBinding().createLayout.contentLayout.setOnClickListener(view ->
                                EventBus.getDefault().post(new TypedPayload(holder.getAdapterPosition(), 0, "addMember")));

                    } else {
                        holder.getBinding().arrow.setVisibility(View.GONE);

                        holder.getBinding().createLayout.contentLayout.setVisibility(View.GONE);
                    }
                    holder.getBinding().createLayout.txtCreateNew.setText(R.string.add_user);
                }

            } else {

                MemberViewHolder holder = (MemberViewHolder) viewHolder;
                RealmUser user = getItem(holder.getAdapterPosition());
                RealmUserSummary summary = user.getSummary();

                if (team == null) {
                    holder.getBinding().linearStarLeader.setVisibility(View.GONE);
                } else {
                    // The star marks the member whose id equals the team's master user id.
                    if(team.isValid() && user.getId().equals(team.getMasterUserId())) {
                        holder.getBinding().linearStarLeader.setVisibility(View.VISIBLE);
                    } else
                        holder.getBinding().linearStarLeader.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(user.getAvatarLargeUrl())) {
                    ImageUtils.setImageOnView(holder.getBinding().rowSearchImg, user.getAvatarLargeUrl(), "circular", null, true);
                } else {
                    // The drawable is cleared first so a reused row does not draw the previous
                    // member's avatar over the placeholder background.
                    holder.getBinding().rowSearchImg.setImageDrawable(null);
                    holder.getBinding().rowSearchImg.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user_profile));
                }

                holder.getBinding().rowSearchTxtMainInfo.setText(user.getName());

                // The options button and the long-press menu are wired only when the collection
                // reports local-only data.
                if (collection.isLocalOnly()) {
                    holder.getBinding().moreOptions.setVisibility(View.VISIBLE);
                    holder.getBinding().moreOptions.setOnClickListener(view -> showMemberMenu(holder, view));
                    holder.itemView.setOnLongClickListener(view -> onMemberLongPress(holder, view));

                } else {
                    holder.getBinding().moreOptions.setVisibility(View.GONE);
                }

                // The payload's second value tells which part was tapped: 0 for the row and the
                // awaiting count, 1 for opened, 2 for followed.
                holder.itemView.setOnClickListener(view -> {
                    EventBus.getDefault().post(new TypedPayload(holder.getAdapterPosition(), 0, "membersClick"));
                });

                holder.getBinding().linearTasksAwaiting.setOnClickListener(view -> {
                    EventBus.getDefault().post(new TypedPayload(holder.getAdapterPosition(), 0, "membersClick"));
                });

                holder.getBinding().linearTasksOpened.setOnClickListener(view -> {
                    EventBus.getDefault().post(new TypedPayload(holder.getAdapterPosition(), 1, "membersClick"));
                });

                holder.getBinding().linearTasksFollowed.setOnClickListener(view -> {
                    EventBus.getDefault().post(new TypedPayload(holder.getAdapterPosition(), 2, "membersClick"));
                });

                resetRow(holder);

                if(summary != null)
                    bindSummary(summary, holder, user);
            }
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + "onBindViewHolder", e);
            EventBus.getDefault().post(new RefreshEvent(false));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The header layout is chosen only for RowType.HEADER's ordinal; every other view type
        // gets a member row.
        if(viewType == RowType.HEADER.ordinal()) {
            RowTeamDetailHeaderBinding binding =
                    RowTeamDetailHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TeamHeaderViewHolder(binding);
        } else {
            final RowTeamDetailBinding binding =
                    RowTeamDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MemberViewHolder(binding);
        }
    }

    /**
     * Rebuilds the cache from the current list size, dropping every cached task and empty marker.
     */
    public void resetTasks() {
        tasks = new RealmTask[((TeamMemberList)collection).getList().size() + 1];
    }

    public static class TeamHeaderViewHolder extends RecyclerView.ViewHolder {
        private RowTeamDetailHeaderBinding binding;

        public TeamHeaderViewHolder(RowTeamDetailHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public RowTeamDetailHeaderBinding getBinding() {
            return binding;
        }
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        private RowTeamDetailBinding binding;

        public MemberViewHolder(RowTeamDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public RowTeamDetailBinding getBinding() {
            return binding;
        }
    }

    /**
     * Loads the summary's task by id and binds it when it arrives. The position is captured at
     * request time, and each callback exits if the holder has since moved or been reused for
     * another row. An id that is not a number makes Long.parseLong throw NumberFormatException
     * before any request is sent.
     */
    public final void fetchTask(final MemberViewHolder holder, RealmUserSummary summary, final Date date) {

        final int position = holder.getAdapterPosition();
        ApiClient.instance.createService(InterfaceTask.class).fetch(Long.parseLong(summary.getTaskId())).enqueue(new Callback<RealmTask>() {
            @Override
            public void onResponse(Call<RealmTask> call, Response<RealmTask> response) {
                if(holder.getAdapterPosition() != position) return;
                // A response with no body is treated like a member with no task: the slot is
                // marked empty and no_indication is shown.
                if(response.body() != null) {
                    bindTask(response.body(), holder, date);
                } else {
                    if(holder.getAdapterPosition() >= 0) {
                        tasks[holder.getAdapterPosition()] = new RealmTask();
                        setRowInfo(holder, context.getString(R.string.no_indication));
                    }
                }
            }

            @Override
            public void onFailure(Call<RealmTask> call, Throwable t) {
                if(holder.getAdapterPosition() != position) return;
                if(holder.getAdapterPosition() >= 0) {
                    tasks[holder.getAdapterPosition()] = new RealmTask();
                    setRowInfo(holder, context.getString(R.string.no_indication));
                }
            }
        });

    }

    /**
     * Picks the menu for this member. A manager with a team gets the task-list-only menu for
     * members whose profile they cannot see, and the menu without the transform option for the
     * team leader. Otherwise menuResId is reset to the user-teams menu, which applies from the
     * next open because menu was already read for this one.
     */
    private void showMemberMenu(MemberViewHolder holder, View view) {

        int menu = menuResId;
        RealmUser user = getItem(holder.getAdapterPosition());

        if(team != null && Utils.getInstance().canManageTeam()) {

            if (!Utils.getInstance().canSeeProfile(user.getId())) {
                menu = R.menu.menu_see_tasklist;
            } else if(team.getMasterUserId() != null && user.getId().equals(team.getMasterUserId())) {
                menu = R.menu.menu_team_detail_without_transform;
            }
        } else {
            menuResId = R.menu.menu_user_teams_options;
        }

        ItemPopupMenu menuHelper = new ItemPopupMenu(view.getContext(),
                view, menu, holder.getAdapterPosition());

        menuHelper.show();
    }

    /**
     * Uses the same menu choice as showMemberMenu for a long press on the row.
     */
    private boolean onMemberLongPress(MemberViewHolder holder, View view) {

        int menu = menuResId;
        RealmUser user = getItem(holder.getAdapterPosition());

        if(team != null && Utils.getInstance().canManageTeam()) {

            if (!Utils.getInstance().canSeeProfile(user.getId())) {
                menu = R.menu.menu_see_tasklist;
            } else if(team.getMasterUserId() != null && user.getId().equals(team.getMasterUserId())) {
                menu = R.menu.menu_team_detail_without_transform;
            }
        } else {
            menuResId = R.menu.menu_user_teams_options;
        }

        ItemPopupMenu menuHelper = new ItemPopupMenu(view.getContext(),
                view, menu, holder.getAdapterPosition());

        menuHelper.show();

        // Returning true consumes the long press, so the row's click listener does not fire when
        // the finger lifts.
        return true;
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    @Override
    public boolean hasHeader() {
        return true;
    }
}
