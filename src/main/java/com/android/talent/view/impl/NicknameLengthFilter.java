/*
 * Length cap for typed text: input past max characters is dropped. Used for nicknames with max 10;
 * keeps the owning activity.
 */
package com.android.talent.view.impl;

import android.text.InputFilter;

class NicknameLengthFilter extends InputFilter.LengthFilter {
    final ChangeDataActivity activity;
    NicknameLengthFilter(ChangeDataActivity phoneLoginActivity,
                         int max) {

        super(max);

        this.activity = phoneLoginActivity;
    }


}
