/*
 * Length cap for typed text: input past max characters is dropped. Used for WeChat IDs with max
 * 20; keeps the owning activity.
 */
package com.android.talent.view.impl;

import android.text.InputFilter;

class WechatLengthFilter extends InputFilter.LengthFilter {
    final ChangeDataActivity activity;
    WechatLengthFilter(ChangeDataActivity phoneLoginActivity,
                         int max) {

        super(max);

        this.activity = phoneLoginActivity;
    }


}
