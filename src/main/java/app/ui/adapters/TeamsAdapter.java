/*
 * Shows teams from a realm-backed collection as rows, plus a create-team header row, and reports
 * taps through the global EventBus rather than through callbacks. The constructor fixes, once,
 * which popup menu the options button and long press open, based on whether the current user can
 * manage teams. Listeners read the holder's adapter position only when tapped, so each posted
 * payload carries the row's position at that moment. Rows get the options menu only when the
 * collection is local only.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.utils.Utils;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.collections.TeamQuery;
import app.ui.binding.CreateListItemBinding;
import app.ui.binding.TeamRowBinding;
import app.ui.menu.ItemPopupMenu;

import io.realm.RealmList;

public class TeamsAdapter extends RealmListAdapter<RealmTeam, RecyclerView.ViewHolder> {

	/**
	 * Chosen once in the constructor, so a later change in the user's team-management permission
	 * only shows up in a newly created adapter.
	 */
	public final int menuRes;

	@Override
	public boolean hasHeader() {
		return false;
	}

	@Override
	public boolean hasFooter() {
		return false;
	}

	public TeamsAdapter(RealmModelList<RealmTeam> teams) {
		super(teams);
		if (Utils.getInstance().canManageTeam()) {
			this.menuRes = R.menu.menu_teams_options;
		} else {
			this.menuRes = R.menu.menu_teams_options_simplified;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The header posts an "addTeamClick" payload instead of a "teamClick" one, with the
		// position read from the holder at tap time.
		if (getItemViewType(position) == HeaderFooterAdapter.ViewType.HEADER.ordinal()) {
			final TeamHeaderHolder header = (TeamHeaderHolder) holder;
			header.binding.txtCreateNew.setText(R.string.add_team);
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					de.greenrobot.event.EventBus.getDefault().post(new TypedPayload(header.getAdapterPosition(), 0, "addTeamClick"));
				}
			});
		} else {
			final TeamHolder teamHolder = (TeamHolder) holder;
			RealmTeam team = getItem(position);
			if (team.isValid()) {
				teamHolder.binding.teamName.setText(team.getName());

				// Only local-only collections get the options button and the long press, and both
				// open the same menu for the row's current adapter position.
				if (collection.isLocalOnly()) {
					teamHolder.binding.moreOptions.setVisibility(View.VISIBLE);
					teamHolder.binding.moreOptions.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							new ItemPopupMenu(view.getContext(), view, menuRes, teamHolder.getAdapterPosition()).show();
						}
					});
					teamHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View view) {
							new ItemPopupMenu(view.getContext(), view, menuRes, teamHolder.getAdapterPosition()).show();
							// Returning true consumes the long press, so no click follows.
							return true;
						}
					});
				} else {
					// Holders are recycled, so the long-press listener set by an earlier
					// local-only binding must be cleared here, or it would still open the menu.
					teamHolder.binding.moreOptions.setVisibility(View.GONE);
					teamHolder.itemView.setOnLongClickListener(null);
				}
				teamHolder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						de.greenrobot.event.EventBus.getDefault().post(new TypedPayload(teamHolder.getAdapterPosition(), 0, "teamClick"));
					}
				});
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == RowType.HEADER.ordinal()) {
			return new TeamHeaderHolder(CreateListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		} else {
			return new TeamHolder(TeamRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		}
	}

	@Override
	public RealmList<RealmTeam> queryItems() {
		// The collection passed to the constructor must be a TeamQuery; any other RealmModelList
		// fails this cast.
		return ((TeamQuery) collection).getList();
	}

	public static class TeamHolder extends RecyclerView.ViewHolder {

		public TeamRowBinding binding;

		public TeamHolder(TeamRowBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	public static class TeamHeaderHolder extends RecyclerView.ViewHolder {

		public CreateListItemBinding binding;

		public TeamHeaderHolder(CreateListItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

}
