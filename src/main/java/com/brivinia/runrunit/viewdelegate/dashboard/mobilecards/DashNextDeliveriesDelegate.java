/*
 * Renders a dashboard card that pages through the first few projects of a sorted
 * ProjectCollection. Each page shows a project's name, estimated close date and a late warning; an
 * empty collection shows a blank or loading message. The collection is built once in the
 * constructor and refreshed there only if it starts empty, and each bind draws whatever it
 * currently holds. currentPage and pageCount are shared by the arrow handlers and redraw methods.
 * bindState caps pageCount at five and keeps currentPage within it. Tapping the content shows the
 * option dialog the first time, then launches the current project's detail screen.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.content.Context;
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
import com.brivinia.runrunit.collections.ProjectCollection;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.dashboard.DashNextDeliveries;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.TypedPayload;
import app.collections.PagedList;
import app.notification.redirect.ProjectDetailLauncher;
import app.ui.dashboard.metrics.BaseDashboardAdapter;
import app.ui.adapters.CollectionAdapter;
import app.ui.menu.DashOptionPopupMenu;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import io.realm.Sort;

public class DashNextDeliveriesDelegate extends BaseDashboardAdapter {

    /**
     * Upper bound on pages: with 8 projects pageCount is 5, and with 3 projects it is 3.
     */
    private static int defaultPageSize = 5;
    /**
     * One-based page index; subtract one to index the collection.
     */
    private int currentPage = 1;
    private int pageCount = defaultPageSize;

    private ProjectCollection projects;

    public DashNextDeliveriesDelegate(Context context, CollectionAdapter.ViewType viewType, HashMap<CollectionAdapter.ViewType, Boolean> expandedMap) {
        super(context, viewType, expandedMap);
        // Projects sorted by closed state, close date and name
        projects = ProjectCollection.createWithFilters(null,
                true, false, new String[]{"is_closed",
                        "close_date",
                        "name"},
                new Sort[]{Sort.ASCENDING,
                        Sort.ASCENDING,
                        Sort.ASCENDING}, true);

        // Starts a fetch only when nothing is stored yet. Otherwise the stored projects are drawn,
        // and nothing here refreshes them.
        if (projects.size() == 0) {
            loadData();
        }
    }

    private void showBlankState(DashboardNextDeliveriesHolder holder) {
        // Holders are reused, so nothing is drawn when this holder's item view type differs from
        // this delegate's view type ordinal.
        if (viewType.ordinal() != holder.getItemViewType()) {
            return;
        }
        holder.linearPage.setVisibility(View.GONE);
        holder.txtDescription.setVisibility(View.GONE);
        holder.linearDeliveryDate.setVisibility(View.GONE);
        holder.txtTitle.setVisibility(View.INVISIBLE);
        holder.linearBlankState.setVisibility(View.VISIBLE);
        // Shows the loading text while the request cache has a pending request for the
        // collection's URL.
        if (RunRunitApplication.getInstance().getRequestCache().isPending(projects.getRequestUrl())) {
            holder.txtBlankState.setText(R.string.loading);
        } else {
            holder.txtBlankState.setText(R.string.blank_state_next_deliveries);
        }
    }

    private void bindClickListeners(final DashboardOption dashboardOption, final DashboardNextDeliveriesHolder holder) {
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
                // Paging stops at page 1; there is no wraparound.
                if (currentPage == 1) {
                    return;
                }
                currentPage--;
                postRefresh(holder);
            }
        });
        holder.imgArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 8 projects pageCount is 5, so a tap on page 5 does nothing.
                if (currentPage == pageCount) {
                    return;
                }
                currentPage++;
                postRefresh(holder);
            }
        });
        holder.linearContent.setOnClickListener(new View.OnClickListener() {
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

    private void showProjectContent(final DashboardNextDeliveriesHolder holder) {
        if (viewType.ordinal() != holder.getItemViewType()) {
            return;
        }
        holder.linearBlankState.setVisibility(View.GONE);
        holder.linearPage.setVisibility(View.VISIBLE);
        holder.txtDescription.setVisibility(View.VISIBLE);
        holder.txtTitle.setVisibility(View.VISIBLE);
        holder.linearDeliveryDate.setVisibility(View.VISIBLE);

        // With no projects only the visibility changes above apply; the text, date and arrows keep
        // their previous values.
        if (projects.isEmpty()) {
            return;
        }

        // Any exception while reading or formatting is logged under the tag
        // DashNextDeliveriesDelegate:setViewState and not rethrown. The views stay as far as they
        // had been updated.
        try {
            // Page 2 builds a Project from the item at index 1.
            Project project = new Project(projects.getItem(currentPage - 1));

            fadeIn(holder.linearContent);
            holder.txtDescription.setText(project.getName());
            String closeDate = Utils.formatShortDate(project.getCloseDate());
            holder.txtDate.setText(String.format(context.getString(R.string.info_estimated_date), closeDate));

            // The warning shows when the project is late or will be late. The hard icon appears
            // only when it is already late, and the soft icon otherwise.
            holder.imgError.setVisibility(project.isLate() || project.willBeLate() ? View.VISIBLE : View.GONE);
            holder.imgError.setImageResource(project.isLate() ? R.drawable.ic_warning_hard : R.drawable.ic_warning_soft);

            // The counter uses pageCount, not the collection size. With 8 projects on page 2,
            // info_of is formatted with 2 and 5.
            String info = String.format(context.getString(R.string.info_of), currentPage, pageCount);
            holder.txtInfoPage.setText(info);

            holder.imgArrowLeft.setImageResource(currentPage == 1 ? R.drawable.bt_arrow_left_grey : R.drawable.bt_arrow_left_water);
            holder.imgArrowRight.setImageResource(currentPage == pageCount ? R.drawable.bt_arrow_right_grey : R.drawable.bt_arrow_right_water);
        } catch (Exception ex) {
            Utils.logException(DashNextDeliveriesDelegate.class.getSimpleName() + ":setViewState", ex);
        }
    }

    private void bindState(DashboardNextDeliveriesHolder holder) {
        if (projects.isEmpty()) {
            showBlankState(holder);
        } else {
            // Takes the smaller of the size and five. If the user was on page 4 and only 2
            // projects remain, currentPage becomes 2.
            pageCount = projects.size() <= defaultPageSize ? projects.size() : defaultPageSize;
            if (currentPage > pageCount) {
                currentPage = pageCount;
            }
            showProjectContent(holder);
        }
    }

    @Override
    public void navigateToDetails() {
        if (projects.isEmpty()) {
            // An empty collection posts a TypedPayload carrying this class's simple name on the
            // default EventBus and does not navigate.
            EventBus.getDefault().post(new TypedPayload(DashNextDeliveriesDelegate.class.getSimpleName()));
            return;
        }

        // Clamps to the current size so the index below stays in range. For example, page 5 with 3
        // projects reads index 2.
        if (currentPage > projects.size()) {
            currentPage = projects.size();
        }
        Project project = new Project(projects.getItem(currentPage - 1));
        new ProjectDetailLauncher(context, project).startProjectDetail();
    }

    @Override
    public void loadData() {
        // The refresh is left to the collection. showBlankState detects it through the pending
        // request for the collection's URL.
        projects.refresh();
    }

    @Override
    public boolean isForViewType(@NonNull PagedList items, int position) {
        // Matches rows by simple class name, so only items whose class is named exactly
        // DashNextDeliveries select this delegate.
        return items.getList().get(position).getClass().getSimpleName().equals(DashNextDeliveries.class.getSimpleName());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new DashboardNextDeliveriesHolder(inflater.inflate(R.layout.row_dash_card_next_deliveries, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PagedList items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        final DashboardNextDeliveriesHolder holder = (DashboardNextDeliveriesHolder) viewHolder;
        // Reads the option at the holder's current adapter position, not at the position argument.
        final DashboardOption dashboardOption = ((DashboardOption) (items.getList().get(holder.getAdapterPosition())));
        collapse();
        bindClickListeners(dashboardOption, holder);
        // Unlike the blog card, no refresh starts here; the card draws the collection as it
        // currently stands.
        bindState(holder);
    }

    /**
     * Holder for row_dash_card_next_deliveries. ButterKnife.bind fills the annotated fields
     * through the generated binding class.
     */
    class DashboardNextDeliveriesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        FontTextView txtTitle;
        @BindView(R.id.img_options)
        AppCompatImageView imgOptions;
        @BindView(R.id.linear_title)
        LinearLayout linearTitle;
        @BindView(R.id.txt_description)
        FontTextView txtDescription;
        @BindView(R.id.img_error)
        AppCompatImageView imgError;
        @BindView(R.id.txt_date)
        FontTextView txtDate;
        @BindView(R.id.linear_delivery_date)
        LinearLayout linearDeliveryDate;
        @BindView(R.id.txt_blank_state)
        FontTextView txtBlankState;
        @BindView(R.id.linear_blank_state)
        LinearLayout linearBlankState;
        @BindView(R.id.img_arrow_left)
        AppCompatImageView imgArrowLeft;
        @BindView(R.id.txt_info_page)
        FontTextView txtInfoPage;
        @BindView(R.id.img_arrow_right)
        AppCompatImageView imgArrowRight;
        @BindView(R.id.linear_page)
        LinearLayout linearPage;
        @BindView(R.id.linear_content)
        LinearLayout linearContent;

        DashboardNextDeliveriesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void postRefresh(final DashboardNextDeliveriesHolder holder) {
        // Fades the whole content block out and hands the redraw to fadeOut as its callback.
        // showProjectContent then fills the next project and calls fadeIn on the block.
        fadeOut(holder.linearContent, new Runnable() {
            @Override
            public void run() {
                showProjectContent(holder);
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
