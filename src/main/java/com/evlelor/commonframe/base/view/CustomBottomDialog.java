/*
 * Builds its views in code: a grey vertical root with an item column on top and a cancel row
 * below. addItemViews fills the column. Item clicks go to the listener set by
 * setOnBottomDialogClick and do not close the dialog; only cancel dismisses it.
 */
package com.evlelor.commonframe.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * A sheet of choices at the bottom of the screen, with a cancel row under them. Each choice's view
 * has its map key as id, which is how the click listener tells them apart.
 */
public class CustomBottomDialog extends Dialog {
    private final LinearLayout itemLayout;
    private View.OnClickListener onBottomDialogClick;

    public CustomBottomDialog(Context context) {
        super(context);
        // Must come before setContentView, or the window rejects the feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));
        itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(itemLayout);
        TextView cancel = item(context, "取消");
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(8);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Pins the sheet to the bottom at full width; WRAP_CONTENT sizes it to its rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Rows follow the map's iteration order; each call appends to the rows already there.
     */
    public void addItemViews(Map<Integer, String> items) {
        for (Map.Entry<Integer, String> entry : items.entrySet()) {
            TextView item = item(getContext(), entry.getValue());
            item.setId(entry.getKey());
            item.setOnClickListener(v -> {
                // The listener is read at click time, so it may be set after the items are added.
                if (onBottomDialogClick != null) onBottomDialogClick.onClick(v);
            });
            itemLayout.addView(item);
        }
    }

    public void setOnBottomDialogClick(View.OnClickListener listener) {
        onBottomDialogClick = listener;
    }

    private TextView item(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.parseColor("#333333"));
        view.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        // The 1-pixel gap shows the grey background as a divider.
        params.bottomMargin = 1;
        view.setLayoutParams(params);
        return view;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 50dp at density 2.75 is 137.5 + 0.5, so 138.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
