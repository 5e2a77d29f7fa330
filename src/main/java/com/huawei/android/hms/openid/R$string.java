/*
 * Holds eight string constants in a class that cannot be instantiated. The first six match the
 * base package's string class in name and value, and two push_cat entries follow them.
 */
package com.huawei.android.hms.openid;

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
	    public static final int push_cat_body = 2131755297;
	    public static final int push_cat_head = 2131755298;
}
