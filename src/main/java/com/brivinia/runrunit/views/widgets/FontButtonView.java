/*
 * Button that takes its typeface from FontManager, keyed by a font name and style read from its
 * XML attributes; the layout editor preview skips the lookup.
 */
package com.brivinia.runrunit.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.brivinia.runrunit.utils.FontManager;

import app.StyleableAttrs;

public class FontButtonView extends AppCompatButton {
    public FontButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            this.applyFontAttributes(context, attrs);
        }
    }

    public void applyFontAttributes(Context context, AttributeSet attrs) {
        // Index 1 holds the font name and index 0 the style, which falls back to -1 when absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.stateAttrs);
        String fontName = ta.getString(1);
        int fontStyle = ta.getInt(0, -1);
        ta.recycle();
        Typeface face = FontManager.getInstance().get(fontName, fontStyle);
        setTypeface(face);
    }
}
