// Small stand-in for SideBarLayout (com.lzj.sidebar), which the registry does not serve: a column of index
// letters; touching one tells the listener which letter it is.
package com.lzj.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SideBarLayout extends LinearLayout {
    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }

    private OnSideBarLayoutListener listener;
    private String lastWord;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String word : WORDS) {
            TextView letter = new TextView(context);
            letter.setText(word);
            letter.setTextSize(10);
            letter.setTextColor(Color.DKGRAY);
            letter.setGravity(Gravity.CENTER);
            addView(letter, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastWord = null;
            return true;
        }
        int index = (int) (event.getY() / Math.max(1, getHeight()) * WORDS.length);
        String word = WORDS[Math.max(0, Math.min(WORDS.length - 1, index))];
        if (!word.equals(lastWord)) {
            lastWord = word;
            if (listener != null) listener.onSideBarScrollUpdateItem(word);
        }
        return true;
    }
}
