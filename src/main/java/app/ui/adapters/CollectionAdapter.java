/*
 * RecyclerView adapter over a PagedList that adds an optional header row at position 0 and an
 * optional footer row after the last item, hands every other row to a DelegateManager, and
 * supplies sticky section headers. Adapter positions are shifted by getHeaderCount before they
 * reach the collection: with a header and 10 items, position 1 maps to item 0 and position 11 is
 * the footer. Binding the footer for task or project collections requests the next page unless a
 * load is running. The two full constructors register with the default EventBus, and its update
 * events re-notify the adapter and refresh the blank-state view.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.ProjectCollection;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.utils.BlankStateView;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.TypedPayload;
import app.RefreshEvent;
import app.collections.PagedList;
import app.collections.TeamQuery;
import app.delegates.AdapterDelegate;
import app.ui.binding.FooterListBinding;
import app.ui.binding.RowTaskHeaderBinding;

import java.util.List;

public class CollectionAdapter<T> extends RecyclerView.Adapter implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    public PagedList collection;
    /**
     * Resolves view types, creates view holders and binds both the item rows and the header row.
     */
    public DelegateManager typeRegistry = new DelegateManager<>();

    public enum ViewType {
        HEADER,
        FOOTER,
        TASK_MINE,
        TASK_OTHER,
        TASK_REPOSITION,
        TASK_PRIORITIZE,
        TASK_BACKLOG,
        TEAM,
        USER,
        PARTNER,
        USER_MENTION,
        USER_FOLLOWER,
        AVAILABLE_PEOPLE,
        NOTIFICATION,
        PROJECT,
        PROJECT_SEARCH,
        COMMENT_POST,
        COMMENT_REPLIES,
        CLIENT_SEARCH,
        PROJECT_GROUP_SEARCH,
        PROJECT_SUBGROUP_SEARCH,
        MANUAL_WORK_PERIOD,
        DASHBOARD,
        DASHBOARD_SETTINGS,
        DASHBOARD_ORDER,
        DASHBOARD_SETTINGS_WEB,
        DASH_CARD_BLOG,
        DASH_NEXT_DELIVERIES,
        DASH_FAVORITE,
        DASH_TASKS_WAITING_APPROVAL,
        DASH_NEXT_TASK,
        DASH_WEEKLY_METRICS,
        DASH_RR_RATING,
        DASH_TASKS_OF_DAY,
        DASH_LAST_COMMENT,
        TYPE_SEARCH, DASH_WEB, DASH_WEB_TASK_INDICATOR, DASH_WEB_PROJECT_INDICATOR, DASH_WEB_PROJECT_LIST, DASH_WEB_TIME_BY_USER_LIST, DASH_WEB_TIME_BY_CLIENT_CHART, DASH_WEB_TIME_BY_PROJECT_CHART, DASH_WEB_TIME_BY_TASK_TYPE_CHART
    }

    /**
     * Set when a next page is requested or through setLoading, and cleared by isLoadingMore once
     * the request cache reports idle.
     */
    public boolean hasLoadingFlag;
    public boolean hasHeader;
    public boolean hasFooter;
    public RecyclerView recyclerView;
    public BlankStateView blankStateView;


    public CollectionAdapter(PagedList l, RecyclerView recyclerView, BlankStateView blankStateView, AdapterDelegate... delegates) {
        this.collection = l;
        this.recyclerView = recyclerView;
        this.blankStateView = blankStateView;
        de.greenrobot.event.EventBus.getDefault().register(this);
        for(AdapterDelegate delegate : delegates)
            this.typeRegistry.addDelegate(delegate);
    }

    public CollectionAdapter(PagedList l, RecyclerView recyclerView, BlankStateView blankStateView, List<AdapterDelegate> delegates) {
        this.collection = l;
        this.recyclerView = recyclerView;
        this.blankStateView = blankStateView;
        de.greenrobot.event.EventBus.getDefault().register(this);
        for(AdapterDelegate delegate : delegates)
            this.typeRegistry.addDelegate(delegate);
    }

    /**
     * This constructor neither registers with EventBus nor sets the views; setViews can supply the
     * views later.
     */
    public CollectionAdapter(PagedList l, AdapterDelegate... delegates) {
        this.collection = l;
        for(AdapterDelegate delegate : delegates)
            this.typeRegistry.addDelegate(delegate);
    }

    public int getCount() {
        return collection != null ? collection.size() : 0;
    }

    @Override
    public long getHeaderId(int position) {

        // -1 means no sticky header. It is returned for negative positions, the header row, the
        // footer row and the slot just past the last item; every other position gets its id from
        // the collection by item index.
        if (position < 0 || position - getHeaderCount() == collection.size() || isFooterPosition(position) || isHeaderPosition(position))
            return -1;

        return collection.getHeaderId(position - getHeaderCount());
    }

    public T getItem(int position) {

        Object object = null;
        // Null for the header, the footer, an empty collection or a position past the end. The
        // cast to T is unchecked, so the caller picks the type.
        if (!isHeaderPosition(position) &&
            !isFooterPosition(position) &&
            !collection.isEmpty()) {

            position = position - getHeaderCount();
            if (collection.size() > position) {
                Object item = collection.getList().get(position);
                object = item != null ? item : null;
            }
        }

        return (T) object;
    }

    public boolean isHeaderPosition(int position) {
        // The header can only occupy position 0.
        return hasHeader && position < 1;
    }

    public final boolean isFooterPosition(int position) {
        // With a header and 10 items, positions 11 and above count as footer.
        return hasFooter && position >= getCount() + getHeaderCount();
    }

    public final int getHeaderCount() {
        return this.hasHeader ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        // Header, items and footer, for example 1 + 10 + 1 = 12 rows.
        return getHeaderCount() + getCount() + getFooterCount();
    }

    public final int getFooterPosition() {
        // -1 when there is no footer; setLoading passes this value on to notifyItemChangedSafely.
        return hasFooter ? getCount() + getHeaderCount() : -1;
    }

    public final int getFooterCount() {
        return this.hasFooter ? 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow rows rather than items.
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // Header and footer use these enum ordinals, so delegate view types must not reuse them.
        if (isHeaderPosition(position))
            return ViewType.HEADER.ordinal();

        if (isFooterPosition(position))
            return ViewType.FOOTER.ordinal();

        return typeRegistry.getItemViewType(collection, position - getHeaderCount());
    }

    public final boolean isLoadingMore() {

        // A finished request clears the flag here, which allows updateFooter to ask for the next
        // page again.
        if(RunRunitApplication.getInstance().getRequestCache().isIdle())
            hasLoadingFlag = false;

        return hasLoadingFlag;
    }

    public PagedList getCollection() {
        return collection;
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Uses the same exclusions as getHeaderId, so header and footer rows never get a sticky
        // header bound.
        if (position < 0 || position - getHeaderCount() == collection.size() || isFooterPosition(position) || isHeaderPosition(position))
            return;

        HeaderViewHolder binding = (HeaderViewHolder) holder;
        binding.imageView.setVisibility(View.GONE);

        String headerText = collection.getHeaderText(position - getHeaderCount());
        // Empty or null header text shows the "none" string instead.
        if (!Utils.isEmptyOrNull(headerText))
            binding.titleText.setText(headerText);
        else
            binding.titleText.setText(RunRunitApplication.getAppContext().getString(R.string.none));
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new HeaderViewHolder(RowTaskHeaderBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The header row is bound by the registry, the footer row here, and item rows by the
        // registry with the header-shifted index.
        if(getItemViewType(position) == ViewType.HEADER.ordinal()) {
            typeRegistry.bindHeader(viewHolder);
        }
        else if (getItemViewType(position) == ViewType.FOOTER.ordinal()) {
            bindFooterViewHolder(viewHolder);
        }
        else typeRegistry.bindItem(collection, position - getHeaderCount(), viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == ViewType.HEADER.ordinal()) {
            return typeRegistry.createHeader(viewGroup);
        } else if (viewType == ViewType.FOOTER.ordinal()) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            return new FooterViewHolder(FooterListBinding.inflate(layoutInflater, viewGroup, false));
        } else
            return typeRegistry.createItem(viewGroup, viewType);
    }

    public void refresh(RecyclerView recyclerView) {

        // RecyclerView rejects change notifications while it is computing layout, so refresh is
        // skipped then. The passed view is only checked; the blank state is updated from the
        // stored field.
        if(recyclerView != null && !recyclerView.isComputingLayout()) {
            notifyDataSetChanged();
            if(blankStateView != null && this.recyclerView != null)
                blankStateView.updateBlankState(this.recyclerView);
        }
    }

    public void reset(RecyclerView recyclerView) {
        // Toggles the delegates' editing state, then redraws.
        typeRegistry.toggleEditing2();
        refresh(recyclerView);
    }

    public final void updateBlankState(boolean shouldNotify) {

        // Nothing is notified when there is no blank-state view, even when shouldNotify is true.
        if (shouldNotify && blankStateView != null) {
            notifyDataSetChanged();
            blankStateView.updateBlankState(recyclerView);
        }
    }

    public final void notifyItemChangedSafely(RecyclerView recyclerView, int position) {
        if (recyclerView != null && !recyclerView.isComputingLayout())
            notifyItemChanged(position);
    }

    private void onNoTeamClick(View view) {
        de.greenrobot.event.EventBus.getDefault().post(new TypedPayload(getFooterPosition(), 0, "usersNoTeamClick"));
    }

    public final void updateFooter(FooterViewHolder footerHolder) {

        footerHolder.loadingText.setVisibility(View.GONE);

        // The progress bar is switched only between INVISIBLE and VISIBLE, so a bar that is GONE
        // stays GONE.
        if(hasLoadingFlag && footerHolder.progressBar.getVisibility() == View.INVISIBLE)
            footerHolder.progressBar.setVisibility(View.VISIBLE);
        else if(!hasLoadingFlag && footerHolder.progressBar.getVisibility() == View.VISIBLE)
            footerHolder.progressBar.setVisibility(View.INVISIBLE);

        // A page is requested only when no load is running and the collection allows one. The flag
        // is set before nextPage so that rebinding the footer during the load does not request the
        // same page again.
        if (!isLoadingMore()) {
            if (collection.canRequestNextPage()) {
                hasLoadingFlag = true;
                collection.nextPage();
            }
        }
    }

    public final void bindFooterViewHolder(RecyclerView.ViewHolder holder) {

        FooterViewHolder footerHolder = (FooterViewHolder)holder;

        // Team lists get a clickable "no team" footer, task and project collections page through
        // updateFooter, and any other collection hides both footer views.
        if(collection instanceof TeamQuery) {
            showNoTeamFooter(footerHolder);
        } else if(collection instanceof TaskCollection) {
            updateFooter(footerHolder);
        } else if(collection instanceof ProjectCollection) {
            updateFooter(footerHolder);
        } else {
            footerHolder.loadingText.setVisibility(View.GONE);
            footerHolder.progressBar.setVisibility(View.GONE);
        }
    }

    public final void showNoTeamFooter(FooterViewHolder footerHolder) {

        footerHolder.loadingText.setVisibility(View.VISIBLE);
        footerHolder.progressBar.setVisibility(View.GONE);
        footerHolder.loadingText.setText(R.string.no_team);

        // The click posts "usersNoTeamClick" with the footer's position.
        footerHolder.itemView.setOnClickListener(this::onNoTeamClick);
    }

    public void onEventMainThread(TypedPayload data) {

        // Reacts only to the collection's simple class name plus ":updateCollection", for example
        // "TaskCollection:updateCollection", and only while layout is not being computed.
        String eventName = collection.getClass().getSimpleName() + ":updateCollection";
        boolean isValid = data.getType().equals(eventName) && recyclerView != null && !recyclerView.isComputingLayout();
        updateBlankState(isValid);
    }

    public void onEventMainThread(RefreshEvent data) {

        String eventName = collection.getClass().getSimpleName() + ":updateCollection";
        // Any RefreshEvent refreshes the list whenever a RecyclerView is set and not in layout,
        // whatever the collection.
        updateBlankState(recyclerView != null && !recyclerView.isComputingLayout());
    }

    /**
     * Positions and counts depend on these flags, so after changing them the adapter has to be
     * notified before the list is laid out again.
     */
    public void setHeaderAndFooter(boolean header, boolean footer) {
        this.hasHeader = header;
        this.hasFooter = footer;
    }

    public void setLoading(RecyclerView recyclerView, boolean loading) {
        this.hasLoadingFlag = loading;
        // Rebinds the footer row so updateFooter shows or hides the progress bar.
        notifyItemChangedSafely(recyclerView, getFooterPosition());
    }

    public void setViews(RecyclerView recyclerView, BlankStateView blankStateView) {
        this.recyclerView = recyclerView;
        this.blankStateView = blankStateView;
    }

    /**
     * Holder for the sticky section headers created in onCreateHeaderViewHolder.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public FontTextView titleText;
        public ImageView imageView;

        public HeaderViewHolder(RowTaskHeaderBinding binding) {
            super(binding.getRoot());

            this.imageView = binding.headerImage;
            this.titleText = binding.headerText;
        }
    }

    /**
     * Holder for the footer row; bindFooterViewHolder decides whether it shows a progress bar or
     * the "no team" text.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;
        public FontTextView loadingText;

        public FooterViewHolder(FooterListBinding binding) {
            super(binding.getRoot());

            this.progressBar = binding.progressBar;
            this.loadingText = binding.text;
        }
    }

}
