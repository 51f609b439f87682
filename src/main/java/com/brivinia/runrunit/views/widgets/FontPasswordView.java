/*
 * Edit field that takes its typeface from FontManager using XML-declared font attributes, greys
 * its hint, and shows errors only by switching its background drawable.
 */
package com.brivinia.runrunit.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import app.StyleableAttrs;

public class FontPasswordView extends AppCompatEditText {
    public FontPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            this.applyFontAttributes(context, attrs);
        }
    }

    public void applyFontAttributes(Context context, AttributeSet attrs) {
        // Same attribute layout as the other font widgets: name at index 1, style at index 0
        // defaulting to -1.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.stateAttrs);
        String fontName = ta.getString(1);
        int fontStyle = ta.getInt(0, -1);
        ta.recycle();
        Typeface face = FontManager.getInstance().get(fontName, fontStyle);
        setTypeface(face);
        setHintTextColor(ContextCompat.getColor(this.getContext(), R.color.medium_grey));
    }

    /**
     * super.setError is never called, so no error text or icon appears; an error that
     * Utils.isEmptyOrNull reports as empty restores the normal background and anything else turns
     * it red.
     */
    @Override
    public void setError(CharSequence error) {
        if(Utils.isEmptyOrNull(error)) {
            setBackgroundResource(R.drawable.edit_background);
        } else  {
            setBackgroundResource(R.drawable.edit_background_red);
        }
    }
}
