// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView): one
// or two linked option wheels (the second lists the children of the first's choice); it keeps the
// chosen positions.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private int option1;
    private int option2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            option1 = newVal;
            option2 = 0;
            refreshWheels();
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> option2 = newVal);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        wheelsLayout.addView(wheel1, params);
        wheelsLayout.addView(wheel2, new LinearLayout.LayoutParams(params));
        refreshWheels();
    }

    private NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return wheel;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items == null ? Collections.emptyList() : options1Items;
        this.options2Items = options2Items;
        option1 = 0;
        option2 = 0;
        refreshWheels();
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        refreshWheels();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // Only two wheels exist here, so the third position is always 0. The library can show
            // a third linked wheel.
            mPickerOptions.optionsSelectListener.onOptionsSelect(option1, option2, 0, btnSubmit);
        }
    }

    private void refreshWheels() {
        option1 = fill(wheel1, options1Items, option1);
        List<T> second = options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
        wheel2.setVisibility(options2Items == null ? ViewGroup.GONE : ViewGroup.VISIBLE);
        option2 = fill(wheel2, second == null ? Collections.emptyList() : second, option2);
    }

    /** Shows items on the wheel and returns the position it ends on. */
    private static int fill(NumberPicker wheel, List<?> items, int position) {
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        // Items show their String.valueOf text here. The library instead uses getPickerViewText
        // for items that implement its IPickerViewData interface.
        for (int i = 0; i < items.size(); i++) texts[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        int clamped = Math.max(0, Math.min(position, texts.length - 1));
        wheel.setValue(clamped);
        return clamped;
    }
}
