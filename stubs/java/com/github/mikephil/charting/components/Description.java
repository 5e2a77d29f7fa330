// Small stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve:
// the chart's description label.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
