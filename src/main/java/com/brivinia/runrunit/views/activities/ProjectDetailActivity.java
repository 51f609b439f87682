/*
 * Shows a project's detail screen: it loads the project from the "project_uuid" extra, requests
 * its details, shows ProjectOverviewFragment and keeps a warning snackbar in line with the
 * project's lateness and cost flags. A Realm change listener, added in onResume and removed in
 * onPause, calls updateUI, which reruns updateWarnings on every project change. updateWarnings
 * picks one warning type and severity, and showWarning then reuses, rebuilds or hides the single
 * snackbar depending on lastWarningKey and on whether the overview fragment is on top.
 * Pull-to-refresh requests the details again, and successUI and errorUI stop the spinner.
 */
package com.brivinia.runrunit.views.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.EnterpriseConfiguration;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.ActivityProjectDetailBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.ProjectOverviewFragment;

import io.realm.RealmChangeListener;

public class ProjectDetailActivity extends BaseEventActivity implements SwipeRefreshLayout.OnRefreshListener {
	
	public FragmentManager fragmentManager;
	
	public Project project;

	public ActivityProjectDetailBinding binding;

	public EnterpriseConfiguration enterpriseConfiguration;

	/**
	 * Created once by ensureProjectListener and kept, so that onPause removes the same instance
	 * that onResume added.
	 */
	public RealmChangeListener<RealmProject> projectListener;

	public Snackbar snackbar;

	/**
	 * Whether the snackbar is on screen; it makes showSnackbar and dismissSnackbar do nothing when
	 * the state already matches.
	 */
	public boolean snackbarShown;

	/**
	 * Type plus severity of the last snackbar built, such as "late" + "hard" giving "latehard"; an
	 * equal key means the existing snackbar is reused.
	 */
	public String lastWarningKey;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityProjectDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		FontManager.getInstance().initialize(this, R.xml.fonts);

		listenTo(RealmProject.class, RealmTask.class);

		setupUI();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (realm == null) return;
		ensureProjectListener();
		// Removing before adding keeps a single registration even if onResume runs again without
		// the listener having been removed.
		project.getModel().removeChangeListener(projectListener);
		project.getModel().addChangeListener(projectListener);

