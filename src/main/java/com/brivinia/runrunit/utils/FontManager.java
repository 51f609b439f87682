package com.brivinia.runrunit.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;

import androidx.annotation.XmlRes;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's fonts. res/xml/fonts lists them as
 * {@code <fonts><font family="OpenSans" style="bold" asset="fonts/OpenSans-Bold.ttf"/>...</fonts>}
 * (style: normal, bold, italic or bold_italic); initialize reads that list once, and get makes
 * each Typeface from its asset the first time it is asked for.
 */
public class FontManager {

    private static FontManager instance;

    private AssetManager assets;
    private String defaultFamily;
    private final Map<String, String> assetPaths = new HashMap<>();
    private final Map<String, Typeface> typefaces = new HashMap<>();

    private FontManager() {
    }

    public static synchronized FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    /**
     * Reads the font list; later calls do nothing. A list that cannot be read is logged and left
     * empty, so get falls back to the system fonts.
     */
    public synchronized void initialize(Context context, @XmlRes int xmlResId) {
        if (assets != null) {
            return;
        }
        assets = context.getApplicationContext().getAssets();

        XmlResourceParser parser = context.getResources().getXml(xmlResId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"font".equals(parser.getName())) {
                    continue;
                }
                String family = parser.getAttributeValue(null, "family");
                int style = parseStyle(parser.getAttributeValue(null, "style"));
                String asset = parser.getAttributeValue(null, "asset");
                if (family == null || asset == null) {
                    continue;
                }
                if (defaultFamily == null) {
                    defaultFamily = family;
                }
                assetPaths.put(key(family, style), asset);
            }
        } catch (Exception e) {
            Utils.logException("FontManager:initialize()", e);
        } finally {
            parser.close();
        }
    }

    /**
     * The typeface of family in style (a Typeface style constant). A null family means the first
     * family of the list, and a negative style means normal; a style the family lacks falls back
     * to its normal face, and a family not in the list to the system's.
     */
    public synchronized Typeface get(String family, int style) {
        if (family == null) {
            family = defaultFamily;
        }
        if (style < 0) {
            style = Typeface.NORMAL;
        }
        if (family == null) {
            return Typeface.defaultFromStyle(style);
        }

        String key = key(family, style);
        Typeface typeface = typefaces.get(key);
        if (typeface != null) {
            return typeface;
        }

        String asset = assetPaths.get(key);
        if (asset == null) {
            asset = assetPaths.get(key(family, Typeface.NORMAL));
        }
        typeface = asset != null ? Typeface.createFromAsset(assets, asset) : Typeface.create(family, style);
        typefaces.put(key, typeface);
        return typeface;
    }

    private static int parseStyle(String style) {
        if ("bold".equals(style)) {
            return Typeface.BOLD;
        } else if ("italic".equals(style)) {
            return Typeface.ITALIC;
        } else if ("bold_italic".equals(style)) {
            return Typeface.BOLD_ITALIC;
        }
        return Typeface.NORMAL;
    }

    private static String key(String family, int style) {
        return family + "/" + style;
    }
}
