// jzxiang TimePickerDialog 的小替代(small replacement): 选定时间的回调, 毫秒时间戳
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