		updateUI();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (realm != null) {
			if (project.isValid()) {
				project.getModel().removeChangeListener(projectListener);
			}
		}
	}

	public final void ensureProjectListener() {
		if (this.projectListener != null) return;
		this.projectListener = project -> {
			onProjectChanged(project);
		};
	}

	private void onProjectChanged(RealmProject project) {
		updateUI();
	}

	@Override
	public void onBackPressed() {
		// if more than one fragment opened
		if (this.getSupportFragmentManager().getBackStackEntryCount() > 1) {
			// The default behaviour pops the top fragment; with one entry or none, the activity
			// closes instead.
			super.onBackPressed();
			return;
		}
		
		hideKeyboard();
		finish();
	}
	
	@Override
	public void onRefresh() {
		// Without a network the spinner stops at once; otherwise it keeps spinning until successUI
		// or errorUI.
		if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
			binding.refreshLayout.setRefreshing(false);
			return;
		}

		project.detail();
	}
	
	@Override
	public void updateUI() {
		updateWarnings();
	}

	@Override
	public void successUI(JobEvent event) {
		taskSuccessEvent(binding.coordinator, event);

		binding.refreshLayout.setRefreshing(false);

		// A successful put that leaves the project inactive counts as archiving, so a toast is
		// shown and the screen closes.
		if (event.getType().equals("put") && project.isValidForCreation()) {
				if (!project.isActive()) {
					Toast.makeText(this.ctx, R.string.info_projectSuccessfullyArchived, Toast.LENGTH_LONG).show();
					finish();
				}
		}
	}

	@Override
	public void errorUI(JobEvent event) {
		taskErrorEvent(binding.coordinator, event);
		
		binding.refreshLayout.setRefreshing(false);

		// Errors for other models only go through taskErrorEvent.
		if (!event.getModelClass().equals(RealmProject.class.getSimpleName())) {
            return;
        }
		
		RunrunitError error = new RunrunitError(ctx, event);

		// Errors that carry a sub type show no message here; only those without one show the
		// error's message.
		if (!Utils.isEmptyOrNull(event.getSubType())) {
            return;
        }

        showMessage(error.getMessage());
        
	}

	@Override
	public void initVariables() {

		fragmentManager = getSupportFragmentManager();

		binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);

		this.enterpriseConfiguration = new EnterpriseConfiguration(true);

		// set default global ui
		binding.container.setBackgroundColor(ContextCompat.getColor(this.ctx, R.color.muggie));
		
		Bundle extras = getIntent().getExtras();
		
		// The project is built from the uuid extra only on the first call; if it is still missing
		// or invalid, the screen closes before any detail request.
		if (extras != null && this.project == null) {
			this.project = new Project(extras.getString("project_uuid"), "uuid");
		}

		if (this.project == null || !this.project.isValid())  {
			finish();
			return;
		}

        // Any exception from these three steps is caught and the activity stays open.
        try {
        	this.project.detail();
            showDetailFragment();
            updateWarnings();
        } catch (Exception e) {
        	e.toString();
        }

	}

	public final void dismissSnackbar() {
		if (!snackbarShown) return;
		Snackbar snackbar = this.snackbar;
		if (snackbar == null) return;

		snackbarShown = false;
		snackbar.dismiss();
	}

	public final void showSnackbar() {
		if (snackbarShown) return;
		Snackbar snackbar = this.snackbar;
		if (snackbar == null) return;

		snackbarShown = true;
		snackbar.show();
	}

	public final void updateWarnings() {
		boolean late = project.isLate();
		boolean overPriced = project.isOverPriced();
		boolean willBeLate = project.willBeLate();
		boolean willBeOverPriced = project.willBeOverPriced();

		// Current problems ("hard") win over projected ones ("soft"), and combined flags win over
		// single ones; for example, late false, overPriced true and willBeLate true give "priced"
		// with "hard".
		if (!late && !overPriced && !willBeLate && !willBeOverPriced) {
			dismissSnackbar();
			return;
		}

		if (late && overPriced) {
			showWarning("late_and_priced", "hard");
			return;
		}

		if (late) {
			showWarning("late", "hard");
			return;
		}

		if (overPriced) {
			showWarning("priced", "hard");
			return;
		}

		if (willBeLate && willBeOverPriced) {
			showWarning("late_and_priced", "soft");
			return;
		}

		if (willBeLate) {
			showWarning("late", "soft");
			return;
		}

		// Reached only when willBeOverPriced is the one flag set, since every other combination
		// has already returned.
		showWarning("priced", "soft");
	}

	public final int getWarningTextRes(String type, String warning) {
		// "hard" selects the current-state text and any other value selects the projected text; an
		// unknown type gives R.string.error.
		if (warning.equals("hard")) return getLateWarningTextRes(type);
		return getFutureWarningTextRes(type);
	}

	public final int getLateWarningTextRes(String type) {
		if (type.equals("late_and_priced")) return R.string.info_project_warning_late_and_overpriced;
		if (type.equals("late")) return R.string.info_project_warning_late;
		if (type.equals("priced")) return R.string.info_project_warning_overpriced;
		return R.string.error;
	}

	public final int getFutureWarningTextRes(String type) {
		if (type.equals("late_and_priced")) return R.string.info_project_warning_will_late_and_overprice;
		if (type.equals("late")) return R.string.info_project_warning_will_late;
		if (type.equals("priced")) return R.string.info_project_warning_will_overprice;
		return R.string.error;
	}

	public final void showWarning(String type, String warning) {
		boolean currentFragmentIsOverview = false;

		// The overview counts as current when the back stack is empty or its top entry is named
		// after ProjectOverviewFragment.
		if (this.fragmentManager.getBackStackEntryCount() == 0) currentFragmentIsOverview = true;
		else if (fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1)
				.getName().equals(ProjectOverviewFragment.class.getSimpleName())) currentFragmentIsOverview = true;

		// The same warning on the overview is simply shown again without being rebuilt.
		if (lastWarningKey != null && lastWarningKey.equals(type+warning) && currentFragmentIsOverview) {
			showSnackbar();
			return;
		}

		// On another fragment the snackbar is hidden but lastWarningKey is kept, so going back to
		// the overview shows the same snackbar again.
		if (!currentFragmentIsOverview) {
			dismissSnackbar();
			return;
		}

		// Dismissing first sets snackbarShown to false, so the showSnackbar call below shows the
		// new snackbar.
		dismissSnackbar();

		this.snackbar = Snackbar.make(binding.coordinator, getWarningTextRes(type, warning), Snackbar.LENGTH_INDEFINITE);

		this.lastWarningKey = type+warning;

		// Soft warnings use a light yellow background with dark text and icon; hard ones use red
		// with white text and a white-tinted icon.
		if (warning.equals("soft")) {
			this.snackbar.getView().setBackgroundColor(ContextCompat.getColor(ctx, R.color.light_yellow));
			this.snackbar.setActionTextColor(ContextCompat.getColor(ctx, R.color.font_color));

			TextView textviewSnackbar = (TextView) this.snackbar.getView().findViewById(R.id.snackbar_text);
			textviewSnackbar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_soft, 0,0,0);
			textviewSnackbar.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.spacing_small));
			textviewSnackbar.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));

		} else if (warning.equals("hard")) {
			this.snackbar.getView().setBackgroundColor(ContextCompat.getColor(ctx, R.color.red));
			this.snackbar.setActionTextColor(ContextCompat.getColor(ctx, R.color.white));

			Drawable drawableWarn = Utils.transformDrawableColor(ctx, R.drawable.ic_warning_hard, R.color.white);
			TextView textviewSnackbar = (TextView) this.snackbar.getView().findViewById(R.id.snackbar_text);
			textviewSnackbar.setCompoundDrawablesWithIntrinsicBounds(drawableWarn, null, null, null);
			textviewSnackbar.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.spacing_small));
			textviewSnackbar.setTextColor(ContextCompat.getColor(ctx, R.color.white));

		}

		showSnackbar();
	}

	public void setupToolbar() {
		applyToolbar(project.getName(), project.getFullProjectString(enterpriseConfiguration));
	}

	public void applyToolbar(String title, String subtitle) {
		setupToolbar(binding.toolbar.toolbar, title, subtitle);
	}

	public void setOverflowIcon(int icon) {
		binding.toolbar.toolbar.setOverflowIcon(ContextCompat.getDrawable(ctx, icon));
	}

	@Override
	public void setUIEvents() {
		binding.refreshLayout.setOnRefreshListener(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case android.R.id.home:
			// The home item still falls through to the base handling after onBackPressed.
			onBackPressed();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	public final void showDetailFragment() {
		// An existing fragment with this tag is reused; its arguments receive the current project
		// before it is moved into frameLayout.
		Fragment fragment = fragmentManager.findFragmentByTag(ProjectOverviewFragment.class.getSimpleName());

		if (fragment == null) {
			fragment = new ProjectOverviewFragment();
			fragment.setArguments(new Bundle());
		}

		fragment.getArguments().putParcelable("project", project);
		Utils.moveFragment(fragment, this.fragmentManager, false, false, binding.frameLayout.getId());
	}

}
