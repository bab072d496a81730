// jzxiang TimePickerDialog 的小替代(small replacement): 月/日/时/分四个数字选择列(初值为当前时间, 年份为今年),
// 点"确定"把选定时间交给 OnDateSetListener
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerDialog extends DialogFragment {
    /**
     * Stored but never read, so the dialog always shows month, day, hour and minute columns; the
     * library shows the columns that the chosen type names.
     */
    private Type type;
    private String title;
    private int themeColor;
    private OnDateSetListener callBack;

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar time = Calendar.getInstance();
        LinearLayout columns = new LinearLayout(getActivity());
        final NumberPicker month = column(columns, 1, 12, time.get(Calendar.MONTH) + 1, "月");
        final NumberPicker day = column(columns, 1, time.getActualMaximum(Calendar.DAY_OF_MONTH), time.get(Calendar.DAY_OF_MONTH), "日");
        final NumberPicker hour = column(columns, 0, 23, time.get(Calendar.HOUR_OF_DAY), "时");
        final NumberPicker minute = column(columns, 0, 59, time.get(Calendar.MINUTE), "分");
        // 换月时日的上限跟着变
        month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.set(time.get(Calendar.YEAR), newVal - 1, 1);
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        });
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(columns)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        time.set(time.get(Calendar.YEAR), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue(), 0);
                        time.set(Calendar.MILLISECOND, 0);
                        if (callBack != null) {
                            callBack.onDateSet(TimePickerDialog.this, time.getTimeInMillis());
                        }
                    }
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (themeColor != 0) {
            ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor);
        }
    }

    private NumberPicker column(LinearLayout columns, int min, int max, int value, final String unit) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int v) {
                return String.format(Locale.CHINA, "%02d%s", v, unit);
            }
        });
        columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }
}
