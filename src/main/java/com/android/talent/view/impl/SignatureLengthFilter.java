/*
 * Length cap for typed text: input past max characters is dropped. Used for signatures with max
 * 15; keeps the owning activity.
 */
package com.android.talent.view.impl;

import android.text.InputFilter;

class SignatureLengthFilter extends InputFilter.LengthFilter {
    final ChangeDataActivity activity;
    SignatureLengthFilter(ChangeDataActivity phoneLoginActivity,
                         int max) {

        super(max);

        this.activity = phoneLoginActivity;
    }


}
