// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets a chart draws, with their x and y range. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    final List<T> dataSets;
    private boolean highlightEnabled = true;

    @SafeVarargs
    protected ChartData(T... sets) {
        dataSets = new ArrayList<>(Arrays.asList(sets));
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** The data set holding the entry, or null. */
    public T getDataSetForEntry(Entry e) {
        // Entries are matched by identity here; the library matches by equal x and y values.
        for (T set : dataSets) {
            for (Entry x : ((DataSet<?>) set).getEntries()) {
                if (x == e) return set;
            }
        }
        return null;
    }

    /**
     * Only this flag is stored; the library also sets the highlight switch on every data set.
     */
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public float getXMin() {
        float m = Float.MAX_VALUE;
        for (T set : dataSets) for (Entry e : ((DataSet<?>) set).getEntries()) m = Math.min(m, e.getX());
        // With no entries these getters return 0 here; the library's cached minimum and maximum
        // stay at the float extremes.
        return m == Float.MAX_VALUE ? 0f : m;
    }

    public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (T set : dataSets) for (Entry e : ((DataSet<?>) set).getEntries()) m = Math.max(m, e.getX());
        return m == -Float.MAX_VALUE ? 0f : m;
    }

    public float getYMin() {
        float m = Float.MAX_VALUE;
        for (T set : dataSets) for (Entry e : ((DataSet<?>) set).getEntries()) m = Math.min(m, e.getY());
        return m == Float.MAX_VALUE ? 0f : m;
    }

    public float getYMax() {
        float m = -Float.MAX_VALUE;
        for (T set : dataSets) for (Entry e : ((DataSet<?>) set).getEntries()) m = Math.max(m, e.getY());
        return m == -Float.MAX_VALUE ? 0f : m;
    }

    public int getEntryCount() {
        int n = 0;
        for (T set : dataSets) n += ((DataSet<?>) set).getEntries().size();
        return n;
    }
}
