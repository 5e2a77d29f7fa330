/*
 * Same three color constants, with the same values, as the base package's color class.
 */
package com.huawei.android.hms.push;

public final class R$color
{
	
		private R$color()
		{}
	    public static final int emui_color_gray_1 = 2131034276;
	    public static final int emui_color_gray_10 = 2131034277;
	    public static final int emui_color_gray_7 = 2131034278;
}
