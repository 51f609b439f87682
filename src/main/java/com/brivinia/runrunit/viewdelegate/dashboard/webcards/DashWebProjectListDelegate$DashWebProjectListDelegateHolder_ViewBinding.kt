package com.brivinia.runrunit.viewdelegate.dashboard.webcards

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import com.brivinia.runrunit.R
import com.brivinia.runrunit.utils.CustomRecyclerView
import com.brivinia.runrunit.views.widgets.FontTextView

/**
 * Assigns each holder field from the row by id. Every view is required and must have the stated
 * type, or this throws while the holder is being created.
 */
class `DashWebProjectListDelegate$DashWebProjectListDelegateHolder_ViewBinding` @UiThread
constructor(target: DashWebProjectListDelegate.DashWebProjectListDelegateHolder, source: View) : Unbinder {
    init {
        target.txtBlankState = Utils.findRequiredViewAsType(source, R.id.txt_blank_state, "field 'txtBlankState'", FontTextView::class.java)
        target.linearBlankState = Utils.findRequiredViewAsType(source, R.id.linear_blank_state, "field 'linearBlankState'", LinearLayout::class.java)
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecyclerView::class.java)
        target.widgetTitle = Utils.findRequiredViewAsType(source, R.id.widget_title, "field 'widgetTitle'", FontTextView::class.java)
        target.txtInvalidWidget = Utils.findRequiredViewAsType(source, R.id.txt_invalid_widget, "field 'txtInvalidWidget'", FontTextView::class.java)
        target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", LinearLayout::class.java)
    }

    override fun unbind() {
    }
}
