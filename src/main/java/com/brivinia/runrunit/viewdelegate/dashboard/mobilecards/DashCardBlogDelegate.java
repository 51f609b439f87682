/*
 * Renders a dashboard card that pages through blog feed items one at a time, with a page counter
 * and left and right arrows. When the feed has nothing, it shows a blank or loading message
 * instead. Binding a row attaches the click handlers, draws the card from the items FeedManager
 * already holds, and asks FeedManager to refresh so the card is drawn again when loading ends.
 * currentPage and pageCount are shared by every handler, and bindState keeps currentPage within 1
 * and the feed size. Tapping the title or the blank state shows the option dialog the first time,
 * and later opens the current item's share URL through a browser chooser.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.dashboard.DashCardBlog;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.main.common.listener.CompletionListener;
import app.collections.PagedList;
import h.n.a.r.feed.FeedItem;
import h.n.a.r.feed.FeedManager;
import app.ui.dashboard.metrics.BaseDashboardAdapter;
import app.ui.adapters.CollectionAdapter;
import app.ui.menu.DashOptionPopupMenu;

import java.util.HashMap;
import java.util.List;

public class DashCardBlogDelegate extends BaseDashboardAdapter {

    /**
     * One-based index of the item on screen; subtract one to index the feed list.
     */
    private int currentPage = 1;
    /**
     * Last reachable page. The starting value of 10 holds only until bindState sets it to the feed
     * size.
     */
    private int pageCount = 10;

    public DashCardBlogDelegate(Context context, CollectionAdapter.ViewType viewType, HashMap<CollectionAdapter.ViewType, Boolean> expandedMap) {
        super(context, viewType, expandedMap);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new DashboardCardHolder(inflater.inflate(R.layout.row_dash_card_blog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PagedList items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        final DashboardCardHolder holder = (DashboardCardHolder) viewHolder;
        // Reads the option at the holder's current adapter position, not at the position argument.
        final DashboardOption dashboardOption = ((DashboardOption) (items.getList().get(holder.getAdapterPosition())));
        collapse();
        bindClickListeners(dashboardOption, holder);

        // The refresh callback redraws this same holder once the feed finishes. The direct call
        // below draws the cached items, or the loading text, straight away.
        FeedManager.getInstance().refresh(new CompletionListener() {
            @Override
            public void onComplete() {
                bindState(holder);
            }
        });
        bindState(holder);
    }

    private void showBlankState(DashboardCardHolder holder) {
        // Holders are reused and the refresh callback keeps a reference to this one, so drawing is
        // skipped when its item view type no longer equals this delegate's view type ordinal.
        if (viewType.ordinal() != holder.getItemViewType()) {
            return;
        }
        // While FeedManager reports a fetch in progress, an empty feed reads as loading rather
        // than as the blank message.
        if (FeedManager.getInstance().isLoading()) {
            holder.txtBlankState.setText(R.string.loading);
        } else {
            holder.txtBlankState.setText(R.string.blank_state_dash_card_blog);
        }
        holder.linearPage.setVisibility(View.GONE);
        holder.txtDescription.setVisibility(View.GONE);
        holder.linearBlankState.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the title's space in the layout.
        holder.txtTitle.setVisibility(View.INVISIBLE);
    }

    private void bindClickListeners(final DashboardOption dashboardOption, final DashboardCardHolder holder) {
        holder.imgOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DashOptionPopupMenu(context,
                        holder.imgOptions, R.menu.menu_dash_option,
                        dashboardOption, createOptionCallback(dashboardOption)).show();
            }
        });

        holder.imgArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paging stops at the first page; there is no wraparound.
                if (currentPage == 1) {
                    return;
                }
                currentPage--;
                postPageUpdate(holder);
            }
        });
        holder.imgArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With five feed items pageCount is 5, so a tap while on page 5 does nothing.
                if (currentPage == pageCount) {
                    return;
                }
                currentPage++;
                postPageUpdate(holder);
            }
        });
        holder.txtDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOptionTap(dashboardOption);
            }
        });
        holder.linearBlankState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOptionTap(dashboardOption);
            }
        });
    }

    private void showPageContent(final DashboardCardHolder holder) {
        if (viewType.ordinal() != holder.getItemViewType()) {
            return;
        }
        holder.linearBlankState.setVisibility(View.GONE);
        holder.linearPage.setVisibility(View.VISIBLE);
        holder.txtDescription.setVisibility(View.VISIBLE);
        holder.txtTitle.setVisibility(View.VISIBLE);

        List<FeedItem> items = FeedManager.getInstance().getItems();
        // With an empty feed only the visibility changes above apply; the text, counter and arrows
        // keep their previous values.
        if (items.isEmpty()) {
            return;
        }

        fadeIn(holder.txtDescription);
        // Page 3 shows the title of items.get(2).
        holder.txtDescription.setText(items.get(currentPage - 1).getTitle());

        // The info_of string is formatted with the page and the feed size, for example 2 and 7 for
        // the second of seven items.
        String info = String.format(context.getString(R.string.info_of), currentPage, items.size());
        holder.txtInfoPage.setText(info);

        // Arrows turn grey at the ends. Page 1 greys the left arrow, and a page equal to pageCount
        // greys the right one.
        holder.imgArrowLeft.setImageResource(currentPage == 1 ? R.drawable.bt_arrow_left_grey : R.drawable.bt_arrow_left_water);
        holder.imgArrowRight.setImageResource(currentPage == pageCount ? R.drawable.bt_arrow_right_grey : R.drawable.bt_arrow_right_water);
    }

    private void bindState(DashboardCardHolder holder) {
        List<FeedItem> feeds = FeedManager.getInstance().getItems();
        if (feeds.isEmpty()) {
            showBlankState(holder);
        } else {
            // pageCount follows the feed size. If the user was on page 8 and the feed now has 6
            // items, currentPage becomes 6.
            pageCount = feeds.size();
            if (currentPage > pageCount) {
                currentPage = pageCount;
            }
            showPageContent(holder);
        }
    }

    @Override
    public void navigateToDetails() {
        // Nothing opens while the feed is empty.
        if (FeedManager.getInstance().getItems().isEmpty()) {
            return;
        }

        // Opens the item currently on screen, the same index showPageContent reads.
        FeedItem feed = FeedManager.getInstance().getItems().get(currentPage - 1);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(feed.getShareUrl()));
        // Provide title and allow the user to choose a browser
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.choose_browser));
        context.startActivity(chooser);
    }

    @Override
    public void loadData() {
    }

    @Override
    public boolean isForViewType(@NonNull PagedList items, int position) {
        // Matches rows by simple class name, so only items whose class is named exactly
        // DashCardBlog select this delegate.
        return items.getList().get(position).getClass().getSimpleName().equals(DashCardBlog.class.getSimpleName());
    }

    /**
     * Holder for row_dash_card_blog. ButterKnife.bind fills the annotated fields through the
     * generated DashCardBlogDelegate$DashboardCardHolder_ViewBinding class.
     */
    class DashboardCardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        FontTextView txtTitle;
        @BindView(R.id.img_options)
        AppCompatImageView imgOptions;
        @BindView(R.id.linear_title)
        LinearLayout linearTitle;
        @BindView(R.id.txt_description)
        FontTextView txtDescription;
        @BindView(R.id.img_arrow_left)
        AppCompatImageView imgArrowLeft;
        @BindView(R.id.txt_info_page)
        FontTextView txtInfoPage;
        @BindView(R.id.img_arrow_right)
        AppCompatImageView imgArrowRight;
        @BindView(R.id.linear_page)
        LinearLayout linearPage;
        @BindView(R.id.linear_blank_state)
        LinearLayout linearBlankState;
        @BindView(R.id.txt_blank_state)
        FontTextView txtBlankState;

        DashboardCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void postPageUpdate(final DashboardCardHolder holder) {
        // Fades the title out and hands the redraw to fadeOut as its callback. showPageContent
        // then sets the new title and calls fadeIn on it.
        fadeOut(holder.txtDescription, new Runnable() {
            @Override
            public void run() {
                showPageContent(holder);
            }
        });
    }

    private void handleOptionTap(DashboardOption dashboardOption) {
        // The first tap stores the first-time flag in the general preferences and shows the option
        // dialog; every later tap goes to navigateToDetails.
        if (!dashboardOption.isFirstTimeOpened()) {
            dashboardOption.setFirstTimeOpened(RunRunitApplication.getInstance().getGeneralPrefs(), true);
            showOptionDialog(dashboardOption, true);
        } else {
            navigateToDetails();
        }
    }
}
