package com.jalmetor.shengchong.custom;

import android.content.Context;

/**
 * Banner image with rounded corners (the clipping of BoraxRoundImageView).
 */
public class RoundImageView extends BoraxRoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }
}
