// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): written from the app's calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** What a chart reads from a data set. */
public interface IDataSet<T extends Entry> {
    String getLabel();

    int getColor();

    int getColor(int index);

    List<T> getEntriesForXValue(float xValue);
}
