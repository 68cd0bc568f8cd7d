/*
 * Subclasses PtrFrameLayout without changing its behaviour. The three constructors forward to it,
 * and the two-argument one is what XML inflation calls, so layouts can declare this class.
 */
package com.jalmetor.shengchong.custom;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The pull-to-refresh frame the layouts use around their lists.
 */
public class JalmetorPtrLayout extends PtrFrameLayout {

    public JalmetorPtrLayout(Context context) {
        super(context);
    }

    public JalmetorPtrLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JalmetorPtrLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
