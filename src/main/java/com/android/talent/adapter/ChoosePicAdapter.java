/*
 * Binds a list of Tag pay methods to item_choose_pay rows, checking the row whose id equals
 * selectId and showing the balance on the credits row. setSelectId and setShowScore store their
 * value and call notifyDataSetChanged, so every row is rebound through getView with the new state.
 * Each row's click goes to a TagClickListener built from this adapter and that row's tag.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.bean.Tag;

import java.util.List;

/**
 * Pay-method chooser for a ListView: one row per Tag (icon, name), the selected one checked. The
 * credits row (id 1) also shows the balance once setShowScore has been called.
 */
public class ChoosePicAdapter extends BaseAdapter<Tag> {

    /**
     * Starts at 0, so until setSelectId is called only a tag whose id is 0 shows as checked.
     */
    private int selectId;
    private String showScore;
    private OnTagClickListener onTagClickListener;

    public ChoosePicAdapter(Context context, List<Tag> list) {
        super(context, list);
    }

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    public void setShowScore(String score) {
        this.showScore = score;
        notifyDataSetChanged();
    }

    public OnTagClickListener getOnTagClickListener() {
        return onTagClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_pay, parent, false);
        }
        Tag tag = data.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_pay)).setImageResource(tag.getPicId());
        ((TextView) convertView.findViewById(R.id.tv_pay_name)).setText(tag.getName());
        TextView score = convertView.findViewById(R.id.tv_pay_score);
        // Both branches set visibility because a recycled row may still show the score from an
        // earlier credits row; while showScore is null the credits row hides it too.
        if (tag.getId() == 1 && showScore != null) {
            score.setText("可用学分：" + showScore);
            score.setVisibility(View.VISIBLE);
        } else {
            score.setVisibility(View.GONE);
        }
        ((CheckBox) convertView.findViewById(R.id.cb_pay)).setChecked(tag.getId() == selectId);
        convertView.setOnClickListener(new TagClickListener(this, tag));
        return convertView;
    }
}
