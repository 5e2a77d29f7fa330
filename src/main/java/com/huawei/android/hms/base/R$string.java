/*
 * Holds six string int constants in a class that cannot be instantiated; the values skip from
 * 2131755135 to 2131755139 between the last two entries.
 */
package com.huawei.android.hms.base;

public final class R$string
{
	
		private R$string()
		{}
	    public static final int hms_apk_not_installed_hints = 2131755131;
	    public static final int hms_bindfaildlg_message = 2131755132;
	    public static final int hms_bindfaildlg_title = 2131755133;
	    public static final int hms_confirm = 2131755134;
	    public static final int hms_is_spoof = 2131755135;
	    public static final int hms_spoof_hints = 2131755139;
}
