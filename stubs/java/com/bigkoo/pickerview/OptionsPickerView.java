// Small stand-in for Android-PickerView (com.bigkoo.pickerview), which the registry does not serve: one to
// three linked option columns; confirm hands the picked indices to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<? extends List<T>> options2;
    private List<? extends List<? extends List<T>>> options3;
    private NumberPicker wheel1, wheel2, wheel3;
    private int selected1, selected2, selected3;

    OptionsPickerView(Builder builder) {
        super(builder.context, builder.title);
        listener = builder.listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2, List<? extends List<? extends List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        selected1 = selected2 = selected3 = 0;
    }

    @Override
    void buildColumns() {
        wheel1 = addColumn(names(options1), selected1);
        if (options2 != null) wheel2 = addColumn(new String[0], 0);
        if (options3 != null) wheel3 = addColumn(new String[0], 0);
        refresh(selected2, selected3);
        wheel1.setOnValueChangedListener((p, o, n) -> refresh(0, 0));
        if (wheel2 != null) wheel2.setOnValueChangedListener((p, o, n) -> refresh(n, 0));
    }

    private void refresh(int second, int third) {
        int first = wheel1.getValue();
        if (wheel2 != null) setValues(wheel2, names(at(options2, first)), second);
        if (wheel3 != null) setValues(wheel3, names(at(at(options3, first), wheel2.getValue())), third);
    }

    private static <E> E at(List<? extends E> lists, int index) {
        return lists == null || index >= lists.size() ? null : lists.get(index);
    }

    private static String[] names(List<?> items) {
        if (items == null) return new String[0];
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) out[i] = String.valueOf(items.get(i));
        return out;
    }

    @Override
    void onConfirm(View v) {
        selected1 = wheel1.getValue();
        selected2 = wheel2 == null ? 0 : wheel2.getValue();
        selected3 = wheel3 == null ? 0 : wheel3.getValue();
        if (listener != null) listener.onOptionsSelect(selected1, selected2, selected3, v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
