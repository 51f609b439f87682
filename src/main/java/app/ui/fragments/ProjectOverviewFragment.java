/*
 * Drives the project detail screen. It shows a summary (description, desired date, budget),
 * progress bars for tasks, hours and cost, lateness and overspend warnings, and a horizontal list
 * of involved users. initVariables reads the project from the arguments and builds the currency
 * formats, a layout listener that shortens long descriptions, and the user adapter. updateUI
 * redraws everything through bindSummary, bindProgress and bindWarnings. While resumed, a Realm
 * change listener on the project model calls updateUI, and onPause removes it. Tapping a progress
 * panel swaps in the tasks, hours or cost fragment, carrying the same project in its arguments.
 */
package app.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.collections.InvolvedUserCollection;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmProjectDescription;
import com.brivinia.runrunit.utils.PercentageUtils;
import com.brivinia.runrunit.utils.ProjectCostHelper;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.TypefaceSpan;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.ExtraCostActivity;
import com.brivinia.runrunit.views.activities.ProjectDetailActivity;
import com.brivinia.runrunit.views.activities.ProjectDetailDescriptionActivity;

import app.JobEvent;
import app.TypedPayload;
import app.ui.binding.FragmentProjectDetailBinding;
import app.ui.adapters.UserAdapter;
import app.dialogs.ArchiveProjectDialog;
import app.dialogs.BudgetDialog;
import app.dialogs.DesiredDateDialog;
import app.dialogs.ProjectWarningDialog;

