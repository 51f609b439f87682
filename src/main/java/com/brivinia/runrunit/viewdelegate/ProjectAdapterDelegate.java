/*
 * Renders the RealmProject entries of a RealmModelList as recycler rows. The view type chooses the
 * row: a compact search row or a full project row. onBindViewHolder wraps each item in a Project,
 * sets the name and the click listener for both row kinds, and then fills the full row through the
 * bind and color helpers. These cover favorite, client, desired date, warning icon and colors,
 * estimated delivery and cost, people involved and hour progress. The constructor builds the
 * currency formatter once from the session's enterprise, and every row shares it. Row clicks go
 * out on the default EventBus as "projectClick" payloads that carry the adapter position.
 */
package com.brivinia.runrunit.viewdelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.EnterpriseConfiguration;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.utils.DateUtils;
import com.brivinia.runrunit.utils.PercentageUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.task.ui.EditableAdapter;
import app.ui.adapters.CollectionAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Date;

public class ProjectAdapterDelegate extends EditableAdapter<RealmModelList> {

    /**
     * After setupCurrencyFormat this holds the symbol that the currency reports for the default
     * locale, not the code it was looked up with. It is shown only in the estimated cost label.
     */
    public String currencySymbol;
    /**
     * Currency formatter whose symbol is blanked, so formatted costs carry only the number and the
     * symbol appears once in the label.
     */
    public NumberFormat currencyFormat;
    /**
     * Passed to getFullProjectString to build the client/project line in each full row.
     */
    public EnterpriseConfiguration enterpriseConfiguration = new EnterpriseConfiguration(true);

    public ProjectAdapterDelegate(Context context, CollectionAdapter.ViewType viewType) {
        super(context, viewType);
        setupCurrencyFormat();
    }

    /**
     * The enterprise value, or "BRL" when the enterprise is invalid or has no symbol, is passed to
     * Currency.getInstance. That call only accepts ISO 4217 codes and throws
     * IllegalArgumentException for anything else. The symbol is blanked afterwards so that the
     * formatted values and the label don't both show it.
     */
    public final void setupCurrencyFormat() {
        currencyFormat = java.text.NumberFormat.getCurrencyInstance();
        Enterprise enterprise = Session.getInstance().getEnterprise();
        currencySymbol = enterprise.isValid() && !Utils.isEmptyOrNull(enterprise.getCurrencySymbol()) ? enterprise.getCurrencySymbol() : "BRL";
        currencyFormat.setCurrency(Currency.getInstance(currencySymbol));

        // Keep the symbol for the label and strip it from the formatted values
        DecimalFormat format = (DecimalFormat) currencyFormat;
        // getDecimalFormatSymbols hands back a copy, so the changed symbols only take effect once
        // they are set back on the format.
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        currencySymbol = symbols.getCurrencySymbol();

        symbols.setCurrencySymbol("");
        format.setDecimalFormatSymbols(symbols);
    }

    @Override
    public boolean isForViewType(@NonNull RealmModelList items, int position) {
        // The delegate claims only positions whose raw item is a RealmProject; onBindViewHolder
        // relies on this for its cast.
        return items.getList().get(position) instanceof RealmProject;
    }

