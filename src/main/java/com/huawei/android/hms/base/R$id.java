/*
 * Holds one id int constant in a class that cannot be instantiated.
 */
package com.huawei.android.hms.base;

public final class R$id
{
	
		private R$id()
		{}
	    public static final int enable_service_text = 2131231419;
}
