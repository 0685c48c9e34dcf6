package com.android.talent.adapter;

import com.android.talent.bean.Tag;

/**
 * Told which tag a row of ChoosePicAdapter was tapped for.
 */
public interface OnTagClickListener {
    void onClick(Tag tag);
}
