/*
 * Shows a non-cancelable dialog with hour and minute pickers and keeps the choice as two-digit
 * strings in hourSelected and minuteSelected. The constructor loads the layout, configures both
 * pickers, sets them to the given values and wires the buttons. Confirm hands control to the
 * caller's listener, which reads the public fields, while cancel only dismisses the dialog.
 */
package app.ui.timepicker

import android.app.Dialog
import android.content.Context
import android.view.View
import com.brivinia.runrunit.R
import android.widget.NumberPicker

// The views of dialog_numberpicker, looked up in the dialog's content view.
private val Dialog.btn_cancel: View get() = findViewById(R.id.btn_cancel)
private val Dialog.btn_confirm: View get() = findViewById(R.id.btn_confirm)
private val Dialog.numberpicker_hours: NumberPicker get() = findViewById(R.id.numberpicker_hours)
private val Dialog.numberpicker_minutes: NumberPicker get() = findViewById(R.id.numberpicker_minutes)

class TimePickerDialog(context: Context, private val okListener: View.OnClickListener, var hourSelected: String, var minuteSelected: String) : Dialog(context) {

    // Order matters: the views exist only after setContentView, and the ranges and displayed
    // values must be set before initSelectedValues assigns positions.
    init {
        setUpWindow()
        setupPickers()
        initSelectedValues()
        setupButtons()
    }

    private fun setupButtons() {
        btn_cancel.setOnClickListener { dismiss() }
        btn_confirm.setOnClickListener(okListener)
    }

    private fun setUpWindow() {
        setCancelable(false)
        setContentView(R.layout.dialog_numberpicker)
    }

    private fun setupPickers() {
        setupHourPicker()
        setupMinutePicker()
    }

    fun initSelectedValues() {
        numberpicker_hours.value = hourSelected.toInt()
        // Maps the minute string back to its picker position, e.g. "30" gives 2.
        numberpicker_minutes.value = numberpicker_minutes.displayedValues.indexOf(minuteSelected)
    }

    private fun setupHourPicker() {
        numberpicker_hours.apply {
            minValue = 0
            maxValue = 120
            // Shows 7 as "07", while 120 keeps its three digits.
            setFormatter { value -> String.format("%02d", value) }
            setOnValueChangedListener { _, _, _ -> hourSelected = String.format("%02d", numberpicker_hours.value) }
        }
    }

    private fun setupMinutePicker() {
        // Minutes are offered in quarter-hour steps
        val minutes = arrayOf("00", "15", "30", "45")
        numberpicker_minutes.apply {
            minValue = 0
            maxValue = 3
            displayedValues = minutes
            setOnValueChangedListener { _, _, _ -> minuteSelected = minutes[numberpicker_minutes.value] }
        }
    }
}
