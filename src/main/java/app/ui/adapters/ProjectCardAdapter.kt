/*
 * Renders dashboard project cards. Each row shows the project name, the worked hours converted
 * from seconds, a bar chart scaled against the adapter-wide maxHours, a dd-MM delivery date, and
 * colours chosen from the project's overdue state. Tapping the name looks the project up by id in
 * the default Realm and opens ProjectDetailActivity with its uuid. The holder captures the
 * layout's original date colours and background when it is created, so each bind can reset them
 * before styling. This keeps a recycled row from carrying over a previous project's overdue look.
 */
package app.ui.adapters

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RowDashCardProjectBinding
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.WidgetProjectJson
import com.brivinia.runrunit.model.realm.RealmProject
import com.brivinia.runrunit.utils.ProjectChart
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.activities.ProjectDetailActivity
import io.realm.Realm
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class ProjectCardAdapter(
    private val context: Context,
    private val projects: List<WidgetProjectJson>?,
    private val maxHours: Long
) : RecyclerView.Adapter<ProjectCardAdapter.ProjectCardViewHolder>() {

    class ProjectCardViewHolder(val binding: RowDashCardProjectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are read at construction, before any bind has changed them, so they hold the
         * layout's own defaults.
         */
        val defaultDateColors = binding.txtDesiredDelivery.textColors
        val defaultBackground = binding.linearContent.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectCardViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = RowDashCardProjectBinding.inflate(layoutInflater, parent, false)
        return ProjectCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProjectCardViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so binding only happens when a list exists; a
        // null name throws at the !! below.
        val title = if (projects != null && projects[position] != null) projects[position].name else null
        holder.binding.txtName.text = title!!
        val totalHoursWorked = Utils.convertTimeToHourAndMinute(
            projects!![position].activities, TimeUnit.SECONDS
        )
        holder.binding.txtWorkedHours.text = totalHoursWorked
        val projectChart = ProjectChart(context, projects!![position], maxHours.toFloat())
        projectChart.configureChart(holder.binding.chartBar)
        // A null close_date throws at the !! and an unparsable one throws inside DateTime; both
        // reach the catch, which logs the error and shows the no-desired-delivery text instead.
        try {
            val closeDate = projects!![position].close_date
            val dateTime = DateTime(closeDate!!)
            val sdf = SimpleDateFormat("dd-MM", Locale.getDefault())
            holder.binding.txtDesiredDelivery.text =
                sdf.format(dateTime.toDate())
        } catch (e: Exception) {
            Utils.logException("WithoutDeliver", e)
            holder.binding.txtDesiredDelivery.setText(R.string.without_deliver_desired)
        }

        val overdue = projects!![position].overdue
        // The defaults are restored first because a recycled holder may still show another
        // project's overdue styling, and the on_schedule, closed and unmatched cases never set the
        // text colour.
        holder.binding.txtDesiredDelivery.setTextColor(holder.defaultDateColors)
        holder.binding.linearContent.background = holder.defaultBackground
        if (overdue == "hard_overdue") {
            holder.binding.txtDesiredDelivery.setTextColor(
                ContextCompat.getColor(
                    context, R.color.hard_overdue_date
                )
            )
            holder.binding.linearContent.background = ContextCompat.getDrawable(
                context, R.drawable.dashboard_option_background_hard_overdue
            )
        } else if (overdue == "soft_overdue") {
            holder.binding.txtDesiredDelivery.setTextColor(
                ContextCompat.getColor(
                    context, R.color.soft_overdue_date
                )
            )
            holder.binding.linearContent.background = ContextCompat.getDrawable(
                context, R.drawable.dashboard_option_background_soft_overdue
            )
        } else if (overdue == "on_schedule") {
            holder.binding.linearContent.setBackgroundColor(ContextCompat.getColor(context, R.color.on_schedule))
            holder.binding.linearContent.background = ContextCompat.getDrawable(
                context, R.drawable.dashboard_option_background_on_schedule
            )
        } else if (projects!![position].is_closed) {
            holder.binding.linearContent.setBackgroundColor(ContextCompat.getColor(context, R.color.is_closed))
            holder.binding.linearContent.background = ContextCompat.getDrawable(
                context, R.drawable.dashboard_option_background_is_closed
            )
        }
        // The listener captures position at bind time, use closes the Realm instance when the
        // lookup ends, and a project that is not found locally opens nothing.
        holder.binding.txtName.setOnClickListener { view: View? ->
            Realm.getDefaultInstance().use { realm ->
                val query = realm.where(RealmProject::class.java)
                // The id is compared as a string against the Realm field.
                query.equalTo("id", projects!![position].id.toString())
                val project = query.findFirst()
                if (project != null) {
                    val intent = Intent(context, ProjectDetailActivity::class.java)
                    intent.putExtra("project_uuid", project.uuid)
                    context.startActivity(intent)
                }
            }
        }
        try {
            val displayMetrics = DisplayMetrics()
            val windowmanager: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowmanager.defaultDisplay.getMetrics(displayMetrics)
            // The name's width is set to 70% of the screen width, rounded; for example, a display
            // 1080 pixels wide gives 756 pixels.
            var maxwidth = Math.rint(displayMetrics.widthPixels * 0.7).toInt()
            val layoutParams = LinearLayout.LayoutParams(maxwidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            holder.binding.txtName.layoutParams = layoutParams
        } catch (exception: Exception) {
            // Failures while reading the display metrics are only logged, and the name then keeps
            // its layout width.
            Utils.logException("ErrorDisplaySize", exception)
        }
    }

    override fun getItemCount(): Int {
        return if (projects == null) 0 else projects.size
    }
}
