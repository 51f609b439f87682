/*
 * Edits a project's budgeted cost in a currency-formatted text field and shows itself at the end
 * of its constructor. The formatter uses the enterprise's currency, falling back to BRL, with its
 * symbol removed and shown in a separate label instead. As the user types, each change's digits
 * are read as cents and reformatted. On confirm, the same digits are divided by 100 and stored
 * with save and put before the dialog closes. Back presses and outside touches do not close it;
 * only its buttons do.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.view.WindowManager
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.Enterprise
import com.brivinia.runrunit.model.Project
import com.brivinia.runrunit.utils.FontManager
import com.brivinia.runrunit.utils.Session
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.widgets.FontEditView
import com.brivinia.runrunit.views.widgets.FontTextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class BudgetDialog(private val project: Project, context: Context): Dialog(context) {
    /**
     * Holds the last text this dialog wrote into the field, so the change event fired by its own
     * setText can be ignored.
     */
    private var lastFormatted = ""
    private val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())

    init {
        val enterprise: Enterprise = Session.getInstance().enterprise
        currencyFormat.currency = Currency.getInstance(
            enterprise.currencySymbol ?: "BRL")

        // The symbol is shown in a separate label, so the formatter drops it
        val d = currencyFormat as DecimalFormat
        val decimalFormatSymbols: DecimalFormatSymbols = d.decimalFormatSymbols
        val currencySymbol: String = decimalFormatSymbols.currencySymbol
        decimalFormatSymbols.currencySymbol = ""
        d.decimalFormatSymbols = decimalFormatSymbols

        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        FontManager.getInstance().initialize(context, R.xml.fonts)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_budget)

        // Only a positive stored budget is prefilled, and the cursor moves to the end so that
        // typing appends digits.
        if (project.budgetedCost> 0) {
            findViewById<FontEditView>(R.id.txtValue)
                .setText(currencyFormat.format(project.budgetedCost))
            findViewById<FontEditView>(R.id.txtValue)
                .setSelection(findViewById<FontEditView>(R.id.txtValue).length())
        }
        findViewById<FontTextView>(R.id.labelCurrencySymbol).setText(currencySymbol)
        findViewById<FontEditView>(R.id.txtValue)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The setText below fires this listener again with the formatted text, which
                    // matches lastFormatted and stops the recursion.
                    if (s.toString() == lastFormatted) {
                        return
                    }
                    // Strip separators and non-breaking spaces; the remaining digits are cents
                    val charArray  = charArrayOf('\u00A0')
                    val regex = String(charArray)
                    val cleanString = s.toString().replace("[$,.]".toRegex(), "")
                        .replace(regex.toRegex(),"" )
                    // If what remains is not a number, the text stays as typed.
                    if (!Utils.isNumber(cleanString)) {
                        return
                    }

                    // Example in a comma-decimal locale: the field shows 0,05, and typing 3 gives
                    // 0,053. Cleaning leaves 0053, which parses as 53 and is formatted as 0,53.
                    val parsed = (cleanString.toDouble())
                    val formatted = currencyFormat.format(parsed / 100)
                    lastFormatted = formatted
                    findViewById<FontEditView>(R.id.txtValue).setText(formatted)
                    findViewById<FontEditView>(R.id.txtValue).setSelection(formatted.length)
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {}
            })
        findViewById<FontTextView>(R.id.budgetConfirmButton).setOnClickListener {
            try {
                val valStr = findViewById<FontEditView>(R.id
                    .txtValue).text.toString().replace("[$,.\u00A0]".toRegex(), "")
                var v = valStr.toDouble()
                // A zero or negative value is stored as 0.
                if (v > 0) {
                    v /= 100
                } else {
                    v = 0.0
                }
                project.budgetedCost = v
                project.save()
                project.put()
                cancel()
            } catch (e: Exception) {
                Utils.logException("BudgetDialog", e)
            }
        }
        findViewById<FontTextView>(R.id.budgetCancelButton).setOnClickListener {
            cancel()
        }
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        show()
    }
}
