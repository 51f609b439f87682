/*
 * Turns a menu resource into a tappable grid inside a BottomSheetDialog. The Builder inflates the
 * menu once into a MenuBuilder, and the sheet keeps it. Every show then rebuilds a GridLayout from
 * that menu's visible items, one cell per item, with an icon and a title. A cell tap calls the
 * listener and dismisses the sheet. The column count, 1 or 3, decides both the grid width and
 * whether a cell lays out vertically or horizontally.
 */
package app.bottomsheet.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.MenuRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.menu.MenuBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet that shows a menu resource's items, as a grid of icons with titles or as a list.
 * A tap tells the listener the item's id (as "which") and closes the sheet. The sheet is filled
 * from the menu each time it is shown, so items hidden through menu after build stay hidden.
 */
class MenuBottomSheet private constructor(
    activity: Activity,
    @StyleRes style: Int,
    val menu: Menu?,
    private val columns: Int,
    private val listener: DialogInterface.OnClickListener?
) : BottomSheetDialog(activity, style) {

    override fun show() {
        // The content is rebuilt before every show, so changes made to menu items between shows
        // appear the next time.
        setContentView(buildItems())
        super.show()
    }

    private fun buildItems(): GridLayout {
        val density = context.resources.displayMetrics.density
        // This is 16dp in pixels; cells use half of it as padding and the title uses a quarter as
        // its top gap.
        val padding = (16 * density).toInt()
        val grid = GridLayout(context).apply {
            columnCount = columns
            setPadding(padding, padding, padding, padding)
        }
        // Without a menu resource the sheet shows an empty padded grid.
        val items = menu ?: return grid
        for (i in 0 until items.size()) {
            val item = items.getItem(i)
            if (!item.isVisible) continue

            val cell = LinearLayout(context).apply {
                // With more than one column the icon sits above the title and both are centred; a
                // single column puts them side by side.
                orientation = if (columns > 1) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
                gravity = if (columns > 1) Gravity.CENTER else Gravity.CENTER_VERTICAL
                setPadding(padding / 2, padding / 2, padding / 2, padding / 2)
                isClickable = true
                setOnClickListener {
                    // item.itemId goes into the listener's which argument, and the sheet closes
                    // after the listener runs, even when no listener was set.
                    listener?.onClick(this@MenuBottomSheet, item.itemId)
                    dismiss()
                }
            }
            item.icon?.let { icon ->
                val size = (40 * density).toInt()
                cell.addView(ImageView(context).apply { setImageDrawable(icon) }, LinearLayout.LayoutParams(size, size))
            }
            cell.addView(TextView(context).apply {
                text = item.title
                gravity = Gravity.CENTER
                setPadding(padding / 2, padding / 4, padding / 2, 0)
            })
            // A width of zero with column weight 1 splits each row equally among the columns. The
            // UNDEFINED start lets the grid place cells in reading order, wrapping after
            // columnCount.
            grid.addView(cell, GridLayout.LayoutParams().apply {
                width = 0
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            })
        }
        return grid
    }

    class Builder(private val activity: Activity, @StyleRes private val style: Int) {
        @MenuRes private var menuRes = 0
        private var columns = 1
        private var listener: DialogInterface.OnClickListener? = null

        fun menu(@MenuRes menuRes: Int) = apply { this.menuRes = menuRes }

        /**
         * Items in three columns instead of one.
         */
        fun grid() = apply { this.columns = 3 }

        fun listener(listener: DialogInterface.OnClickListener) = apply { this.listener = listener }

        @SuppressLint("RestrictedApi")
        fun build(): MenuBottomSheet {
            // A menu resource of 0 gives a null menu. Otherwise the menu is inflated once here and
            // reused by every show.
            val menu = if (menuRes == 0) null else MenuBuilder(activity).also { MenuInflater(activity).inflate(menuRes, it) }
            return MenuBottomSheet(activity, style, menu, columns, listener)
        }
    }
}
