package com.jzxiang.pickerview.data;

/**
 * Which wheels the picker shows.
 */
public enum PickerMode {
    /** 年月日时分 */
    ALL,
    /** 年月日 */
    YEAR_MONTH_DAY,
    /** 年月 */
    YEAR_MONTH,
    /** 年 */
    YEAR
}
