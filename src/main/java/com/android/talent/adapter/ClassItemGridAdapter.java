/*
 * Grid cell adapter built on BaseListAdapter that shows one course per cell. The first time a cell
 * is built it inflates item_grid_class, looks up its child views once and stores them in a
 * ViewHolder as the view tag; reused cells take the holder back from the tag. Each call then fills
 * the image, title, intro, learner count and chapter/credit text from the item at the position.
 * mInflater, context and getItem come from BaseListAdapter.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.base.BaseListAdapter;
import com.android.talent.bean.CourseIndexResult;
import com.bumptech.glide.Glide;

public class ClassItemGridAdapter extends BaseListAdapter<CourseIndexResult.AdvancedListBean.CourselistBean> {

    public ClassItemGridAdapter(Context context) {
        super(context);
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid_class, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_class = (ImageView) convertView.findViewById(R.id.iv_class);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tv_intro = (TextView) convertView.findViewById(R.id.tv_intro);
            viewHolder.tv_people_num = (TextView) convertView.findViewById(R.id.tv_people_num);
            viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);

            convertView.setTag(viewHolder);
        } else {
            // A non-null convertView was built by the branch above, so its tag is a ViewHolder.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CourseIndexResult.AdvancedListBean.CourselistBean data = getItem(position);

        // An empty URL still loads null so that Glide clears a reused cell instead of leaving the
        // previous course's picture.
        if(TextUtils.isEmpty(data.getSamll_imgurl())){
            Glide.with(context)
                    .load((String) null)
                    .into(viewHolder.iv_class);
        } else {
            Glide.with(context)
                    .load(data.getSamll_imgurl())
                    .into(viewHolder.iv_class);
        }

        // Title and intro are set to empty text rather than skipped, because a reused cell would
        // otherwise keep the old text.
        if(!TextUtils.isEmpty(data.getName())){
            viewHolder.tv_title.setText(data.getName());
        } else {
            viewHolder.tv_title.setText("");
        }

        if(!TextUtils.isEmpty(data.getAbstractX())){
            viewHolder.tv_intro.setText(data.getAbstractX());
        } else {
            viewHolder.tv_intro.setText("");
        }

        // For example a people count of 120 shows "120人加入学习".
        viewHolder.tv_people_num.setText(String.valueOf(data.getPeople_num())+"人加入学习");
        // Chapter count and value are joined as text, e.g. 12 and 3 give "12讲/3学分".
        viewHolder.tv_number.setText(data.getChapter_count()+"讲/"+data.getValue()+"学分");

        return convertView;
    }

    /**
     * Caches the cell's child views so findViewById runs only when a cell is first inflated.
     */
    private static class ViewHolder {
        ImageView iv_class;
        TextView tv_title;
        TextView tv_intro;
        TextView tv_people_num;
        TextView tv_number;
    }
}
