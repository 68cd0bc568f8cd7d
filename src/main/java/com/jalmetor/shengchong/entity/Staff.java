/*
 * Holds a staff member's id, name and photo, all set through the constructor. The class can be
 * cloned.
 */
package com.jalmetor.shengchong.entity;

/* 员工 */
public class Staff implements Cloneable {
    public String staffId;
    public String staffName;
    public String staffPhoto;

    public Staff(String staffId, String staffName, String staffPhoto) {
        this.staffId = staffId;
        this.staffName = staffName;
        this.staffPhoto = staffPhoto;
    }

    @Override
    public String toString() {
        return "Staff{" +
                "staffId='" + staffId + '\'' +
                ", staffName='" + staffName + '\'' +
                ", staffPhoto='" + staffPhoto + '\'' +
                '}';
    }

    /**
     * Shallow copy via Object.clone, so no constructor runs. Since all three fields are Strings,
     * the copy can be changed without touching the original.
     */
    @Override
    public Staff clone() throws CloneNotSupportedException {
        return (Staff) super.clone();
    }
}