    @Override
    public void onBindViewHolder(@NonNull RealmModelList items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final Project project = new Project((RealmProject) items.getList().get(position));

        // Rows whose project is no longer valid are left without any binding.
        if (!project.isValid())
            return;

        ProjectCommonViewHolder commonViewHolder = (ProjectCommonViewHolder) holder;
        // The application context supplies the drawables and strings for every helper below.
        Context context = RunRunitApplication.getAppContext();

        commonViewHolder.txtName.setText(project.getName());
        bindClickListener(commonViewHolder);

        // Search rows hold only the name, so binding stops here for them.
        if (!(commonViewHolder instanceof ProjectViewHolder))
            return;

        ProjectViewHolder projectViewHolder = (ProjectViewHolder) commonViewHolder;

        projectViewHolder.projectFavorite.setImageDrawable(ContextCompat.getDrawable(context,
                project.isFavorite() ? R.drawable.ic_thumb_black_24px : R.drawable.ic_thumb_off_black_24px));
        projectViewHolder.clientName.setText(project.getFullProjectString(enterpriseConfiguration));

        // bindDesiredDate also runs bindWarnings. That sets the error icon and colors the delivery
        // and cost views, even when those views end up inside the hidden container below.
        bindDesiredDate(project, projectViewHolder);
        bindFavorite(project, projectViewHolder, context);

        // A project without tasks shows the "no tasks" text in place of the expanded data. Cost,
        // involvement and progress are then not bound.
        if (!project.hasTasks()) {
            projectViewHolder.textNoTasks.setVisibility(View.VISIBLE);
            projectViewHolder.containerDataExpanded.setVisibility(View.GONE);
            return;
        }

        projectViewHolder.textNoTasks.setVisibility(View.GONE);
        projectViewHolder.containerDataExpanded.setVisibility(View.VISIBLE);
        // The project's close date is shown as the estimated delivery date.
        projectViewHolder.estimatedDate.setText(Utils.formatShortDate(project.getCloseDate()));

        bindEstimatedCost(project, projectViewHolder, context);

        bindInvolved(project, projectViewHolder, context);
        bindProgress(project, projectViewHolder);
    }

