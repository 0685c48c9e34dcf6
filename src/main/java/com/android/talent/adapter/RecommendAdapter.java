/*
 * Binds recommended-course rows for a list view: each row shows a teacher avatar loaded with
 * Glide, the course name, a nested list of section titles and a button that opens the course
 * detail screen. Rows are recycled through a ViewHolder kept as the view's tag, so every field is
 * reset on each bind instead of only being set when data exists. Each holder owns one
 * AudioNameAdapter, which is refilled with the current item's section list and attached to the
 * embedded LinearListView.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.base.BaseListAdapter;
import com.android.talent.bean.CourseIndexResult;
import com.android.talent.view.LinearListView;
import com.android.talent.view.impl.CourseDetailActivity;
import com.android.talent.widget.CircleImageView;
import com.bumptech.glide.Glide;

public class RecommendAdapter extends BaseListAdapter<CourseIndexResult.TjCourseDataBean> {
    public RecommendAdapter(Context context) {
        super(context);
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Child views are looked up only when a fresh row is inflated; a recycled row reuses the
        // holder stored in its tag, so the lookups run once per view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_recommend, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.circleImageView= (CircleImageView) convertView.findViewById(R.id.circleImageview);
            viewHolder.mCourseName= (TextView) convertView.findViewById(R.id.tv_course_name);
            viewHolder.mIntoStudy= (Button) convertView.findViewById(R.id.btn_into_study);
            viewHolder.linearListView= (LinearListView) convertView.findViewById(R.id.linearListView);
            // The nested adapter is created once per row view and reused on every rebind, not once
            // per item.
            viewHolder.audioNameAdapter=new AudioNameAdapter(context);
            viewHolder.mLine=convertView.findViewById(R.id.line);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        final CourseIndexResult.TjCourseDataBean data=getItem(position);
        // Clearing the image when there is no URL keeps a recycled row from showing the previous
        // item's avatar.
        if(TextUtils.isEmpty(data.getTeacherimg())){
            viewHolder.circleImageView.setImageDrawable(null);
        }else{
            Glide.with(context)
                    .load(data.getTeacherimg())
                    .into(viewHolder.circleImageView);
        }
        if (!TextUtils.isEmpty(data.getName())){
            viewHolder.mCourseName.setText(data.getName());
        }else{
            viewHolder.mCourseName.setText("");
        }
        //音频标题
        if (data.getSectionlist()==null){
            viewHolder.linearListView.setVisibility(View.GONE);
        }else{
            // An empty section list hides the nested view just as a null list does, so only a
            // non-empty list is bound and a recycled row never shows stale titles.
            if(data.getSectionlist().size()>0){
                viewHolder.linearListView.setVisibility(View.VISIBLE);
                viewHolder.audioNameAdapter.setList(data.getSectionlist());
                viewHolder.linearListView.setAdapter(viewHolder.audioNameAdapter);
            }else{
                viewHolder.linearListView.setVisibility(View.GONE);
            }
        }
        // The divider is hidden only under the last row; with 5 items, position 4 has no line and
        // positions 0 to 3 show it.
        if (position==getList().size()-1){
            viewHolder.mLine.setVisibility(View.GONE);
        }else{
            viewHolder.mLine.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind so that it captures this position's data; it passes
        // the course id and a fixed second argument of 1.
        viewHolder.mIntoStudy.setOnClickListener(view -> {
            try {
                CourseDetailActivity.goToThisActivity(context,data.getId(),1);
            } catch (Exception e) {
            }
        });
        return convertView;
    }
    /**
     * Holds the row's child views and its nested adapter so binding avoids repeated findViewById
     * calls.
     */
    private static class ViewHolder{
        CircleImageView circleImageView;
        TextView mCourseName;
        Button mIntoStudy;
        LinearListView linearListView;
        AudioNameAdapter audioNameAdapter;
        View mLine;
    }
}
