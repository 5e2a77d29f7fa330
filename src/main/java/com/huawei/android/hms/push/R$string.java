/*
 * Holds eleven string constants in a class that cannot be instantiated. These are the eight names
 * of the openid string class with identical values, plus three hms_push entries whose values
 * 2131755136 to 2131755138 fill the gap between hms_is_spoof and hms_spoof_hints.
 */
package com.huawei.android.hms.push;

public final class R$string
{
	
		private R$string()
		{}
	    public static final int hms_apk_not_installed_hints = 2131755131;
	    public static final int hms_bindfaildlg_message = 2131755132;
	    public static final int hms_bindfaildlg_title = 2131755133;
	    public static final int hms_confirm = 2131755134;
	    public static final int hms_is_spoof = 2131755135;
	    public static final int hms_push_channel = 2131755136;
	    public static final int hms_push_google = 2131755137;
	    public static final int hms_push_vmall = 2131755138;
	    public static final int hms_spoof_hints = 2131755139;
	    public static final int push_cat_body = 2131755297;
	    public static final int push_cat_head = 2131755298;
}
