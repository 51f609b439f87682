/*
 * Chart marker popup for MPAndroidChart that shows a label with an hour value written as hours and
 * minutes, next to a colour swatch. The chart calls refreshContent with the highlighted entry
 * before drawing and getOffset to place the popup relative to the touched point.
 */
package com.brivinia.runrunit.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.brivinia.runrunit.R
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
class CustomMarkerView(
    var ctx: Context,
    layoutResource: Int,
    var color: Int,
    var label: String
) : MarkerView(ctx, layoutResource) {

    private val subLabel = findViewById<TextView>(R.id.text_name_and_hours)
    private val legendCard = findViewById<ImageView>(R.id.legend_color)

    private var mpPointF: MPPointF? = null

    /**
     * Converts fractional hours to whole milliseconds, truncating, then splits them into hours and
     * leftover minutes; 3.0 gives "3h" and 0.25 gives 900000 ms, so "0h15".
     */
    private fun fromHoursFormatted(time: Double): String {
        val milliseconds = (time * 1000 * 3600).toLong()

        val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
        // The modulo by 60 keeps only the minutes past the last full hour.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % TimeUnit.HOURS.toMinutes(1)

        // Zero minutes print hours alone, and a single-digit minute gets a leading zero, so 2.125
        // hours (127 minutes) prints "2h07".
        return when {
            minutes.toString() == "0" -> "${hours}h"
            minutes.toString().length == 1 -> "${hours}h0$minutes"
            else -> "${hours}h$minutes"
        }
    }

    /**
     * Built once and reused; (-width, -height) moves the popup left and up by its own size, so its
     * bottom-right corner sits on the highlighted point.
     */
    override fun getOffset(): MPPointF {
        if (mpPointF == null) {
            mpPointF = MPPointF(
                (-width).toFloat(),
                (-height).toFloat()
            )
        }
        return mpPointF as MPPointF
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        try {

            val displayMetrics = DisplayMetrics()
            val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            // Caps the text width at 80% of the screen width, rounded, for example 864 px on a
            // 1080 px wide display.
            val maxWidthScreen = Math.rint(displayMetrics.widthPixels * 0.80).toInt()

            subLabel.maxWidth = maxWidthScreen

            if (entry is BarEntry) {
                // For a stacked bar the highlight's stackIndex picks the segment; a missing
                // highlight or an index of zero or below falls back to the first segment.
                val dismContext = if (highlight != null && highlight.stackIndex > 0) {
                    highlight.stackIndex
                } else {
                    0
                }
                // Without stacked values y is divided by 3600, so 5400 becomes 1.5 and prints
                // "1h30"; stacked values reach the formatter unchanged and are read as hours.
                val text = if (entry.yVals == null) {
                    entry.y.div(3600).toDouble()
                } else {
                    entry.yVals[dismContext].toDouble()
                }

                subLabel.text = "$label: ${fromHoursFormatted(text)}"
                legendCard.setBackgroundColor(color)
            } else {
                // Entries that are not bars show the raw y value, without the label or the colour
                // swatch.
                subLabel.text = entry!!.y.toString()
            }

            // The parent call runs after the text is set so the popup is laid out for its new
            // content.
            super.refreshContent(entry, highlight)
        } catch (e: Exception) {
            // errors while refreshing the marker are ignored
        }
    }
}
