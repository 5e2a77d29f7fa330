/*
 * Holds one style int constant in a class that cannot be instantiated.
 */
package com.huawei.android.hms.base;

public final class R$style
{
	
		private R$style()
		{}
	    public static final int Base_Translucent = 2131820763;
}
