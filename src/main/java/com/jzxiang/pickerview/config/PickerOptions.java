/*
 * Groups every setting of the date picker as public mutable fields, each starting from a value in
 * Defaults or from a fixed color or size. AbstractWheelAdapter reads normalTextColor and textSize
 * when it styles plain item TextViews. DateRangeValidator reads minDate and maxDate to bound each
 * wheel and returns selectedDate as its current time.
 */
package com.jzxiang.pickerview.config;

import android.graphics.Color;

import com.jzxiang.pickerview.data.PickerMode;
import com.jzxiang.pickerview.data.TimeValue;
import com.jzxiang.pickerview.listener.OnPickerSetListener;

/**
 * 包含日期选择器的界面配置项
 * Contains configurations of date picker.
 */

public class PickerOptions {

    /** 日期选择模式，完整的日期选择(到时分)，或者不完整的日期选择(年月日) */
    public PickerMode pickerMode = Defaults.defaultPickerMode;

    /** 日期选择视图的背景色 */
    public int backgroundColor = Color.WHITE;

    /** 分割线样式 */
    public int dividerColor = 0xffd1d1d1;

    /** 标题颜色 */
    public int titleColor = Color.WHITE;

    /** 取消按钮文字 */
    public String cancelText = Defaults.defaultCancelText;
    /**
     * The confirm, title and choice titles below take their starting text from Defaults, like
     * cancelText above.
     */
    public String confirmText = Defaults.defaultConfirmText;
    public String titleText = Defaults.defaultTitle;
    /**
     * headerText starts from the same default as titleText, but the two fields are set
     * independently afterwards.
     */
    public String headerText = Defaults.defaultTitle;
    public String singleChoiceTitle = Defaults.defaultSingleChoiceTitle;
    public String multiChoiceTitle = Defaults.defaultMultiChoiceTitle;

    public int barColor = Color.WHITE;

    /** 日期选择视图是否可循环 */
    public boolean cyclic = Defaults.defaultCyclic;

    /**
     * Starts from Defaults.defaultLabelVisible (false), while labelVisible below starts at true on
     * its own.
     */
    public boolean highlighted = Defaults.defaultLabelVisible;

    /** 未选中情况下的文本颜色 */
    public int normalTextColor = 0xff999999;

    /** 选中时的文本颜色 */
    public int selectedTextColor = 0xff404040;

    /** 文本大小 */
    public int textSize = 12;

    /**标签是否可见*/
    public boolean labelVisible = true;

    /** 年的文本单位 */
    public String yearUnit = Defaults.defaultYearUnit;

    /** 月的文本单位 */
    public String monthUnit = Defaults.defaultMonthUnit;

    /** 日的文本单位 */
    public String dayUnit = Defaults.defaultDayUnit;

    /** 小时的文本单位 */
    public String hourUnit = Defaults.defaultHourUnit;

    /** 分钟的文本单位 */
    public String minuteUnit = Defaults.defaultMinuteUnit;

    /** 可选日期的最小值（小于该值则不能被选中） */
    public TimeValue minDate = new TimeValue(0L);

    /**  可选日期的最大值（大于该值则不能被选中） */
    public TimeValue maxDate = new TimeValue(0L);

    /**
     * Captured when the options object is constructed, so it holds the creation time unless a
     * caller replaces it.
     */
    public TimeValue selectedDate = new TimeValue(System.currentTimeMillis());

    /**
     * Null until a caller assigns one.
     */
    public OnPickerSetListener onPickerSetListener;
}
