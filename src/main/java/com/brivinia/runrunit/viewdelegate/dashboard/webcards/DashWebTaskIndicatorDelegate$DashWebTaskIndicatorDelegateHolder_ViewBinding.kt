/*
 * Finds seven views of a task indicator row inside source by id and assigns each to the matching
 * lateinit field of the holder, so every field is set once the constructor returns.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.webcards

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import com.brivinia.runrunit.R
import com.brivinia.runrunit.views.widgets.FontTextView

class `DashWebTaskIndicatorDelegate$DashWebTaskIndicatorDelegateHolder_ViewBinding` @UiThread
constructor(target: DashWebTaskIndicatorDelegate.DashWebTaskIndicatorDelegateHolder, source: View) : Unbinder {
    // Each lookup throws, naming the quoted field, when source lacks that id or the view is not of
    // the given class, so dropping or retyping one of these ids in the layout breaks row creation.
    init {
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", FontTextView::class.java)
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
