package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.PickerView;

/**
 * Receives the picker result. The times are in milliseconds, and the strings are the same picks as
 * text.
 */
public interface OnPickerSetListener {

    /**
     * 通知外部选择结果
     * @param pickerView UI控件
     * @param isRangeSelect 是否是选择范围
     * @param time1 选取的时间1的毫秒
     * @param time2 选取的时间2的毫秒
     * @param date1 选择的时间1
     * @param date2 选择的时间2
     */
    public void onDateSelected(PickerView pickerView,
                               boolean isRangeSelect,
                               long time1,
                               long time2,
                               String date1,
                               String date2);
}
