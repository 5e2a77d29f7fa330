// Small stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve:
// the fill formatter type that the app's data-set contract names.
package com.github.mikephil.charting.formatter;

public interface IFillFormatter {
}