    /**
     * The position is read when the click happens, not when the row is bound, so it follows moves
     * made after binding. The position can be RecyclerView.NO_POSITION if the holder has already
     * left the adapter.
     */
    public final void bindClickListener(final ProjectCommonViewHolder commonViewHolder) {
        commonViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                de.greenrobot.event.EventBus.getDefault().post(new TypedPayload(commonViewHolder.getAdapterPosition(), 0, "projectClick"));
            }
        });
    }

    /**
     * The whole cost block is hidden when Utils reports that the estimated cost may not be shown.
     */
    public final void bindEstimatedCost(Project project, ProjectViewHolder projectViewHolder, Context context) {
        if (!Utils.getInstance().canShowEstimatedCost()) {
            projectViewHolder.linearEstimatedCost.setVisibility(View.GONE);
            return;
        }

        projectViewHolder.linearEstimatedCost.setVisibility(View.VISIBLE);
        // The format uses the default locale's grouping. For example, in an en-US locale a total
        // of 1234.5 prints as "1,234.50", since the symbol has been blanked.
        projectViewHolder.estimatedCost.setText(currencyFormat.format(project.getTotalCost()));
        // The symbol is filled into the label string resource, so the label carries the currency
        // that the value omits.
        projectViewHolder.labelEstimatedCost.setText(String.format(context.getString(R.string.estimated_cost_short), currencySymbol));
    }

    /**
     * The checks are ordered by severity: a project that is already over-priced gets the hard
     * warning even if willBeOverPriced is also true. Only when neither holds are the default
     * colors restored, which also resets a recycled row.
     */
    public final void colorEstimatedCost(Project project, ProjectViewHolder projectViewHolder) {
        Context context = RunRunitApplication.getAppContext();

        if (project.isOverPriced()) {
            Utils.setIsHardWarningColorOnElements(context, projectViewHolder.labelEstimatedCost, projectViewHolder.estimatedCost);
            return;
        }

        if (project.willBeOverPriced()) {
            Utils.setIsSoftWarningColorOnElements(context, projectViewHolder.labelEstimatedCost, projectViewHolder.estimatedCost);
            return;
        }

        Utils.setIsDefaultColorOnElements(context, projectViewHolder.labelEstimatedCost, projectViewHolder.estimatedCost);
    }

    /**
     * Chooses the icon and text by the number of tasks being worked on. For example, 0 gives the
     * tie icon with the "nobody" text, 1 gives the single-employee text, and 3 puts "3" into the
     * plural string.
     */
    public final void bindInvolved(Project project, ProjectViewHolder projectViewHolder, Context context) {
        int workingCount = project.getTasksWorkingOnCount();

        switch (workingCount) {
            case 0:
                projectViewHolder.imgInvolved.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_account_tie_black_18px));
                projectViewHolder.textInvolved.setText(R.string.info_nobody_working_project);
                break;
            case 1:
                projectViewHolder.imgInvolved.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_account_black_18px));
                projectViewHolder.textInvolved.setText(R.string.info_one_employee_working_project);
                break;
            default:
                projectViewHolder.imgInvolved.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_account_black_18px));
                projectViewHolder.textInvolved.setText(String.format(context.getString(R.string.info_employee_working_project), String.valueOf(workingCount)));
        }
    }

    /**
     * Both branches call bindWarnings, so the icon and colors update whether or not a desired date
     * exists. Only the desired-date row itself is hidden when the date is null.
     */
    public final void bindDesiredDate(Project project, ProjectViewHolder projectViewHolder) {
        if (project.getDesiredDate() == null) {
            projectViewHolder.linearDesiredBellow.setVisibility(View.GONE);
            bindWarnings(project, projectViewHolder);
            return;
        }

        projectViewHolder.linearDesiredBellow.setVisibility(View.VISIBLE);
        bindWarnings(project, projectViewHolder);

        // A desired date on the current calendar day shows the "today" string instead of the
        // formatted date.
        if (DateUtils.isSameDay(project.getDesiredDate(), new Date())) {
            projectViewHolder.desiredDateBellow.setText(R.string.today);
        } else {
            projectViewHolder.desiredDateBellow.setText(Utils.formatShortDate(project.getDesiredDate()));
        }
    }


    /**
     * Same order as colorEstimatedCost: being late wins over willBeLate, and otherwise the default
     * colors are applied.
     */
    public final void colorEstimatedDelivery(Project project, ProjectViewHolder projectViewHolder) {
        Context context = RunRunitApplication.getAppContext();

        if (project.isLate()) {
            Utils.setIsHardWarningColorOnElements(context, projectViewHolder.labelEstimatedDelivery, projectViewHolder.estimatedDate);
            return;
        }

        if (project.willBeLate()) {
            Utils.setIsSoftWarningColorOnElements(context, projectViewHolder.labelEstimatedDelivery, projectViewHolder.estimatedDate);
            return;
        }

        Utils.setIsDefaultColorOnElements(context, projectViewHolder.labelEstimatedDelivery, projectViewHolder.estimatedDate);
    }

    /**
     * The listener captures the project and holder of this bind and is replaced on every rebind. A
     * click flips the flag, updates the icon at once so the user sees it without a rebind, and
     * then saves the project.
     */
    public final void bindFavorite(final Project project, final ProjectViewHolder projectViewHolder, final Context context) {
        projectViewHolder.container_project_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isFavorite = !project.isFavorite();

                project.setIsFavorite(isFavorite);
                projectViewHolder.projectFavorite.setImageDrawable(ContextCompat.getDrawable(context,
                        isFavorite ? R.drawable.ic_thumb_black_24px : R.drawable.ic_thumb_off_black_24px));
                project.save();
            }
        });
    }

    /**
     * The three segments get layout weights: the closed one from getTimeProgress, and the queued
     * and backlog ones from their share of the total hours. Because weights are relative, the
     * segments divide the row's space in proportion to these three values.
     */
    public final void bindProgress(Project project, ProjectViewHolder projectViewHolder) {
        double percentageBacklog = PercentageUtils.calculatePercentage(project.getBacklogHours(), project.getTotalHours());
        double percentageQueued = PercentageUtils.calculatePercentage(project.getQueuedHours(), project.getTotalHours());

        projectViewHolder.progressHourClosed.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, (float) project.getTimeProgress()));

        projectViewHolder.progressHourQueued.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, (float) percentageQueued));
        projectViewHolder.progressHourBacklog.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, (float) percentageBacklog));

        projectViewHolder.textHourProgress.setText(String.format("%s/%sh", project.getWorkedHours(), project.getTotalHours()));

        // Red marks hours used up while work remains. For example, 40 worked hours of 40 with one
        // queued task turns the closed segment red and shows the task numbers. With no queued or
        // in-progress tasks, it stays leaf-colored.
        if (project.getWorkedHours() >= project.getTotalHours() && project.getTasksQueuedCount() + project.getTasksWorkingOnCount() > 0) {
            projectViewHolder.progressHourClosed.setBackgroundResource(R.color.red);
            projectViewHolder.textTaskNumbers.setVisibility(View.VISIBLE);
        } else {
            projectViewHolder.progressHourClosed.setBackgroundResource(R.color.leaf);
            projectViewHolder.textTaskNumbers.setVisibility(View.GONE);
        }
    }

    /**
     * Groups the icon and both color checks so they are always applied together; bindDesiredDate
     * calls it on both of its paths.
     */
    public final void bindWarnings(Project project, ProjectViewHolder projectViewHolder) {
        bindErrorIcon(project, projectViewHolder);
        colorEstimatedDelivery(project, projectViewHolder);
        colorEstimatedCost(project, projectViewHolder);
    }

    /**
     * The bell check runs after the exclamation check and overwrites it. For example, a project
     * that is late and will also be over-priced shows the bell. The icon is hidden when no check
     * matches.
     */
    public final void bindErrorIcon(Project project, ProjectViewHolder projectViewHolder) {
        Context context = RunRunitApplication.getAppContext();
        Drawable icon = null;

        if (project.isLate() || project.isOverPriced())
            icon = ContextCompat.getDrawable(context, R.drawable.ic_exclamation_circle_black_18px);

        if (project.willBeLate() || project.willBeOverPriced())
            icon = ContextCompat.getDrawable(context, R.drawable.ic_bell_black_18px);

        if (icon != null) {
            projectViewHolder.imgErrorBellow.setVisibility(View.VISIBLE);
            projectViewHolder.imgErrorBellow.setImageDrawable(icon);
        } else {
            projectViewHolder.imgErrorBellow.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // viewType comes from the constructor. PROJECT_SEARCH rows get the compact layout and the
        // common holder, and all other types get the full project row. The view is inflated with
        // attach set to false because RecyclerView attaches rows itself.
        if (viewType == CollectionAdapter.ViewType.PROJECT_SEARCH)
            return new ProjectCommonViewHolder(inflater.inflate(R.layout.row_simple_search, parent, false));

        return new ProjectViewHolder(inflater.inflate(R.layout.row_project, parent, false));
    }

    /**
     * Holder for full project rows. Its binding requires every listed id in the row_project
     * layout.
     */
    public class ProjectViewHolder extends ProjectCommonViewHolder {
        @BindView(R.id.project_favorite)
        public ImageView projectFavorite;
        @BindView(R.id.client_name)
        public FontTextView clientName;
        @BindView(R.id.desired_date_bellow)
        public FontTextView desiredDateBellow;
        @BindView(R.id.label_desired_date_bellow)
        public FontTextView labelDesiredDateBellow;
        @BindView(R.id.text_involved)
        public FontTextView textInvolved;
        @BindView(R.id.img_error_bellow)
        public ImageView imgErrorBellow;
        @BindView(R.id.img_involved)
        public ImageView imgInvolved;
        @BindView(R.id.linear_desired_bellow)
        public LinearLayout linearDesiredBellow;
        @BindView(R.id.container_data_expanded)
        public LinearLayout containerDataExpanded;
        @BindView(R.id.hours_progress_closed)
        public LinearLayout progressHourClosed;
        @BindView(R.id.hours_progress_queued)
        public LinearLayout progressHourQueued;
        @BindView(R.id.hours_progress_backlog)
        public LinearLayout progressHourBacklog;
        @BindView(R.id.estimated_date)
        public FontTextView estimatedDate;
        @BindView(R.id.estimated_cost)
        public FontTextView estimatedCost;
        @BindView(R.id.text_hour_progress)
        public FontTextView textHourProgress;
        @BindView(R.id.text_no_tasks)
        public FontTextView textNoTasks;
        @BindView(R.id.label_estimated_cost)
        public FontTextView labelEstimatedCost;
        @BindView(R.id.container_project_favorite)
        public LinearLayout container_project_favorite;
        @BindView(R.id.linear_estimated_cost)
        public LinearLayout linearEstimatedCost;
        @BindView(R.id.text_task_numbers)
        public FontTextView textTaskNumbers;
        @BindView(R.id.label_estimated_delivery)
        public FontTextView labelEstimatedDelivery;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder with only the name view. It serves search rows directly and is the base of
     * ProjectViewHolder, so the name and click binding work for both.
     */
    public class ProjectCommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public FontTextView txtName;

        public ProjectCommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
