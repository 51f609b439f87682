/*
 * Serves MPAndroidChart as both value and axis formatter with one conversion: both
 * getFormattedValue methods pass the value through fromHoursFormatted and append the text set by
 * the constructor or setAppendix.
 */
package com.brivinia.runrunit.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * Formats chart values given in hours as hours and minutes, e.g. "2h05".
 */
class TimeValueFormatter() : IValueFormatter, IAxisValueFormatter {

    companion object {

        /** suffix  */
        private var SUFFIX = arrayOf("", "k", "m", "b", "t")

        private const val MAX_LENGTH = 5
    }

    private var mText = ""

    private val mFormat: DecimalFormat = DecimalFormat("###E00")

    /**
     * Constructor that sets the text appended to every formatted value.
     *
     * @param appendix
     */
    constructor(appendix: String) : this() {
        mText = appendix
    }

    private fun makePretty(number: Double): String {
        return fromHoursFormatted(number)
    }

    fun fromHoursFormatted(hours: Double): String {
        // Hours become whole milliseconds, truncating any fraction; 1.5 gives 5,400,000 ms, then 1
        // hour and 90 % 60 = 30 minutes, printed "1h30".
        val tt = (hours * 1000 * 3600).toLong()

        val theHours = TimeUnit.MILLISECONDS.toHours(tt)
        val theMinutes = TimeUnit.MILLISECONDS.toMinutes(tt) % TimeUnit.HOURS.toMinutes(1)

        // Zero minutes drop the minute part ("2h"), and single-digit minutes get a leading zero,
        // so 0.05 hours is 180,000 ms and prints "0h03".
        return if (theMinutes.toString().equals("0")) {
            "${theHours}h"
        } else if(theMinutes.toString().length == 1) "${theHours}h0${theMinutes}" else "${theHours}h${theMinutes}"
    }

    override fun getFormattedValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler): String {
        return makePretty(value.toDouble()) + mText
    }

    override fun getFormattedValue(value: Float, axis: AxisBase): String? {
        return makePretty(value.toDouble()) + mText
    }

    fun getDecimalDigits(): Int {
        return 0
    }

    fun setAppendix(appendix: String) {
        mText = appendix
    }

    fun setSuffix(suff: Array<String>) {
        SUFFIX = suff
    }
}
