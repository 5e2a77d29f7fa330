/*
 * One id constant, equal in name and value to the base package's.
 */
package com.huawei.android.hms.push;

public final class R$id
{
	
		private R$id()
		{}
	    public static final int enable_service_text = 2131231419;
}
