package com.jalmetor.shengchong.core;

import android.app.Activity;

import com.jalmetor.shengchong.GatewayTest;

/** GatewayTest plus a user's tap: ButterKnife takes one click per frame, so each tap lets the frame end. */
public abstract class CoreTest extends GatewayTest {

    protected void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }
}
