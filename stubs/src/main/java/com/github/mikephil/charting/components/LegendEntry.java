// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): written from the app's calls.
package com.github.mikephil.charting.components;

/** One legend line: a colored square and its label. */
public class LegendEntry {
    public String label;
    public int formColor;
}
