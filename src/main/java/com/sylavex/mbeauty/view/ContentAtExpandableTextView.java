/*
 * Shows its text either cut to a line limit with an ellipsis and a clickable expand hint, or in
 * full with a clickable shrink hint, depending on expandState (0 cut, 1 full). setText keeps the
 * raw text in originalText and hands the superclass the result of getNewTextByConfig. toggle flips
 * the state and rebuilds the text the same way, and ToggleSpan, attached only to the hint, calls
 * toggle and styles the hint for the current state. The cut needs the content width, so a one-shot
 * global-layout listener rebuilds the text once the view is measured, and setHtmlText can supply a
 * fallback width for use before then. Click listeners set by callers are wrapped so that an
 * intercept flag can suppress them, and the same flag also blocks toggle.
 */
package com.sylavex.mbeauty.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.DynamicLayout;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.richText.ParseHtmlTagHandler;

public class ContentAtExpandableTextView extends AppCompatTextView {

    public interface ExpandListener {
    }


    /**
     * One span instance is shared by both hints.
     */
    private ToggleSpan toggleSpan;
    /**
     * Source text that every rebuild starts from; the text actually displayed is derived from it.
     */
    private CharSequence originalText; // 原始文本
    private TextView.BufferType bufferType = TextView.BufferType.NORMAL;

    private String expandHint;       // 收起时点击展开的提示语
    private String shrinkHint;      // 展开后点击收起的提示语

    private String ellipsisText;      //x行时末尾的省略号
    private String expandSeparator = " "; // 收起时省略号与展开提示语之间的分隔符
    private String shrinkSeparator = " "; // 展开时正文与收起提示语之间的分隔符
    private View.OnClickListener userClickListener;  //当前View 给使用者用的
    private final View.OnClickListener internalClickListener;
    private boolean toggleEnabled = true; // 是否能点击切换展开/收起
    private boolean showExpandHint = true; // 最终是否显示展开提示语
    private boolean shrinkEnabled = true; // 是否能收起，如果为false，展开后不显示shrinkHint

    private int maxLinesOnShrink = 2;  //收起时限制高度2行
    private int shrinkTextColor = 0xFF3498DB;     //收起
    private int expandTextColor = 0xFFE74C3C;     //展开

    private int shrinkBgColor = 0x55999999; //高亮背景色
    private int expandBgColor = 0x55999999; //高亮背景色

    /**
     * 0 收起
     * 1展开
     * 2其他 不做处理
     */
    private int  expandState = 0; // 0 表示折叠状态（默认），1 表示展开状态

    private boolean alwaysShowHint = false;
    private boolean expandFakeBold = false;
    private boolean shrinkFakeBold = false;

    private float expandTextSize = 0;
    private float shrinkTextSize = 0;

    private int layoutWidth = 0;
    private int fallbackWidth = 0;


    /**
     * Layout last used to measure lines; getValidLayout prefers it over the view's own layout.
     */
    private Layout cachedLayout;
    private boolean overflowing = false; //是否超限

    private boolean interceptTouch = false;

    private ToggleClickListener toggleClickListener;

    private ParseHtmlTagHandler htmlTagHandler;

