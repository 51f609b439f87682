/*
 * Base for the dashboard metric cards. It holds the week offsets and percent thresholds that
 * subclasses use to draw the ring and date range. It records each card's expanded flag in a map
 * keyed by view type, and builds the option-menu callback, the info dialog and the settings
 * navigation. Subclasses supply loadData, which collapse calls, and navigateToDetails, which
 * dialog dismissal can call. listenWhileAttached ties a Realm change listener to a view's window
 * attachment.
 */
package app.ui.dashboard.metrics;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.DashboardOptionsCollection;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.views.activities.DashSettingsActivity;

import app.TypedPayload;
import app.collections.PagedList;
import app.dialogs.DashboardOptionDialog;
import app.task.ui.EditableAdapter;
import app.ui.adapters.CollectionAdapter;
import app.collections.RealmModelList;
import app.ui.core.OptionCallback;

import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.HashMap;

public abstract class BaseDashboardAdapter extends EditableAdapter<PagedList<?>> {

	/**
	 * Day offsets from today: -7 and -1 give the seven days ending yesterday.
	 */
	public static int weekStartOffset = - 7;
	public static int weekEndOffset = - 1;
	/**
	 * Percent at or above 80 takes the leaf ring, 50 up to below 80 orange, below 50 red.
	 */
	public static int leafThreshold = 80;
	public static int orangeThreshold = 50;
	public static int dayField = Calendar.DAY_OF_MONTH;

	/**
	 * The map is supplied by the caller and written in place, so whoever shares it sees the
	 * changes; a missing key counts as collapsed.
	 */
	public final HashMap<CollectionAdapter.ViewType, Boolean> optionStates;

	public BaseDashboardAdapter(Context context, CollectionAdapter.ViewType viewType,
	                            HashMap<CollectionAdapter.ViewType, Boolean> optionStates) {
		super(context, viewType);
		this.optionStates = optionStates;
	}

	/**
	 * The fade takes 150 ms and doOnEnd runs once it finishes; the view stays at alpha 0 until
	 * fadeIn or something else restores it.
	 */
	public void fadeOut(View view, Runnable doOnEnd) {
		view.clearAnimation();
		view.animate()
				.alpha(0f)
				.setInterpolator(new AccelerateInterpolator())
				.setDuration(150L)
				.withEndAction(doOnEnd);
	}

	public void setExpandedState(boolean expanded) {
		optionStates.put(viewType, expanded);
	}

	/**
	 * Data is reloaded only when the stored flag was true; the flag is then set false in every
	 * case.
	 */
	public void collapse() {
		if(optionStates.containsKey(viewType) && optionStates.get(viewType)) {
			loadData();
		}
		optionStates.put(viewType, false);
	}

	public boolean isExpanded() {
		return optionStates.containsKey(viewType) && optionStates.get(viewType);
	}

	public void fadeIn(View view) {
		view.animate()
				.alpha(1f)
				.setInterpolator(new DecelerateInterpolator())
				.setDuration(200L);
	}

	public abstract void navigateToDetails();

	public abstract void loadData();

	/**
	 * Selecting an item forwards its id to onOptionItemSelected, info opens the dialog without
	 * navigation, and settings opens the settings screen.
	 */
	public OptionCallback createOptionCallback(final DashboardOption option) {
		return new OptionCallback() {
			@Override
			public void onItemSelected(int id) { onOptionItemSelected(id); }

			@Override
			public void onShowInfo() { showOptionDialog(option, false); }

			@Override
			public void onOpenSettings() { openSettingsFrom(BaseDashboardAdapter.this); }

			@Override
			public void onDisableCard() {
				// Disabling marks the option inactive in the general prefs, then posts an event
				// named after DashboardOptionsCollection with ":updateCollection" for that
				// collection's subscribers.
				option.setIs_active(RunRunitApplication.getInstance().getGeneralPrefs(), false);
				final String eventName = DashboardOptionsCollection.class.getSimpleName() + ":updateCollection";
				de.greenrobot.event.EventBus.getDefault().post(new TypedPayload(0, 0, eventName));
			}
		};
	}

	/**
	 * With navigateOnDismiss true, closing the dialog in any way leads to navigateToDetails.
	 */
	public void showOptionDialog(DashboardOption option, boolean navigateOnDismiss) {
		Dialog dialog = new DashboardOptionDialog(context, option);
		dialog.setOnDismissListener(dialogInterface -> onDialogDismissed(navigateOnDismiss, dialogInterface));
		dialog.show();
	}

	private void onDialogDismissed(boolean navigate, DialogInterface dialog) {
		if(navigate) {
			navigateToDetails();
		}
	}

	public final void openSettings() {
		final Intent intent = new Intent(context, DashSettingsActivity.class);
		context.startActivity(intent);
	}

	/**
	 * Static entry point used by the anonymous callback, which just calls openSettings on the
	 * given adapter.
	 */
	public static void openSettingsFrom(final BaseDashboardAdapter adapter) {
		adapter.openSettings();
	}

	/** The card view watched by listenWhileAttached, and its attach listener. */
	private View observedView;
	private View.OnAttachStateChangeListener attachListener;

	/**
	 * Keeps listener on the collection's results only while view is attached: it is removed when
	 * the view is detached, and added back, with a call to rebind, when the view is attached again.
	 * A view watched before is let go.
	 */
	public final <T extends RealmObject> void listenWhileAttached(View view, RealmModelList<T> collection,
			RealmChangeListener<RealmResults<T>> listener, Runnable rebind) {
		// Only one view is watched at a time; the previous view loses its attach listener before
		// the new one is installed.
		if(observedView != null) observedView.removeOnAttachStateChangeListener(attachListener);
		observedView = view;
		attachListener = new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				// Removing before adding keeps this listener from being registered twice when the
				// view is reattached.
				collection.getResults().removeChangeListener(listener);
				collection.getResults().addChangeListener(listener);
				rebind.run();
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				collection.getResults().removeChangeListener(listener);
			}
		};
		view.addOnAttachStateChangeListener(attachListener);
	}

	/**
	 * Does nothing by default; subclasses override it to act on menu item ids.
	 */
	public void onOptionItemSelected(int id) {}
}
