/*
 * Shows one row per entry in a users-hours widget's capacity list, with a name, an avatar from the
 * locally stored user, the worked share of capacity as a percent, a colored progress bar and an
 * hours summary. Each bind opens the default Realm, looks up the user, finds worked time by
 * matching user_id in the result list, and closes Realm afterwards. Tapping a row opens the task
 * list for that user. The number format is created when holders are created, so it must exist
 * before any bind.
 */
package app.ui.adapters

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RowDashWebCardUsersBinding
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.User
import com.brivinia.runrunit.model.WidgetUserResultJson
import com.brivinia.runrunit.model.WidgetUsersHoursJson
import com.brivinia.runrunit.model.realm.RealmUser
import com.brivinia.runrunit.utils.ImageUtils
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.activities.TaskListActivity
import java.text.NumberFormat
import kotlin.math.round
import io.realm.Realm

class UsersHoursAdapter(val ctx: Context, private val widgetUsersHoursJsonList: WidgetUsersHoursJson?) : RecyclerView.Adapter<UsersHoursAdapter.ViewHolder>() {

    /**
     * Reassigned on every holder creation with one fraction digit, e.g. 87.456 formats as 87.5 in
     * the current locale.
     */
    lateinit var numberFormat: NumberFormat

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val t = ViewHolder(RowDashWebCardUsersBinding.inflate(LayoutInflater.from(ctx), parent, false))
        numberFormat = NumberFormat.getNumberInstance()
        numberFormat.maximumFractionDigits = 1
        return t
    }

    /**
     * `use` closes the Realm once bindItem returns, so the User copy is made while it is still
     * open.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = Realm.getDefaultInstance().use { realm ->
        bindItem(holder, realm)
    }

    fun bindItem(holder: ViewHolder, realm: Realm) {

        holder.binding.txtTitle.text = widgetUsersHoursJsonList?.capacity?.get(holder.adapterPosition)?.user_name

        var user: User? = null

        // If no stored user has this id, the avatar is not set and `user` stays null, so the row
        // click does nothing.
        realm.where(RealmUser::class.java).equalTo("id", widgetUsersHoursJsonList?.capacity?.get(holder.adapterPosition)?.user_id).findFirst()?.apply {
            ImageUtils.setImageOnView(holder.binding.imgUser, this.getAvatarLargeUrl(), "circular", null, true)

            user = User(this)
        }

        val userId = widgetUsersHoursJsonList?.capacity?.get(holder.adapterPosition)?.user_id

        // A null capacity time throws here.
        val capacity: Double = widgetUsersHoursJsonList?.capacity?.get(holder.adapterPosition)?.time!!.toDouble()
        var total = 0.0

        // The first matching result wins; with no match, total stays 0 and the row shows 0%.
        for (data: WidgetUserResultJson in widgetUsersHoursJsonList.result) {
            if (data.user_id == userId) {
                total = data.time.toDouble()
                break
            }
        }

        // Example: total 28800 over capacity 36000 gives 80.0. A capacity of zero or less yields 0
        // rather than dividing by it.
        val tp = if (capacity > 0) (total / capacity) * 100 else 0.0

        holder.binding.txtPercent.text = "${numberFormat.format(tp)}%"
        // toInt truncates, so 79.9 fills to 79.
        holder.binding.progress.secondaryProgress = tp.toInt()

        // At 80 or more the bar is leaf-colored, and the text turns red above 100. From 50 up to
        // 80 both are orange, and below 50 both are red.
        if (tp >= 80) {

            holder.binding.progress.progressDrawable = ContextCompat.getDrawable(ctx, R.drawable.progress_user_monday_metrics)
            holder.binding.txtPercent.setTextColor(ContextCompat.getColor(ctx, R.color.leaf))

            if (tp > 100)
                holder.binding.txtPercent.setTextColor(ContextCompat.getColor(ctx, R.color.red))

        } else if (tp >= 50) {

            holder.binding.progress.progressDrawable = ContextCompat.getDrawable(ctx, R.drawable.progress_user_monday_metrics_orange)
            holder.binding.txtPercent.setTextColor(ContextCompat.getColor(ctx, R.color.orange))

        } else {

            holder.binding.progress.progressDrawable = ContextCompat.getDrawable(ctx, R.drawable.progress_user_monday_metrics_red)
            holder.binding.txtPercent.setTextColor(ContextCompat.getColor(ctx, R.color.red))

        }

        // Seconds are divided by 3600 for hours, e.g. 27000 and 28800 format as 7.5 and 8.
        holder.binding.txtWorkedHours.text = String.format(ctx.getString(R.string.monday_metrics_total_hours_of), numberFormat.format(total / (60 * 60)), numberFormat.format(capacity / (60 * 60)))

        // The listener is set again on each bind, so it captures this row's user and userId.
        holder.binding.linearContent.setOnClickListener {

            user?.let { selectedUser ->

                selectedUser.fetchStatistics()

                val intentToTaskList = Intent(ctx, TaskListActivity::class.java)
                intentToTaskList.putExtra("task_list_type", "for")
                intentToTaskList.putExtra("user_id", userId)
                ctx.startActivity(intentToTaskList)

            }

        }

        try {

            val displayMetrics = DisplayMetrics()
            val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(displayMetrics)

            val deviceWidth = displayMetrics.widthPixels

            // progress bar takes 70% of the screen width, in pixels
            val mydp = round(deviceWidth * 0.70).toInt()

            // The bar's existing height is kept. For example, a width of 1080 px gives 756 px.
            val layoutParams = LinearLayout.LayoutParams(mydp, holder.binding.progress.layoutParams.height)
            holder.binding.progress.layoutParams = layoutParams

        } catch (e: Exception) {
            // On failure the bar keeps its previous layout.
            Utils.logException("ErrorDisplaySize", e)
        }
    }

    /**
     * The row count follows the capacity list only. Results without a matching capacity entry are
     * never shown.
     */
    override fun getItemCount(): Int = if (widgetUsersHoursJsonList == null) 0 else widgetUsersHoursJsonList.capacity.size

    class ViewHolder(val binding: RowDashWebCardUsersBinding) : RecyclerView.ViewHolder(binding.root)
}