    public ContentAtExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the text for the current expandState. It returns originalText unchanged when that
     * text is empty, when no width is known yet, when the state is neither 0 nor 1, or when any
     * exception is thrown.
     */
    private CharSequence getNewTextByConfig() {
        if (TextUtils.isEmpty(originalText)) {
            return originalText;
        }
        try {
            // Width is taken from the current layout, or else the view width minus padding, or
            // else fallbackWidth minus padding; fallbackWidth 720 with 16px padding on each side
            // gives 688.
            cachedLayout = getLayout();
            if (cachedLayout != null) {
                layoutWidth = cachedLayout.getWidth();
            }
            if (layoutWidth <= 0) {
                if (getWidth() == 0) {
                    if (fallbackWidth == 0) {
                        // Before measurement and with no fallback width, the text is shown uncut;
                        // the global-layout listener rebuilds it later.
                        return originalText;
                    } else {
                        layoutWidth = fallbackWidth - getPaddingLeft() - getPaddingRight();
                    }
                } else {
                    layoutWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                }
            }

            TextPaint paint = getPaint();
            switch (expandState) {
                case 0:

                    // Lays out the whole text at the target width with the view's own line
                    // spacing, only to count lines and find line offsets.
                    cachedLayout = new DynamicLayout(originalText, paint,
                            layoutWidth,
                            Layout.Alignment.ALIGN_NORMAL,
                            getLineSpacingMultiplier(),
                            getLineSpacingExtra(), false);

                    if(cachedLayout.getLineCount() <=  maxLinesOnShrink){
                        overflowing = false;
                        // With alwaysShowHint, the ellipsis and expand hint are appended even
                        // though nothing is cut.
                        if(alwaysShowHint ){
                            SpannableStringBuilder ssb = new SpannableStringBuilder(originalText).
                                    append(ellipsisText).append(expandHint);
                            ssb.setSpan(toggleSpan,ssb.length() - safeLength(expandHint), ssb.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                            return ssb;
                        }else{
                            return originalText;
                        }
                    }

                    overflowing = true;

                    // getValidLayout returns the layout just built, so these are offsets into
                    // originalText for the last line that may stay visible.
                    int endOfLastLine = getValidLayout().getLineEnd(maxLinesOnShrink - 1);
                    int startOfLastLine = getValidLayout().getLineStart(maxLinesOnShrink - 1);
                    // First guess at the cut reserves one character per character of the tail: a
                    // last line ending at 80, with a three-character ellipsis, a four-character
                    // hint and a one-character separator, gives 80 - 3 - 5 = 72.
                    int end = endOfLastLine - safeLength(ellipsisText) -
                            (showExpandHint ? (safeLength(expandHint) + safeLength(expandSeparator)) : 0);
                    if (end < startOfLastLine) {
                        end = startOfLastLine;
                    }

                    String trimText = originalText.subSequence(startOfLastLine, end).toString();

                    // restWidth is the pixel room left on the last line after the kept part;
                    // widthOf is the pixel width the tail needs.
                    int restWidth = getValidLayout().getWidth() - (int) (paint.measureText(trimText) + 0.5);
                    float widthOf = paint.measureText(nullToEmpty(ellipsisText) + (showExpandHint ? (nullToEmpty(expandHint) + nullToEmpty(expandSeparator)) : ""));
                    // With spare room, characters after end are added one at a time until they no
                    // longer fit or the line end is reached; the step that stops the loop is the
                    // one not kept, so end grows by additive - 1.
                    if (restWidth > widthOf) { //需要向后砍
                        int additive = 0;
                        int extraWidth = 0;
                        while (restWidth > extraWidth + widthOf) {
                            additive++;
                            if ((end + additive) >= endOfLastLine) {
                                break;
                            }
                            trimText = originalText.subSequence(end, end + additive).toString();
                            extraWidth = (int) (paint.measureText(trimText) + 0.5);
                        }
                        end = (end + (additive - 1));
                    } else {
                        // Without enough room, characters before end are dropped one at a time
                        // until the tail fits or the line start is reached.
                        int additive = 0;
                        int extraWidth = 0;
                        while (restWidth + extraWidth < widthOf) {
                            additive--;
                            if ((end + additive) <= startOfLastLine) {
                                break;
                            }
                            trimText = originalText.subSequence(end + additive, end).toString();
                            extraWidth = (int) (paint.measureText(trimText) + 0.5);
                        }
                        end = (end + additive);
                    }

                    // Result is the prefix up to end, then the ellipsis, then separator and hint,
                    // with toggleSpan covering only the hint characters.
                    SpannableString editSpan = new SpannableString(originalText.subSequence(0, end));
                    SpannableStringBuilder ssb = new SpannableStringBuilder(editSpan);

                    ssb.append(ellipsisText);
                    if (showExpandHint) {
                        ssb.append(nullToEmpty(expandSeparator));
                        ssb.append(nullToEmpty(expandHint));
                        ssb.setSpan(toggleSpan, ssb.length() - safeLength(expandHint), ssb.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    return ssb;

                case 1:

                    // With shrinking disabled, the expanded text carries no shrink hint.
                    if (!shrinkEnabled) {
                        return new SpannableString(originalText);
                    }

                    // This count uses spacing 1 and no extra spacing, unlike case 0; text within
                    // the limit gets no shrink hint because there is nothing to fold.
                    cachedLayout = new DynamicLayout(originalText, paint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

                    if (cachedLayout.getLineCount() <= maxLinesOnShrink) {
                        return originalText;
                    }

                    // ssb is the variable declared in case 0; every case of a switch shares one
                    // scope.
                    ssb = new SpannableStringBuilder(originalText).append(shrinkSeparator);
                    ssb.append(shrinkHint);
                    ssb.setSpan(toggleSpan, ssb.length() - safeLength(shrinkHint), ssb.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return ssb;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return originalText;
    }

    private CharSequence getDisplayText(){
        return  getNewTextByConfig();
    }

    /**
     * nullToEmpty and safeLength let unset hint or separator strings count as empty in width and
     * offset sums.
     */
    private String nullToEmpty(String str) {
        if (str == null) {
            return "";
        } else {
            return str;
        }
    }

    private int safeLength(String str) {
        if (str == null) return 0;
        return str.length();
    }


    public void setToExpandHint(String expandHint) {
        this.expandHint = expandHint;
    }

    public void setToExpandTextSize(float expandTextSize) {
        this.expandTextSize = expandTextSize;
    }

    public void setToShrinkTextSize(float shrinkTextSize) {
        this.shrinkTextSize = shrinkTextSize;
    }

    /**
     * Enabling installs ToggleClickListener through the overridden setOnClickListener, so it
     * becomes userClickListener and a click anywhere on the view toggles; disabling removes any
     * click listener, the caller's included.
     */
    public void setToggleEnable(boolean toggleEnable) {
        this.toggleEnabled = toggleEnable;

        if (toggleEnable) {
            if (toggleClickListener == null) {
                toggleClickListener = new ToggleClickListener();
                setOnClickListener(toggleClickListener);
            }
        } else {
            toggleClickListener = null;
            setOnClickListener(null);
        }
    }

    /**
     * Runs after readAttributes, so only strings the attributes left empty get defaults, such as
     * the ellipsis "...".
     */
    private void initDefaults() {
        expandTextSize = 0;
        shrinkTextSize = 0;

        toggleSpan = new ToggleSpan();


        if (TextUtils.isEmpty(ellipsisText)) {
            ellipsisText = "...";
        }

        if (TextUtils.isEmpty(expandHint)) {
            expandHint = getResources().getString(R.string.to_expand_hint);
        }

        if (TextUtils.isEmpty(shrinkHint)) {
            shrinkHint = getResources().getString(R.string.to_shrink_hint);
        }

        // A highlight colour of 0 stops a tap on the clickable hint from painting a selection
        // background.
        setHighlightColor(0);

        // Removes itself on the first layout pass, then rebuilds the text once with the measured
        // width.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ContentAtExpandableTextView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ContentAtExpandableTextView.this.setTextInternal(getDisplayText(), bufferType);
            }
        });
    }


    /**
     * Each index in the styled array is compared with fixed numbers and copied into the matching
     * field; attributes not present keep the field initializers.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);

        if (typedArray == null) {
            return;
        }

        for (int i = 0, width = typedArray.getIndexCount(); i < width; i++) {
            int attrIndex = typedArray.getIndex(i);

            if (attrIndex == 8) {
                maxLinesOnShrink = typedArray.getInteger(attrIndex, 2);
            } else if (attrIndex == 3) {
                ellipsisText = typedArray.getString(attrIndex);
            } else if (attrIndex == 9) {
                expandHint = typedArray.getString(attrIndex);
            } else if (attrIndex == 13) {
                shrinkHint = typedArray.getString(attrIndex);
            } else if (attrIndex == 4) {
                toggleEnabled = typedArray.getBoolean(attrIndex, true);
            } else if (attrIndex == 12) {
                showExpandHint = typedArray.getBoolean(attrIndex, true);
            } else if (attrIndex == 16) {
                shrinkEnabled = typedArray.getBoolean(attrIndex, true);
            } else if (attrIndex == 10) {
                shrinkTextColor = typedArray.getInteger(attrIndex, 0xFF3498DB);
            } else if (attrIndex == 14) {
                expandTextColor = typedArray.getInteger(attrIndex, 0xFFE74C3C);
            } else if (attrIndex == 11) {
                shrinkBgColor = typedArray.getInteger(attrIndex, 0x55999999);
            } else if (attrIndex == 15) {
                expandBgColor = typedArray.getInteger(attrIndex, 0x55999999);
            } else if (attrIndex == 7) {
                expandState = typedArray.getInteger(attrIndex, 0);
            } else if (attrIndex == 5) {
                expandSeparator = typedArray.getString(attrIndex);
            } else if (attrIndex == 6) {
                shrinkSeparator = typedArray.getString(attrIndex);
            }
        }
        // The TypedArray goes back to the system here and must not be read afterwards.
        typedArray.recycle();
    }

    public ContentAtExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes must be read before initDefaults, which fills in only the strings still
        // empty.
        readAttributes(context, attrs);
        initDefaults();

        // The superclass only ever holds this wrapper; the caller's listener runs through
        // dispatchClick.
        internalClickListener = v -> dispatchClick(v);
        htmlTagHandler = new ParseHtmlTagHandler();
    }

    private void dispatchClick(View v) {
        if (userClickListener != null && !interceptTouch) {
            userClickListener.onClick(v);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The flag is cleared at the start of every touch event, so an earlier intercept does not
        // block later clicks.
        interceptTouch = false;
        return super.onTouchEvent(event);
    }

    public int getExpandState() {
        return expandState;
    }

    private class ToggleClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            toggle();
        }
    }

    public void setAlwaysShowHint(boolean alwaysShowHint) {
        this.alwaysShowHint = alwaysShowHint;
    }

    public void setToExpandFakeBold(boolean expandFakeBold) {
        this.expandFakeBold = expandFakeBold;
    }

    public void setToShrinkFakeBold(boolean shrinkFakeBold) {
        this.shrinkFakeBold = shrinkFakeBold;
    }

    public void setExpandListener(ExpandListener expandListener) {
    }

    public void setExtandableHintColor(int color) {
        this.shrinkTextColor = color;
        this.expandTextColor = color;
    }

    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }

    /**
     * 传入小于0，默认为2行
     */
    public void setMaxLinesOnShrink(int maxLinesOnShrink) {
        // Negative values fall back to 2; zero is stored as given.
        this.maxLinesOnShrink = maxLinesOnShrink;
        if (maxLinesOnShrink < 0) {
            this.maxLinesOnShrink = 2;
        }

    }

    /**
     * Prefers the layout built in getNewTextByConfig, because the view's own layout reflects
     * whatever text is currently displayed.
     */
    public Layout getValidLayout() {
        return cachedLayout != null ? cachedLayout : getLayout();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The caller's listener is stored and the superclass gets the wrapper, so interceptTouch
        // can suppress it.
        userClickListener = l;
        if (l == null) {
            // 既然使用者不需要Click事件，我们可以清空
            super.setOnClickListener(null);
        } else {
            super.setOnClickListener(internalClickListener);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A SpannableString is displayed as is with the stored bufferType and does not replace
        // originalText, so it is not cut again.
        if(text instanceof SpannableString){
            super.setText(text, bufferType);
            return;
        }
        // Any other text becomes the new source and is displayed cut or expanded according to the
        // current state.
        originalText = text;
        bufferType = type;
        setTextInternal(getDisplayText(), type);
    }

    private void setTextInternal(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public void toggle() {
        // While intercepting nothing happens; with toggling disabled the tap is forwarded as a
        // normal click instead.
        if(interceptTouch){
            return;
        }

        if (!toggleEnabled) {
            performClick();
            return;
        }

        // A state other than 0 or 1 is left unchanged, but the text is still rebuilt.
        switch (expandState) {
            case 0:
                expandState = 1;
                break;

            case 1:
                expandState = 0;
                break;
        }

        setTextInternal(getDisplayText(), bufferType);
    }


    /**
     * @param fallbackWidth  内容宽度
     * @param openState      展开关闭状态  0 关闭 1 展开
     */
    public void setHtmlText(CharSequence htmlText, int fallbackWidth, int openState) {
        // fallbackWidth is used when the view has no width yet; openState is written straight into
        // expandState before the parsed HTML goes through setText.
        this.fallbackWidth = fallbackWidth;
        this.expandState = openState;
        // From API 24 the compact HTML mode is used; both branches pass the same custom tag
        // handler.
        if (Build.VERSION.SDK_INT >= 24) {
            setText(Html.fromHtml(htmlText.toString(), Html.FROM_HTML_MODE_COMPACT, null, htmlTagHandler));
        } else {
            setText(Html.fromHtml(htmlText.toString(), null, htmlTagHandler));
        }
    }




    class ToggleSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            toggle();
        }

        private boolean highlighted;

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);

            // The state is read at draw time, so one span gives the expand hint state 0 styling
            // and the shrink hint state 1 styling.
            switch (expandState) {
                case 0:
                    ds.setColor(shrinkTextColor);
                    ds.setFakeBoldText(shrinkFakeBold);
                    // A background is painted only when highlighted; otherwise it is 0.
                    ds.bgColor = (highlighted ? shrinkBgColor : 0);
                    // A size of 0 or less keeps the paint's current text size.
                    if (shrinkTextSize > 0) {
                        ds.setTextSize(shrinkTextSize);
                    }
                    break;

                case 1:
                    ds.setColor(expandTextColor);
                    ds.setFakeBoldText(expandFakeBold);
                    ds.bgColor = (highlighted ? expandBgColor : 0);
                    if (expandTextSize > 0) {
                        ds.setTextSize(expandTextSize);
                    }
                    break;
            }
            ds.setUnderlineText(false);

        }
    }
}
