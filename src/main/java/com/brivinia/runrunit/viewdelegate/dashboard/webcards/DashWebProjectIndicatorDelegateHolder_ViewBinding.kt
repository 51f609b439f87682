/*
 * Binds the indicator row holder's view fields by hand. It assigns each of the holder's seven view
 * fields by looking up a required view by id in the source view and checking that view's type. The
 * quoted field name is used in the error message when a view is missing or has the wrong type.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.webcards

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import com.brivinia.runrunit.R
import com.brivinia.runrunit.views.widgets.FontTextView

class `DashWebProjectIndicatorDelegate$DashWebProjectIndicatorDelegateHolder_ViewBinding` @UiThread constructor(target: DashWebProjectIndicatorDelegate.DashWebProjectIndicatorDelegateHolder?, source: View?) : Unbinder {

    init {
        // The non-null assertion on target here lets the following lines use target without
        // further checks.
        target!!.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", FontTextView::class.java)
        target.txtValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'txtValue'", FontTextView::class.java)
        target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout::class.java)
        target.txtBlankState = Utils.findRequiredViewAsType(source, R.id.txt_blank_state, "field 'txtBlankState'", FontTextView::class.java)
        target.linearBlankState = Utils.findRequiredViewAsType(source, R.id.linear_blank_state, "field 'linearBlankState'", LinearLayout::class.java)
        target.txtInvalidWidget = Utils.findRequiredViewAsType(source, R.id.txt_invalid_widget, "field 'txtInvalidWidget'", FontTextView::class.java)
        target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", LinearLayout::class.java)
    }

    override fun unbind() {
    }
}
