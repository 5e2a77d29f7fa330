/*
 * Adds a clear icon to an editable text field: the icon sits in the right compound-drawable slot
 * only while the field has focus and holds text, and a touch released over it empties the field.
 * The constructor runs init, which picks the icon and registers this view as its own focus and
 * text listener. onFocusChange and onTextChanged both go through setClearIconVisible, and
 * onTouchEvent checks that same right slot to decide whether a tap can clear.
 */
package com.sylavex.mbeauty.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import com.sylavex.mbeauty.R;

/**
 * 带清除功能的EditText
 */

public class ClearEditText extends AppCompatEditText implements
		View.OnFocusChangeListener, TextWatcher {

	/**
	 * 删除按钮的引用
	 */
	private Drawable clearIcon;


	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);

	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		// 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
	    this.clearIcon = this.getCompoundDrawables()[2];
		// Without a right drawable from the layout, a bundled drawable is used instead.
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.sylavex_context_nor);
		}
        // setCompoundDrawables draws with the bounds the drawable already has, so they must be set
        // here or the icon would not show at its intrinsic size.
        this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
		// 默认设置隐藏图标
		setClearIconVisible(false);
		// 设置焦点改变的监听
		setOnFocusChangeListener(this);
		// 设置输入框里面内容发生改变的监听
		addTextChangedListener(this);
	}

	/**
	 * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
	 * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度  和
	 * EditText的宽度 -图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The right slot is non-null only while the icon is shown, so a tap on the hidden icon's
		// area does nothing.
		if (getCompoundDrawables()[2] != null) {

			if (event.getAction() == MotionEvent.ACTION_UP) {
				// Only x is tested: in a 300px-wide view with 16px right padding and a 40px icon,
				// a release at any x strictly between 244 and 284 clears the text.
				boolean touchable = event.getX() > (getWidth()
						- getPaddingRight() - clearIcon.getIntrinsicWidth())
						&& (event.getX() < (getWidth() - getPaddingRight()));

				if (touchable) {
					this.setText("");
				}

			}

		}

		// The event still goes to the superclass, so focus and cursor handling happen even when
		// the text is cleared.
		return super.onTouchEvent(event);
	}

	/**
	 * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	/**
	 * 当输入框里面内容发生变化的时候回调的方法
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		setClearIconVisible(s.length() > 0);
	}

	/**
	 * 设置清除图标的显示与隐藏，调用
	 * setCompoundDrawables为EditText绘制上去
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearIcon : null;
		// The other three drawable slots are passed back unchanged, so only the right one is
		// replaced.
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	/**
	 * 当输入框里面内容发生变化之前回调的方法
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

}
