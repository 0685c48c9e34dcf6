/* Stand-in for marqueen's SimpleMF (com.gongwen.marqueen), which no registry serves: turns each
   item into a one-line TextView for SimpleMarqueeView. */
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Marquee factory: one TextView per item, showing the item's text.
 */
public class SimpleMF<T extends CharSequence> {

    private final Context context;
    private final List<TextView> views = new ArrayList<>();

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        views.clear();
        if (data == null) {
            return;
        }
        for (T item : data) {
            TextView textView = new TextView(context);
            textView.setText(item);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            views.add(textView);
        }
    }

    List<TextView> getMarqueeViews() {
        return views;
    }
}
