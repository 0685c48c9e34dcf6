/*
 * Click handler for one tag: it marks the tag's id as selected in its ChoosePicAdapter, then
 * passes the tag to the adapter's OnTagClickListener if one is set.
 */
package com.android.talent.adapter;

import android.view.View;

import com.android.talent.bean.Tag;

final class TagClickListener implements View.OnClickListener {
    final Tag tag;
    final ChoosePicAdapter adapter;

    TagClickListener(ChoosePicAdapter adapter, Tag tag) {
        this.adapter = adapter;
        this.tag = tag;
    }
    @Override
    public void onClick(View v) {
        // Selection is updated before the listener runs, so the listener sees the new selected id.
        adapter.setSelectId(tag.getId());
        OnTagClickListener listener = adapter.getOnTagClickListener();
        if (listener != null) {
            listener.onClick(tag);
        }
    }
}