import io.realm.RealmChangeListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class ProjectOverviewFragment extends BaseRealmFragment {

    /**
     * Kept in a field so the listener can remove and re-add itself around its own setText call.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Task count recorded the last time setUIEvents ran. updateUI treats zero here plus a positive
     * current count as the signal to wire the progress handlers that were skipped earlier.
     */
    public int totalTasksCount = 0;

    //Binding
    @Nullable
    public FragmentProjectDetailBinding binding;

    // Data
    public Project project;
    /**
     * Backs the adapter; successUI replaces its items with the project's current involved users.
     */
    public InvolvedUserCollection involvedUsers;
    /**
     * Set by the scroll listener whenever the scroll view is away from the top; onResume clears it
     * and scrolls back up.
     */
    public boolean scrolledDown;

    /**
     * currencyFormat prints the enterprise currency symbol followed by a space;
     * plainCurrencyFormat prints the amount with an empty symbol.
     */
    public NumberFormat currencyFormat;
    public NumberFormat plainCurrencyFormat;
    public UserAdapter adapter;
    public FragmentManager fragmentManager;
    /**
     * Used for the delayed scroll in onResume; onDestroyView clears its pending callbacks.
     */
    public Handler handler;
    /**
     * Created once and reused, so that removeChangeListener and addChangeListener always refer to
     * the same instance.
     */
    public RealmChangeListener<RealmProject> projectListener;

    @Override
    public void onResume() {
        super.onResume();
        // Without a realm or a valid project, no listener is attached and nothing is refreshed.
        if(realm == null || project == null || !project.isValid()) return;
        // Removing before adding means repeated resumes never leave the listener registered twice;
        // updateUI then draws the current data at once instead of waiting for a change.
        ensureChangeListener();
        this.project.getModel().removeChangeListener(projectListener);
        this.project.getModel().addChangeListener(projectListener);
        updateUI();
        project.fetch();

        if (scrolledDown) {
            scrolledDown = false;
            // The scroll is posted 100 ms later. scrollToTop checks the binding because the view
            // may be gone by then.
            handler.postDelayed(this::scrollToTop, 100);
        }
    }

    public final void ensureChangeListener() {
        if(projectListener != null) return;
        // The lambda parameter shadows the project field; the changed model itself is ignored and
        // the whole screen is redrawn.
        projectListener = project -> onProjectChanged(project);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same guard as onResume, so removal is only tried when the listener could have
        // been attached.
        if(realm != null && project != null && project.isValid()){
            this.project.getModel().removeChangeListener(projectListener);
        }
    }

    private void onProjectChanged(RealmProject model) {
        updateUI();
    }

    @Override
    public void initVariables() {
        // Requires the fragment to be attached, since the fragment manager comes from the host
        // activity.
        fragmentManager = getActivity().getSupportFragmentManager();
        handler = new Handler();

        setHasOptionsMenu(true);

        binding.progressTask.imgArrowProgressTask.setVisibility(View.VISIBLE);
        binding.progressHour.imgArrowProgressHour.setVisibility(View.VISIBLE);
        binding.progressCost.imgArrowProgressCost.setVisibility(View.VISIBLE);

        Bundle args = getArguments();

        if (args != null)
            project = args.getParcelable("project");

        // A missing or invalid project leaves the screen and returns early. The currency formats,
        // layout listener and adapter are then never built.
        if (project == null || !project.isValid()) {
            getActivity().onBackPressed();
            return;
        }

        // The formats must exist before bindSummary and bindProgress call format on them.
        setupCurrencyFormats();

        // Runs on every global layout pass. It re-sets the description click handler to open the
        // description editor, then shortens the text when it exceeds the configured line limit.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding == null) return;

                binding.txtProjectDescription.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ctx, ProjectDetailDescriptionActivity.class);
                        intent.putExtra("project_uuid", project.getUuid());
                        intent.putExtra("is_editing", true);
                        startActivity(intent);
                    }
                });

                int maxLines = ctx.getResources().getInteger(R.integer.description_line_limit);
                // A description within the limit keeps its full text and is left untouched.
                if (binding.txtProjectDescription.getLineCount() <= maxLines) {
                    return;
                }

                // Takes the text shown on the first maxLines lines, drops its last 12 characters
                // to make room, trims it and appends "... " plus the upper-cased show-more label.
                // For 200 visible characters, the first 188 are kept. Math.max stops the cut from
                // going negative when fewer than 12 characters are visible.
                int startIndex = binding.txtProjectDescription.getLayout().getLineStart(0);
                int endIndex = binding.txtProjectDescription.getLayout().getLineEnd(maxLines - 1);
                String preResizeText = binding.txtProjectDescription.getText().toString().substring(startIndex, endIndex);
                String suffix = "... " + ctx.getString(R.string.action_showMore).toUpperCase();
                String postResizeText = preResizeText.substring(0, Math.max(0, preResizeText.length() - 12)).trim() + suffix;
                SpannableStringBuilder str = new SpannableStringBuilder(postResizeText);
                // Only the appended suffix gets the colour, bold, caption size and semibold font
                // spans.
                int boldStart = postResizeText.indexOf(suffix);
                int boldEnd = boldStart + suffix.length();
                str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.water)), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.font_size_caption)), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new TypefaceSpan(ctx, "OpenSans-Semibold.ttf"), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The listener is detached while the text is replaced and attached again
                // afterwards. If the shortened text still exceeds maxLines, the next pass shortens
                // it again.
                if (binding.txtProjectDescription.getViewTreeObserver() != null) {
                    binding.txtProjectDescription.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
                binding.txtProjectDescription.setText(str);
                binding.txtProjectDescription.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        };
        binding.txtProjectDescription.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // Adapters
        involvedUsers = InvolvedUserCollection.wrap(project.getInvolvedUsers());
        // The adapter reads from the wrapper, so replacing the wrapper's items and calling reload
        // updates the list.
        adapter = new UserAdapter(involvedUsers);

        // RecyclerView
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false);
        // Involved users scroll horizontally.
        binding.involvedRecyclerView.setLayoutManager(layoutManager);
        binding.involvedRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentProjectDetailBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);

        // Subscribes through the base class to both the project and its description model.
        listenTo(RealmProject.class, RealmProjectDescription.class);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The edit and archive items of this menu are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.edit_project, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Fills the summary. A missing or empty description shows a grey placeholder. A missing
     * desired date shows "none". A budget of zero or less also shows "none" rather than a
     * formatted amount.
     */
    @SuppressLint("SetTextI18n")
    public final void bindSummary() {
        ((ProjectDetailActivity) getActivity()).setupToolbar();
        ((ProjectDetailActivity) getActivity()).setOverflowIcon(R.drawable.ic_settings);

        if (project.getDescription() != null && !Utils.isEmptyOrNull(project.getDescription().getDescription())) {
            binding.txtProjectDescription.setText(project.getDescription().getDescription());
            binding.txtProjectDescription.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        } else {
            binding.txtProjectDescription.setText(getString(R.string.no_description));
            binding.txtProjectDescription.setTextColor(ContextCompat.getColor(ctx, R.color.medium_grey));
        }

        if (project.getDesiredDate() != null) {
            binding.txtDesiredDelivery.setText(Utils.formatShortDate(project.getDesiredDate()));
        } else {
            binding.txtDesiredDelivery.setText(R.string.none);
        }

        if (project.getBudgetedCost() > 0) {
            binding.txtDesiredCost.setText(currencyFormat.format(project.getBudgetedCost()));
        } else {
            binding.txtDesiredCost.setText(R.string.none);
        }
    }

    /**
     * A project that is invalid or has no tasks shows dashes and zeros, hides the percentage
     * labels and the estimated-time row, and returns before any bar is weighted.
     */
    public final void bindProgress() {
        if (!project.isValid() || !project.hasTasks()) {
            binding.txtEstimatedDelivery.setText("-");
            binding.txtEstimatedStart.setText("-");
            binding.txtEstimatedCost.setText("-");
            binding.progressTask.txtProjectNumberTasks.setText("0");
            binding.progressHour.txtProjectHours.setText("0");
            binding.progressCost.txtProjectCost.setText("0");
            binding.progressTask.txtProjectPercentTasks.setVisibility(View.INVISIBLE);
            binding.progressHour.txtProjectPercentHours.setVisibility(View.INVISIBLE);
            binding.progressCost.txtProjectPercentCost.setVisibility(View.INVISIBLE);
            binding.linearEstimatedTime.setVisibility(View.GONE);
            return;
        }

        binding.progressTask.txtProjectPercentTasks.setVisibility(View.VISIBLE);
        binding.progressHour.txtProjectPercentHours.setVisibility(View.VISIBLE);
        binding.progressCost.txtProjectPercentCost.setVisibility(View.VISIBLE);

        // The estimated start and delivery row appears only when at least one user is involved.
        if (project.getInvolvedUsers() == null || project.getInvolvedUsers().size() == 0) {
            binding.linearEstimatedTime.setVisibility(View.GONE);
        } else {
            binding.linearEstimatedTime.setVisibility(View.VISIBLE);
        }

        // Cost panels and the extra-cost button follow the same permission check as in updateUI,
        // so they stay consistent when bindProgress runs on its own.
        if (Utils.getInstance().canShowEstimatedCost()) {
            binding.linearInvolvedUsers.setVisibility(View.VISIBLE);
            binding.progressCost.linearProjectCost.setVisibility(View.VISIBLE);
            binding.txtEstimatedCost.setText(currencyFormat.format(project.getTotalCost()));
            binding.btnProjectExtraCost.setVisibility(View.VISIBLE);
        } else {
            binding.linearInvolvedUsers.setVisibility(View.GONE);
            binding.progressCost.linearProjectCost.setVisibility(View.GONE);
            binding.btnProjectExtraCost.setVisibility(View.GONE);
        }

        binding.txtEstimatedStart.setText(Utils.formatShortDate(project.getStartDate()));
        binding.txtEstimatedDelivery.setText(Utils.formatShortDate(project.getCloseDate()));

        // Tasks Progress
        binding.progressTask.txtProjectNumberTasks.setText(String.format("%s / %s", project.getTasksClosedCount(), project.getTotalTasks()));
        // The task bar's four segments are weighted by the formatted closed, working, queued and
        // backlog percentages.
        binding.progressTask.txtProjectPercentTasks.setText(String.format("%s %%", project.getPercentageClosedFormatted()));

        binding.progressTask.progressClosed.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, project.getPercentageClosedFormatted()));
        binding.progressTask.progressWorking.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, project.getPercentageWorkingFormatted()));
        binding.progressTask.progressQueued.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, project.getPercentageQueuedFormatted()));
        binding.progressTask.progressBacklog.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, project.getPercentageBacklogFormatted()));

        // Hours Progress
        double backlogWidth = PercentageUtils.calculatePercentage(project.getBacklogHours(), project.getTotalHours());
        // The hours bar repeats ProjectHoursFragment's logic: it turns red when worked hours reach
        // the total while tasks are still queued or in progress.
        double queuedWidth = PercentageUtils.calculatePercentage(project.getQueuedHours(), project.getTotalHours());
        binding.progressHour.txtProjectHours.setText(String.format("%s/%sh", project.getWorkedHours(), project.getTotalHours()));
        binding.progressHour.txtProjectPercentHours.setText(String.format("%s%%", project.getPercentHours()));

        binding.progressHour.hoursProgressClosed.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, (float) project.getTimeProgress()));
        binding.progressHour.hoursProgressQueued.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, (float) queuedWidth));
        binding.progressHour.hoursProgressBacklog.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, (float) backlogWidth));
        boolean red = project.getWorkedHours() >= project.getTotalHours() && project.getTasksQueuedCount()+project.getTasksWorkingOnCount() > 0;
        binding.progressHour.hoursProgressClosed.setBackgroundResource(red ? R.color.red : R.color.leaf);

        // Cost Progress
        ProjectCostHelper.initProjectProgressCost(
                binding.progressCost.txtProjectCost, currencyFormat, plainCurrencyFormat,
                binding.progressCost.txtProjectPercentCost, binding.progressCost.progressProjectCost, binding.progressCost.progressProjectBudget, project
        );
    }

    /**
     * Checks are ordered so that an actual problem wins over a predicted one. Late shows a filled
     * red triangle, will-be-late an outline orange one, and neither hides the icon and restores
     * the default colour. Cost follows the same pattern with isOverPriced and willBeOverPriced.
     */
    public final void bindWarnings() {
        if (project.isLate()) {
            binding.imgErrorEstimatedTime.setVisibility(View.VISIBLE);
            binding.imgErrorEstimatedTime.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_error_triangle_fill));
            binding.txtEstimatedDelivery.setTextColor(ContextCompat.getColor(ctx, R.color.red));
        } else if (project.willBeLate()) {
            binding.imgErrorEstimatedTime.setVisibility(View.VISIBLE);
            binding.imgErrorEstimatedTime.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_error_triangle));
            binding.txtEstimatedDelivery.setTextColor(ContextCompat.getColor(ctx, R.color.orange));
        } else {
            binding.imgErrorEstimatedTime.setVisibility(View.GONE);
            binding.txtEstimatedDelivery.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        }

        if (project.isOverPriced()) {
            binding.imgErrorEstimatedCost.setVisibility(View.VISIBLE);
            binding.imgErrorEstimatedCost.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_error_triangle_fill));
            binding.txtEstimatedCost.setTextColor(ContextCompat.getColor(ctx, R.color.red));
        } else if (project.willBeOverPriced()) {
            binding.imgErrorEstimatedCost.setVisibility(View.VISIBLE);
            binding.imgErrorEstimatedCost.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_error_triangle));
            binding.txtEstimatedCost.setTextColor(ContextCompat.getColor(ctx, R.color.orange));
        } else {
            binding.imgErrorEstimatedCost.setVisibility(View.GONE);
            binding.txtEstimatedCost.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        }
    }

    /**
     * Both formats start from the default locale's currency format. The enterprise value is passed
     * to Currency.getInstance, so it must be an ISO 4217 code; null falls back to "BRL", and an
     * unknown code makes getInstance throw IllegalArgumentException.
     */
    public final void setupCurrencyFormats() {
        currencyFormat = NumberFormat.getCurrencyInstance();
        plainCurrencyFormat = NumberFormat.getCurrencyInstance();

        Enterprise enterprise = Session.getInstance().getEnterprise();
        currencyFormat.setCurrency(Currency.getInstance(enterprise.getCurrencySymbol() == null ? "BRL" : enterprise.getCurrencySymbol()));
        DecimalFormatSymbols symbols = ((DecimalFormat) currencyFormat).getDecimalFormatSymbols();
        // A space is appended to the symbol, so a symbol of "$" prints amounts as "$ 12.00".
        symbols.setCurrencySymbol(symbols.getCurrencySymbol() + " ");
        ((DecimalFormat) currencyFormat).setDecimalFormatSymbols(symbols);

        DecimalFormatSymbols symbols2 = ((DecimalFormat) plainCurrencyFormat).getDecimalFormatSymbols();
        // The plain format keeps the locale's own currency for its fraction digits, but prints no
        // symbol.
        symbols2.setCurrencySymbol("");
        ((DecimalFormat) plainCurrencyFormat).setDecimalFormatSymbols(symbols2);
    }

    private void scrollToTop() {
        if (binding == null) return;
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }

    /**
     * Reuses a fragment already registered under its simple class name. Otherwise it creates one
     * with an empty Bundle, so callers can always put into getArguments.
     */
    public final Fragment getTasksFragment() {
        Fragment fragment;
        if ((fragment = fragmentManager.findFragmentByTag(ProjectDetailFragment.class.getSimpleName())) != null) {
            return fragment;
        }
        fragment = new ProjectDetailFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public final Fragment getHoursFragment() {
        Fragment fragment;
        if ((fragment = fragmentManager.findFragmentByTag(ProjectHoursFragment.class.getSimpleName())) != null) {
            return fragment;
        }
        fragment = new ProjectHoursFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public final Fragment getCostFragment() {
        Fragment fragment;
        if ((fragment = fragmentManager.findFragmentByTag(ProjectCostFragment.class.getSimpleName())) != null) {
            return fragment;
        }
        fragment = new ProjectCostFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The project is written into the arguments even of a reused fragment. The target container is
     * the parent of this fragment's view, or R.id.frameLayout when there is no view.
     */
    private void openTasksFragment(View v) {
        Fragment fragment = getTasksFragment();
        fragment.getArguments().putParcelable("project", project);
        Utils.moveFragment(fragment, fragmentManager, true, false,
                getView() != null ? ((ViewGroup) getView().getParent()).getId() : R.id.frameLayout);
    }

    private void openHoursFragment(View v) {
        Fragment fragment = getHoursFragment();
        fragment.getArguments().putParcelable("project", project);
        Utils.moveFragment(fragment, fragmentManager, true, false,
                getView() != null ? ((ViewGroup) getView().getParent()).getId() : R.id.frameLayout);
    }

    private void openCostsFragment(View v) {
        Fragment fragment = getCostFragment();
        fragment.getArguments().putParcelable("project", project);
        Utils.moveFragment(fragment, fragmentManager, true, false,
                getView() != null ? ((ViewGroup) getView().getParent()).getId() : R.id.frameLayout);
    }

    /**
     * Events tagged with the archive menu id are ignored. For "involvedUserClick", the payload's
     * count is the adapter position of the tapped user, whose task list is then opened.
     */
    public void onEventMainThread(TypedPayload connection) {
        if (connection.getType().equals("context" + R.id.menu_action_archive)) {
            return;
        }
        if (connection.getType().equals("involvedUserClick")) {
            User user = new User(adapter.getItem(connection.getCount()));
            Utils.getInstance().userTaskList(user, ctx, 0);
        }
    }

    /**
     * Both handled items still fall through to the superclass, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_action_edit: {
                openEditDescription();
                break;
            }
            case R.id.menu_action_archive:
                archiveProject();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setData() {

    }

    @Override
    public void updateUI() {
        // Nothing is drawn until the project exists and passes isValidForCreation.
        if (project == null || !project.isValidForCreation()) {
            return;
        }

        // The inactive-client notice is only ever made visible here, never hidden again.
        if (project.getClient() != null && project.getClient().isValid() && !project.getClient().isVisible()) {
            binding.txtInactiveClient.setVisibility(View.VISIBLE);
        }

        User sessionUser = Session.getInstance().getSessionUser();

        if (Utils.getInstance().canShowEstimatedCost()) {
            binding.linearInvolvedUsers.setVisibility(View.VISIBLE);
            binding.progressCost.linearProjectCost.setVisibility(View.VISIBLE);
            binding.txtEstimatedCost.setText(currencyFormat.format(project.getTotalCost()));
            binding.btnProjectExtraCost.setVisibility(View.VISIBLE);
        } else {
            binding.linearInvolvedUsers.setVisibility(View.GONE);
            binding.progressCost.linearProjectCost.setVisibility(View.GONE);
            binding.btnProjectExtraCost.setVisibility(View.GONE);
        }

        bindSummary();
        bindProgress();
        bindWarnings();

        // Covers a project that had no tasks when setUIEvents first ran. If the count goes from 0
        // to 5 after a sync, setUIEvents runs once more and records 5, and later updates skip
        // this.
        if (totalTasksCount == 0 && project.getTotalTasks() > 0) {
            setUIEvents();
        }

        // Colours the desired delivery to match the permission that setUIEvents checks before
        // attaching the DesiredDateDialog handler.
        if (sessionUser.isCanCreateClientProjectAndTaskTypes()) {
            binding.txtDesiredDelivery.setTextColor(ContextCompat.getColor(ctx, R.color.water));
        } else {
            binding.txtDesiredDelivery.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        }

        // Involved users
        if (binding.involvedRecyclerView.isComputingLayout()) return;
        // The reload is skipped while the RecyclerView is computing layout, because RecyclerView
        // does not allow adapter change notifications at that point.
        adapter.reload();

    }

    @Override
    public void setUIEvents() {
        // Without a valid project the screen is being left (initVariables), so nothing is wired.
        if (project == null || !project.isValid()) return;

        // Only users with this permission get the DesiredDateDialog handler; the budget dialog and
        // the extra-cost button are wired for everyone.
        if (Session.getInstance().getSessionUser().isCanCreateClientProjectAndTaskTypes()) {
            binding.linearProjectCost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DesiredDateDialog(project, ctx).show();
                }
            });
        }

        binding.linearDesired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BudgetDialog(project, ctx).show();
            }
        });

        binding.btnProjectExtraCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, ExtraCostActivity.class);
                intent.putExtra("project_uuid", project.getUuid());
                startActivity(intent);
            }
        });

        // Recorded before the early return below, so updateUI can tell later whether tasks have
        // appeared since.
        totalTasksCount = project.getTotalTasks();

        // Without tasks, the progress panels, warning dialogs and scroll tracking stay unwired
        // until updateUI sees a positive task count.
        if (project.getTotalTasks() <= 0) {
            return;
        }

        // Progress tab events
        binding.progressTask.container.setOnClickListener(this::openTasksFragment);
        // This targets the cost panel inside the progress section, which is a different view from
        // the top-level linearProjectCost used for the desired date dialog.
        binding.progressHour.container.setOnClickListener(this::openHoursFragment);
        binding.progressCost.linearProjectCost.setOnClickListener(this::openCostsFragment);

        // The warning dialogs open only while the matching warning applies; otherwise the tap does
        // nothing.
        binding.linearDesiredCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (project.isOverPriced() || project.willBeOverPriced()) {
                    new ProjectWarningDialog(project, "cost", ctx).show();
                }
            }
        });

        binding.linearEstimatedCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (project.isLate() || project.willBeLate()) {
                    new ProjectWarningDialog(project, "time", ctx).show();
                }
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Tracks whether the view is off the top, which onResume reads to decide whether
                // to scroll back.
                scrolledDown = scrollY != 0;
            }
        });
    }

    @Override
    public void errorUI(JobEvent event) {
        // A failed job only redraws the summary section.
        bindSummary();
    }

    @Override
    public void successUI(JobEvent event) {
        // Replaces the wrapper's items before reloading, so the adapter sees the current involved
        // users.
        involvedUsers.setItems(project.getInvolvedUsers());
        adapter.reload();
    }

    public final void openEditDescription() {
        Intent intent = new Intent(ctx, ProjectDetailDescriptionActivity.class);
        intent.putExtra("project_uuid", project.getUuid());
        intent.putExtra("is_editing", true);
        startActivity(intent);
    }

    public final void archiveProject() {
        ArchiveProjectDialog dialog = new ArchiveProjectDialog(project, ctx);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Cancels any pending scrollToTop before the view is torn down; the binding is nulled
            // last.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
        binding = null;
    }

}
