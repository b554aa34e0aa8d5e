package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the picker library's time picker: a small working replacement written from the
 * app's calls. One wheel for each field the type shows (tags "year", "month", "day", "hour",
 * "minute", "second"; a month wheel holds 1 to 12), kept inside the range; submit hands the picked
 * date to the app's OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar start;
    private final Calendar end;
    /** The picked value of each field, in Calendar terms (months from 0). */
    private final int[] values = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = Calendar.getInstance();
        end = Calendar.getInstance();
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        for (int i = 0; i < 6; i++) {
            if (shows(i)) {
                final int index = i;
                wheels[i] = addWheel(TAGS[i], options.centerLabel ? label(i) : null);
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    values[index] = index == 1 ? newVal - 1 : newVal;
                    refreshWheels();
                });
            }
        }
        setDate(options.date);
    }

    /**
     * Moves the wheels to the given date (today when null), kept inside the range.
     */
    public void setDate(Calendar date) {
        Calendar calendar = date != null ? date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = calendar.get(FIELDS[i]);
        }
        refreshWheels();
    }

    @Override
    protected void onSubmit(View submitButton) {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                values[i] = i == 1 ? wheels[i].getValue() - 1 : wheels[i].getValue();
            }
        }
        refreshWheels();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(toDate(), submitButton);
        }
    }

    /**
     * Works the fields from year down: each gets the range left by the fields above it, its value
     * is kept in that range, and its wheel is filled.
     */
    private void refreshWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = atStart ? start.get(FIELDS[i]) : lowest(i);
            int max = atEnd ? end.get(FIELDS[i]) : highest(i);
            if (min > max) {
                max = min;
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == min;
            atEnd = atEnd && values[i] == max;
            if (wheels[i] != null) {
                int shift = i == 1 ? 1 : 0;
                String[] texts = new String[max - min + 1];
                for (int v = min; v <= max; v++) {
                    String text = String.valueOf(v + shift);
                    texts[v - min] = options.centerLabel ? text : text + label(i);
                }
                setWheelValues(wheels[i], min + shift, max + shift, values[i] + shift, texts);
            }
        }
    }

    private int lowest(int field) {
        return field == 2 ? 1 : 0;
    }

    private int highest(int field) {
        switch (field) {
            case 1:
                return 11;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private Date toDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return calendar.getTime();
    }

    private boolean shows(int field) {
        return options.type != null && field < options.type.length && options.type[field];
    }

    private String label(int field) {
        return options.labels != null && field < options.labels.length && options.labels[field] != null
                ? options.labels[field] : "";
    }
}
