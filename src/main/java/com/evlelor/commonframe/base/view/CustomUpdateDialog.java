/*
 * Builds a version-update dialog in code from a VersionUpdateResponse: a centred title with the
 * version name, the change notes, and a row of two equal-width buttons. The constructor uses
 * getForceUpdate() to decide whether back and outside taps may close the dialog and which label
 * the cancel button shows. Callers then attach their own handlers through setCancelBtnListener and
 * setBtnListener, and each handler receives the clicked view and this dialog.
 */
package com.evlelor.commonframe.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlelor.commonframe.base.VersionUpdateResponse;

/**
 * The new-version prompt: version name, what changed, and "update" / "later" buttons. A forced
 * update cannot be dismissed by back or an outside tap; the buttons' listeners decide what happens.
 */
public class CustomUpdateDialog extends Dialog {

    public interface OnBtnClickListener {
        void onClick(View view, Dialog dialog);
    }

    private final TextView cancelBtn;
    private final TextView updateBtn;

    public CustomUpdateDialog(Context context, VersionUpdateResponse response) {
        super(context);
        // This must come before setContentView below, because a window feature can't be requested
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the value 1 forces the update; 0 or any other value leaves the dialog cancellable.
        boolean force = response.getForceUpdate() == 1;
        setCancelable(!force);
        setCanceledOnTouchOutside(!force);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(20);
        root.setPadding(pad, pad, pad, pad);
        // A null version name or memo shows as empty text instead of the word null.
        TextView title = text(context, "发现新版本 " + (response.getVersionname() == null ? "" : response.getVersionname()), 18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        TextView memo = text(context, response.getAlterMemo() == null ? "" : response.getAlterMemo(), 14);
        memo.setPadding(0, pad / 2, 0, pad);
        root.addView(memo);
        LinearLayout buttons = new LinearLayout(context);
        cancelBtn = text(context, force ? "退出" : "以后再说", 16);
        updateBtn = text(context, "立即更新", 16);
        updateBtn.setTextColor(Color.parseColor("#F3471F"));
        for (TextView button : new TextView[]{cancelBtn, updateBtn}) {
            button.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 on both buttons splits the row into two equal halves, each
            // 44dp high.
            buttons.addView(button, new LinearLayout.LayoutParams(0, dp(44), 1f));
        }
        root.addView(buttons);
        setContentView(root);
        // By default the cancel button only closes the dialog. setCancelBtnListener replaces this
        // handler, so after that call the dialog closes only if the new listener dismisses it.
        cancelBtn.setOnClickListener(v -> dismiss());
    }

    public void setCancelBtnListener(OnBtnClickListener listener) {
        cancelBtn.setOnClickListener(v -> listener.onClick(v, this));
    }

    public void setBtnListener(OnBtnClickListener listener) {
        updateBtn.setOnClickListener(v -> listener.onClick(v, this));
    }

    private static TextView text(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.parseColor("#333333"));
        return view;
    }

    /**
     * Converts dp to pixels and rounds the result: at density 2.75, dp(20) is 20 × 2.75 + 0.5 =
     * 55.5, which the cast cuts to 55.
     */
    private int dp(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
