/*
 * Keeps app-wide state in static fields, so every class in the process reads and writes the same
 * activity list, shared dialog and user type.
 */
package com.jalmetor.shengchong.entity;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class PetMainBean {

    //当前activity的activity栈
    public static List<Activity> activityList = new ArrayList<>();
    //Dialog
    public static AlertDialog dialog;

    public static int userType = 2;//用户类型：老板的员工 1；老板 2；普通员工 3

}
