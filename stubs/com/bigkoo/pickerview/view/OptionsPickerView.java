package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the picker library's options picker: a small working replacement written from the
 * app's calls. Up to three linked wheels (tags "options1", "options2", "options3"): the second
 * lists the children of the first's pick, the third those of the second's. Submit hands the three
 * picked indexes to the app's OnOptionsSelectListener. Items that are IPickerViewData show their
 * picker text, others their toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /**
     * Sets the items of the three levels; the second and third may be null for fewer wheels.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items != null ? options1Items : Collections.<T>emptyList();
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheelsRow.removeAllViews();
        wheel1 = addWheel("options1", null);
        wheel2 = options2Items != null ? addWheel("options2", null) : null;
        wheel3 = options2Items != null && options3Items != null ? addWheel("options3", null) : null;
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(newVal, 0, 0));
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel1.getValue(), newVal, 0));
        }
        fill(0, 0, 0);
    }

    @Override
    protected void onSubmit(View submitButton) {
        int options1 = wheel1 != null ? wheel1.getValue() : 0;
        int options2 = wheel2 != null ? wheel2.getValue() : 0;
        int options3 = wheel3 != null ? wheel3.getValue() : 0;
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(options1, options2, options3, submitButton);
        }
    }

    private void fill(int options1, int options2, int options3) {
        if (wheel1 == null) {
            return;
        }
        fillWheel(wheel1, options1Items, options1);
        int picked1 = wheel1.getValue();
        List<T> second = pick(options2Items, picked1);
        if (wheel2 != null) {
            fillWheel(wheel2, second, options2);
        }
        if (wheel3 != null) {
            List<T> third = pick(pick(options3Items, picked1), wheel2.getValue());
            fillWheel(wheel3, third, options3);
        }
    }

    private static <E> E pick(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void fillWheel(NumberPicker wheel, List<T> items, int selected) {
        int count = items != null ? items.size() : 0;
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setWheelValues(wheel, 0, texts.length - 1, selected, texts);
    }
}
