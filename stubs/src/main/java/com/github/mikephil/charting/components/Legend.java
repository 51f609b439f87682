// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): written from the app's calls.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {
    private List<LegendEntry> custom = new ArrayList<>();
    private boolean wordWrapEnabled;

    /** The entries shown instead of the data sets' labels. */
    public void setCustom(List<LegendEntry> entries) {
        // Null becomes an empty list here; the library calls toArray on the list and so fails on
        // null.
        custom = entries != null ? entries : new ArrayList<LegendEntry>();
    }

    public List<LegendEntry> getCustom() {
        return custom;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }
}
