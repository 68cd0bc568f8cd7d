package com.jalmetor.shengchong.custom.spinner.model;

/**
 * One row of a spinner list: the shown name plus either an int value (menu actions) or a String
 * id (a code sent to the server, "" for all).
 */
public class SpinnerOption {

    private String name;
    private int value;
    private String id;

    public SpinnerOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public SpinnerOption(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public String getId() {
        return id;
    }
}
