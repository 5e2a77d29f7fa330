/*
 * Two layout constants; the first matches the base package's, and hwpush_trans_activity is added.
 */
package com.huawei.android.hms.push;

public final class R$layout
{
	
		private R$layout()
		{}
	    public static final int activity_endisable_service = 2131427432;
	    public static final int hwpush_trans_activity = 2131427725;
}
