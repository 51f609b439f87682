/*
 * A header-style selector view that inflates its own layout, reads a board name, a count and an
 * enabled flag from optional XML attributes, and writes them into its child text and image views.
 * refreshValues sets the name and count, then calls applyEnabledState, which colours the icon,
 * arrow, name and count and sets clickability and focus. When disabled, it also replaces the name
 * with a fixed string and hides the count. The public setters write straight to the child views,
 * and setEnabled routes through applyEnabledState.
 */
package com.brivinia.runrunit.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.brivinia.runrunit.R

import kotlin.jvm.JvmOverloads

class BoardSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * These fields are written only in init, so a later refreshValues restores the XML values and
     * undoes setBoardName or setBoardCount.
     */
    private var boardNameText: String? = ""
    private var boardCountValue: Int = 0
    private var boardEnabled: Boolean = false

    init {
        // The layout is attached to this view first, because every findViewById below depends on
        // its children.
        LayoutInflater.from(context).inflate(R.layout.board_selector, this, true)
        // Without attrs, refreshValues is never run, so no tint is applied until setEnabled is
        // called.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BoardSelector, 0, 0)
            boardNameText = typedArray.getString(1)
            boardCountValue = typedArray.getInt(0, 0)
            boardEnabled = typedArray.getBoolean(2, false)
            refreshValues()
            typedArray.recycle()
        }
    }

    private fun setBoardCountVisible(visible: Boolean) {
        (findViewById<TextView>(R.id.boardCount)).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    fun refreshValues() {
        (findViewById<TextView>(R.id.boardName)).text = boardNameText
        (findViewById<TextView>(R.id.boardCount)).text = boardCountValue.toString()
        // The name is set before this call because the disabled branch overwrites it.
        applyEnabledState(boardEnabled)
    }

    fun applyEnabledState(enabled: Boolean) {
        // Enabling shows the count whatever its value, so a count hidden by setBoardCount(0)
        // reappears, and a name replaced while disabled stays replaced.
        if (enabled) {
            val colorBlue = ContextCompat.getColor(context, R.color.elephant)

            (findViewById<AppCompatImageView>(R.id.boardIcon)).drawable.setTint(colorBlue)
            (findViewById<TextView>(R.id.boardName)).setTextColor(colorBlue)
            (findViewById<AppCompatImageView>(R.id.boardArrow)).drawable.setTint(colorBlue)
            (findViewById<TextView>(R.id.boardCount)).setTextColor(colorBlue)

            (findViewById<TextView>(R.id.boardCount)).visibility = View.VISIBLE

        } else {
            val gray = ContextCompat.getColor(context, R.color.regent_gray)

            (findViewById<AppCompatImageView>(R.id.boardIcon)).drawable.setTint(gray)
            (findViewById<TextView>(R.id.boardName)).setTextColor(gray)
            (findViewById<AppCompatImageView>(R.id.boardArrow)).drawable.setTint(gray)
            (findViewById<TextView>(R.id.boardCount)).setTextColor(gray)

            // When disabled, the selector shows the "all boards" label and hides the count
            (findViewById<TextView>(R.id.boardName)).text =
                resources.getText(R.string.task_list_all_boards)
            (findViewById<TextView>(R.id.boardCount)).visibility = View.GONE
        }

        isClickable = enabled
        isFocusable = enabled
    }

    fun setBoardCount(count: Int) {
        (findViewById<TextView>(R.id.boardCount)).text = count.toString()
        // For example, 3 shows "3", while 0 or a negative number hides the count.
        setBoardCountVisible(count > 0)
    }

    fun setBoardName(name: String) {
        (findViewById<TextView>(R.id.boardName)).text = name
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // super.setEnabled alone would leave the children's colours and clickability unchanged.
        applyEnabledState(enabled)

        invalidate()
    }

}
