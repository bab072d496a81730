// jzxiang TimePickerDialog 的小替代(small replacement): 选择器显示哪些列
package com.jzxiang.pickerview.data;

public enum Type {
    MONTH_DAY_HOUR_MIN
}
