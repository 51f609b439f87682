/*
 * Lists unseen-activity entries as tappable rows. Each row shows its team's name or, when it has
 * no team, an all-teams or all-enterprise label chosen by the session user's role, plus an
 * optional unread-count badge. A tap redraws the whole list and then passes the row position to
 * the OnItemClickListener given by the caller.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmUnseenActivities;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.collections.UnseenActivitiesQuery;
import app.ui.binding.SelectDialogRowBinding;

public class UnseenActivitiesAdapter extends RecyclerView.Adapter<UnseenActivitiesAdapter.UnseenActivityHolder> {

	public final UnseenActivitiesQuery activities;
	public final AdapterView.OnItemClickListener itemClickListener;
	public final Context context;
	/**
	 * When false, bindCount is never called, so the badge stays invisible on every row.
	 */
	public final boolean showCounts;

	public UnseenActivitiesAdapter(Context context, UnseenActivitiesQuery activities, boolean showCounts, AdapterView.OnItemClickListener itemClickListener) {
		this.activities = activities;
		this.itemClickListener = itemClickListener;
		this.context = context;
		this.showCounts = showCounts;
	}

	public final void bindAllLabel(UnseenActivityHolder holder) {
		if (Session.getInstance().getSessionUser().isJustLeader()) {
			holder.binding.spinnerDefaultText.setText(context.getString(R.string.all_teams));
		} else {
			holder.binding.spinnerDefaultText.setText(context.getString(R.string.all_enterprise));
		}
	}

	/**
	 * Every row is redrawn before the listener is called. The listener gets a null parent and an
	 * id of 0, so only the view and the position carry meaning.
	 */
	private void onRowClick(int position, View view) {
		notifyDataSetChanged();
		if (position >= 0) {
			itemClickListener.onItemClick(null, view, position, 0L);
		}
	}

	public final void bindCount(UnseenActivityHolder holder, RealmUnseenActivities unseenActivity) {
		if (unseenActivity != null && unseenActivity.getCount() > 0) {
			// Caps the badge text: a count of 42 shows "42", while 100 or more shows "99+".
			final String value = (unseenActivity.getCount() >= 100) ? "99+" : String.valueOf(unseenActivity.getCount());
			holder.binding.bulletinTextQtdCommentsEnterprise.setText(value);
			holder.binding.bulletinTextQtdCommentsEnterprise.setVisibility(View.VISIBLE);
		} else {
			// Null entries and counts of zero or below hide the badge, which still takes up its
			// space.
			holder.binding.bulletinTextQtdCommentsEnterprise.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public UnseenActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new UnseenActivityHolder(SelectDialogRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(UnseenActivityHolder holder, final int position) {
		// Recycled rows are reset first, so a row never keeps a count from its previous binding
		// when showCounts is false or binding fails.
		holder.binding.radioButton.setVisibility(View.GONE);
		holder.binding.bulletinTextQtdCommentsEnterprise.setVisibility(View.INVISIBLE);
		RealmUnseenActivities item = activities.getList().get(position);

		try {
			if (item != null && item.getTeam() != null) {
				holder.binding.spinnerDefaultText.setText(item.getTeam().getName());
			} else {
				bindAllLabel(holder);
			}
			holder.binding.spinnerDefaultText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

			if (showCounts) {
				bindCount(holder, item);
			}
		} catch (Exception e) {
			// On an error the row is logged and left partly bound, but the click listener below is
			// still attached.
			Utils.logException(this.getClass().getSimpleName() + ":" + "getView", e);
		}

		// Uses the position captured at bind time, not one read from the holder at tap time.
		holder.binding.contentLayout.setOnClickListener(view -> onRowClick(position, view));
	}

	@Override
	public int getItemCount() {
		return activities.size();
	}

	public static class UnseenActivityHolder extends RecyclerView.ViewHolder {
		public SelectDialogRowBinding binding;

		public UnseenActivityHolder(SelectDialogRowBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
