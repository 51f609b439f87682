/*
 * A multi-line variant that runs the parent's font setup, then turns off horizontal scrolling and
 * allows up to 999 lines so text wraps.
 */
package com.brivinia.runrunit.views.widgets

import android.content.Context
import android.util.AttributeSet

class FontEditViewWithMultiLine(
    context: Context, attrs: AttributeSet?
) : FontEditView(context, attrs) {


    init {
        if (!isInEditMode) {
            applyFontAttributes(context, attrs)
        }
    }

    override fun applyFontAttributes(context: Context, attrs: AttributeSet?) {
        super.applyFontAttributes(context, attrs)
        setHorizontallyScrolling(false)
        maxLines = 999
    }
}
