// Small stand-in for Android-PickerView (com.bigkoo.pickerview), which the registry does not serve: year /
// month / day columns (as the type array turns them on) inside the range; confirm hands the date to the
// listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private final Calendar date;
    private NumberPicker year, month, day;

    TimePickerView(Builder builder) {
        super(builder.context, null);
        this.builder = builder;
        date = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
    }

    @Override
    void buildColumns() {
        Calendar start = builder.startDate, end = builder.endDate;
        int from = start != null ? start.get(Calendar.YEAR) : 1900;
        int to = end != null ? end.get(Calendar.YEAR) : 2100;
        year = wheel(from, to, date.get(Calendar.YEAR), builder.type[0]);
        month = wheel(1, 12, date.get(Calendar.MONTH) + 1, builder.type[1]);
        day = wheel(1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH), builder.type[2]);
        NumberPicker.OnValueChangeListener days = (p, o, n) -> {
            Calendar c = Calendar.getInstance();
            c.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
    }

    private NumberPicker wheel(int min, int max, int value, boolean shown) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setValue(Math.max(min, Math.min(value, max)));
        wheel.setWrapSelectorWheel(builder.cyclic);
        if (shown) columns.addView(wheel, new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    @Override
    void onConfirm(View v) {
        date.clear();
        date.set(year.getValue(), builder.type[1] ? month.getValue() - 1 : 0, builder.type[2] ? day.getValue() : 1);
        if (builder.startDate != null && date.before(builder.startDate)) date.setTime(builder.startDate.getTime());
        if (builder.endDate != null && date.after(builder.endDate)) date.setTime(builder.endDate.getTime());
        if (builder.listener != null) builder.listener.onTimeSelect(date.getTime(), v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private Calendar date, startDate, endDate;
        private boolean cyclic;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder isDialog(boolean dialog) {
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setContentSize(int textSize) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
