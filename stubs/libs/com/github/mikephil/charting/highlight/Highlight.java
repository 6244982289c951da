// Stand-in for MPAndroidChart's Highlight: only the type MarkerView.refreshContent receives.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
