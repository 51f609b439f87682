package com.brivinia.runrunit.viewdelegate.dashboard.webcards

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.UiThread
import androidx.appcompat.widget.AppCompatImageView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.brivinia.runrunit.R
import com.brivinia.runrunit.utils.CustomRecyclerView
import com.brivinia.runrunit.views.widgets.FontTextView

/**
 * Assigns each holder field from the row by id. Every view is required and must have the stated
 * type, or this throws while the holder is being created.
 */
class `DashWeb$DashWebDelegate_ViewBinding` @UiThread
constructor(target: DashWeb.DashWebDelegate, source: View) : Unbinder {
    init {
        target.dashboardTitle = Utils.findRequiredViewAsType(source, R.id.dashboard_title, "field 'dashboardTitle'", FontTextView::class.java)
        target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout::class.java)
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout::class.java)
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecyclerView::class.java)
        target.blankView = Utils.findRequiredViewAsType(source, R.id.blank_view, "field 'blankView'", RelativeLayout::class.java)
        target.imgOptions = Utils.findRequiredViewAsType(source, R.id.img_options, "field 'imgOptions'", AppCompatImageView::class.java)
    }

    override fun unbind() {
    }
}
