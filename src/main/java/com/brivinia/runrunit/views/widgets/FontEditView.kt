/*
 * A text input that, outside the layout editor, builds its typeface from a font family and style
 * read from attributes and sets a fixed hint colour. Errors are shown through the background
 * rather than an error message.
 */
package com.brivinia.runrunit.views.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.brivinia.runrunit.R
import com.brivinia.runrunit.utils.FontManager

open class FontEditView(
    context: Context, attrs: AttributeSet?
) : TextInputEditText(context, attrs) {


    init {
        if (!isInEditMode) {
            applyFontAttributes(context, attrs)
        }
    }

    open fun applyFontAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.Fonts)
        val fontFamily =
            typedArray.getString(1)
        // A missing style yields -1 and a missing family yields null, and both are passed to
        // FontManager as they are.
        val fontStyle = typedArray.getInt(0, -1)
        typedArray.recycle()
        typeface = FontManager.getInstance().get(fontFamily, fontStyle)
        setHintTextColor(ContextCompat.getColor(this.context, R.color.medium_grey))

    }

    /**
     * An empty message selects the normal background and any other the red one; super.setError is
     * not called.
     */
    override fun setError(error: CharSequence) {

        if (error.isEmpty()) {
            setBackgroundResource(R.drawable.edit_background)
        } else {
            setBackgroundResource(R.drawable.edit_background_red)
        }
    }
}
