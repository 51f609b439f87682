/*
 * Styles a TextInputLayout from XML. It reads a font name and a text style attribute, applies the
 * matching typeface from FontManager, and shows the error area only while an error is set.
 */
package com.brivinia.runrunit.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.FontManager;

import app.StyleableAttrs;

public class RunrunitTextInputLayout extends TextInputLayout {
    public RunrunitTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            applyAttributes(context, attrs);
        }
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        // Index 1 holds the font name and index 0 the style, which defaults to -1 when absent. The
        // array is recycled before the values are used.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.stateAttrs);
        String font = attributes.getString(1);
        int textStyle = attributes.getInt(0, -1);
        attributes.recycle();

        Typeface tf = FontManager.getInstance().get(font, textStyle);
        setTypeface(tf);

        setErrorEnabled(false);
        setHintTextAppearance(R.style.textLabel);
    }

    @Override
    public void setError(CharSequence error) {
        // A null error also turns the error area off again.
        setErrorEnabled(error != null);
        super.setError(error);
    }
}
