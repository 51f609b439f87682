/*
 * Adapter that lists teams, each with a read-only radio button showing the team's select flag.
 * Tapping anywhere on a row posts a TypedPayload with the team and ON_USER_SELECT_MY_CLICK, then
 * dismisses the dialog that was passed in. The team list is used exactly as given.
 */
package app.ui.adapters

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.TypedPayload
import app.ui.binding.AssigneesTeamsRowBinding
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam
import com.brivinia.runrunit.tasks.create.assignments.presentation.view.TaskAssignmentsWizardFragment
import de.greenrobot.event.EventBus

/**
 * The session user's teams in MyTeamOptionsDialog. Picking one posts it as the user's own
 * assignment (ON_USER_SELECT_MY_CLICK, as when the user has a single team) and closes the dialog.
 */
class TeamListAdapter(
    private val context: Context,
    private val teams: ArrayList<PresentationUserTeam>,
    private val dialog: Dialog
) : RecyclerView.Adapter<TeamListAdapter.TeamViewHolder>() {

    class TeamViewHolder(val binding: AssigneesTeamsRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder =
        TeamViewHolder(AssigneesTeamsRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        val team = teams[position]
        holder.binding.txtName.text = team.teamName
        holder.binding.rbSelect.isChecked = team.select
        /**
         * With the button not clickable, a tap on it reaches the row's listener like any other tap
         * on the row.
         */
        holder.binding.rbSelect.isClickable = false
        holder.binding.root.setOnClickListener {
            EventBus.getDefault().post(TypedPayload(team, TaskAssignmentsWizardFragment.ON_USER_SELECT_MY_CLICK))
            // The dialog closes after posting, even when the tapped team was already selected.
            dialog.dismiss()
        }
    }

    override fun getItemCount() = teams.size
}
