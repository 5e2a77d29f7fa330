/*
 * Holds one layout int constant in a class that cannot be instantiated.
 */
package com.huawei.android.hms.base;

public final class R$layout
{
	
		private R$layout()
		{}
	    public static final int activity_endisable_service = 2131427432;
}
