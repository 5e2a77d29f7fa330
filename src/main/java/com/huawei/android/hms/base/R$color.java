/*
 * Holds three color int constants in a class whose private constructor blocks instantiation.
 */
package com.huawei.android.hms.base;

public final class R$color
{
	
		private R$color()
		{}
	    public static final int emui_color_gray_1 = 2131034276;
	    public static final int emui_color_gray_10 = 2131034277;
	    public static final int emui_color_gray_7 = 2131034278;
}
