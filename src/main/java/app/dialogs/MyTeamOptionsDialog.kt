/*
 * Shows a list of PresentationUserTeam items in a title-less dialog using the
 * dialog_my_team_options layout. The window is set up and the layout inflated before the list is
 * bound, because the RecyclerView is looked up in that layout. The adapter receives the dialog
 * itself as well as the teams.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.TeamListAdapter
import com.brivinia.runrunit.R
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam
import com.brivinia.runrunit.utils.CustomRecyclerView
import com.brivinia.runrunit.utils.FontManager

class MyTeamOptionsDialog(
    ctx: Context,
    teams: ArrayList<PresentationUserTeam>) : Dialog(ctx) {
    private lateinit var adapter: TeamListAdapter

    init {
        initWindow()
        setUpTeamList(teams, ctx)
    }

    private fun setUpTeamList(list: ArrayList<PresentationUserTeam>, context: Context) {
        // The adapter is assigned here before any use, which the lateinit field relies on.
        adapter = TeamListAdapter(context, list, this)
        findViewById<CustomRecyclerView>(R.id.recyclerView).apply {

            setAdapter(this@MyTeamOptionsDialog.adapter)
            layoutManager = LinearLayoutManager(context)

        }
    }

    private fun initWindow() {
        if (window == null) {
            cancel()
            return
        }
        window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        FontManager.getInstance().initialize(context, R.xml.fonts)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_my_team_options)
    }
}
