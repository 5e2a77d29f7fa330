/*
 * One style constant, equal in name and value to the base package's.
 */
package com.huawei.android.hms.push;

public final class R$style
{
	
		private R$style()
		{}
	    public static final int Base_Translucent = 2131820763;
}
