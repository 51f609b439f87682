package com.brivinia.runrunit.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the spanned text in a font from assets/fonts, named by its file (e.g.
 * "OpenSans-Semibold.ttf"). Typefaces are kept once loaded, since titles and menus build many spans.
 */
public class TypefaceSpan extends MetricAffectingSpan {

    private static final Map<String, Typeface> cache = new HashMap<>();

    private final Typeface typeface;

    public TypefaceSpan(Context context, String assetFont) {
        synchronized (cache) {
            Typeface loaded = cache.get(assetFont);
            if (loaded == null) {
                loaded = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/" + assetFont);
                cache.put(assetFont, loaded);
            }
            typeface = loaded;
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        paint.setTypeface(typeface);
        // Subpixel positioning keeps the custom font's spacing when it is scaled.
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
