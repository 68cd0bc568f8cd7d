/*
 * Holds a slot's label, fixed at construction, and four flags that start false and are set one at
 * a time by callers. Nothing here keeps the flags consistent, so a slot can be both start and end,
 * or in range without being selected.
 */
package com.jalmetor.shengchong.entity;

/**
 * One half-hour slot of the time picker ("HH:mm"), with its place in the picked range.
 */
public class TimeItemBean {
    private String name;
    private boolean selected;
    private boolean inRange;
    private boolean start;
    private boolean end;

    public TimeItemBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isInRange() {
        return inRange;
    }

    public void setInRange(boolean inRange) {
        this.inRange = inRange;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
