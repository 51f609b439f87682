/*
 * Lets the user choose the task list's sort field and direction, then applies the choice. The
 * starting state is read from the TaskList singleton. The direction is kept only as the text of
 * the first child of taskOrderDirection, with the arrow rotated 180 for ascending and 0 for
 * descending. Confirming writes the selection back to TaskList, notifies the listener, saves it to
 * general preferences, refreshes the collection and closes the dialog. Cancelling changes nothing.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import app.listeners.TaskOrderChangeListener
import io.realm.Sort
import app.ui.adapters.OrderAdapter
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.collections.TaskCollection
import com.brivinia.runrunit.model.helper.TaskListOrder
import com.brivinia.runrunit.utils.FontManager
import com.brivinia.runrunit.utils.TaskList
import com.brivinia.runrunit.views.widgets.FontTextView

class TaskOrderDialog(
    collection: TaskCollection,
    ctx: Context,
    taskOrderChangeListener: TaskOrderChangeListener
) : Dialog(ctx) {

    private val orderOptions: List<TaskListOrder>
    private val adapter: OrderAdapter

    init {
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        FontManager.getInstance().initialize(ctx, R.xml.fonts)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_task_order)
        // Only the first sort order decides the starting direction.
        if (TaskList.getInstance().sortOrders[0] === Sort.ASCENDING ) {
            (findViewById<LinearLayout>(R.id.taskOrderDirection).getChildAt(0) as FontTextView).apply {
                setText(R.string.ascending)
            }
            findViewById<ImageView>(R.id.taskOrderArrow).rotation = 180f
        } else {
            (findViewById<LinearLayout>(R.id.taskOrderDirection).getChildAt(0) as FontTextView).apply {
                setText(R.string.descending)
            }
            findViewById<ImageView>(R.id.taskOrderArrow).rotation = 0f
        }

        orderOptions = TaskList.getInstance().orderOptions
        // Starts on the first option flagged isSelected, or on index 0 if none is flagged.
        var selectedPos = 0
        for (i in orderOptions.indices) {
            if (orderOptions[i].isSelected) {
                selectedPos = i
                break
            }
        }
        adapter = OrderAdapter(ctx, orderOptions, selectedPos, findViewById(R.id.taskOrderDirection))
        findViewById<android.widget.ListView>(R.id.taskOrderListView).adapter = adapter
        // Toggles between ascending and descending order
        findViewById<LinearLayout>(R.id.taskOrderDirection).setOnClickListener {
            // Comparing the label text with the localized ascending string is the only record of
            // the chosen direction.
            if ((findViewById<LinearLayout>(R.id.taskOrderDirection).getChildAt(0) as FontTextView).text == context.getString(R.string.ascending)) {
                (findViewById<LinearLayout>(R.id.taskOrderDirection).getChildAt(0) as FontTextView).setText(R.string.descending)
                findViewById<ImageView>(R.id.taskOrderArrow).rotation = 0f
            } else {
                (findViewById<LinearLayout>(R.id.taskOrderDirection).getChildAt(0) as FontTextView).setText(R.string.ascending)
                findViewById<ImageView>(R.id.taskOrderArrow).rotation = 180f
            }
        }
        findViewById<FontTextView>(R.id.taskOrderPositiveButton).setOnClickListener {
            // The adapter's selectedPosition indexes the same orderOptions list the adapter was
            // built from.
            val key = orderOptions[adapter.selectedPosition].key
            val name = orderOptions[adapter.selectedPosition].name
            val order: Sort = if ((findViewById<LinearLayout>(R.id.taskOrderDirection).getChildAt(0) as FontTextView).text == context.getString(R.string.ascending))
                Sort.ASCENDING
            else
                Sort.DESCENDING

            // TaskList is updated before the listener call, so the listener receives the newly
            // chosen key.
            TaskList.getInstance().keyValue = name
            TaskList.getInstance().sortKeys = arrayOf(key)
            TaskList.getInstance().sortOrders = arrayOf(order)
            TaskList.getInstance().isDefaultSelection = false
            taskOrderChangeListener
                .onOrderChanged(TaskList.getInstance().sortKeys[0])

            persistOrder(TaskList.getInstance())

            collection.refresh()
            cancel()
        }
        findViewById<FontTextView>(R.id.taskOrderNegativeButton).setOnClickListener {
            cancel()
        }

    }

    /**
     * A null list writes nothing. Only the first key and order are stored, and apply commits the
     * write asynchronously.
     */
    private fun persistOrder(list: TaskList?) {
        list?.let {
            val prefs = RunRunitApplication.getInstance().getGeneralPrefs()
            val editor = prefs.edit()
            editor.putString("startupCollectionSortKey",  list.sortKeys[0])
            // The order is stored as the enum name, so it must be read back with
            // Sort.valueOf.
            editor.putString("startupCollectionSortOrder",  list.sortOrders[0].name)
            editor.apply()
        }
    }
}
