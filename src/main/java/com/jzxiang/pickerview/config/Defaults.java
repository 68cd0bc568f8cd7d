/*
 * Holds the default picker mode, button and title texts, date-unit labels and two flags that
 * PickerOptions copies into its fields when a new options object is built.
 */
package com.jzxiang.pickerview.config;

import com.jzxiang.pickerview.data.PickerMode;

/**
 * Default style of picker.
 */

public class Defaults {
    public static final PickerMode defaultPickerMode = PickerMode.ALL; //默认的模式

    /**
     * These strings and flags are static but not final, so reassigning one changes only the
     * PickerOptions objects created after the change.
     */
    public static String defaultCancelText =              "取消";
    public static String defaultConfirmText =             "确定";
    public static String defaultTitle =                   "TimePicker";
    public static String defaultSingleChoiceTitle =       "单日选择";
    public static String defaultMultiChoiceTitle =        "多日选择";

    public static String defaultYearUnit =                "年";
    public static String defaultMonthUnit =               "月";
    public static String defaultDayUnit =                 "日";
    public static String defaultHourUnit =                "时";
    public static String defaultMinuteUnit =              "分";
    public static boolean defaultCyclic =                 true;
    public static boolean defaultLabelVisible =           false;

}
