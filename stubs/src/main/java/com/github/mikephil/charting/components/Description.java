// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): written from the app's calls.
package com.github.mikephil.charting.components;

/** The chart's description; the app only switches it off. */
public class Description extends ComponentBase {
}
