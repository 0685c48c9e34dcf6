/*
 * Shows a scrolling list of purchased courses, filled here from three fixed sample entries instead
 * of presenters. Setting up the view, pull-to-refresh and load-more all go through allGet, which
 * hands its list to getMyBuyCourse. The isLoading flag, shared with the base list fragment,
 * decides whether the result replaces the stored list or is appended to it. showAdapter builds the
 * adapter once and later only passes it the current list.
 */
package com.android.talent.view.impl.fragment;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.RecyclerViewHolder;
import com.android.talent.bean.FreeCourse;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.IntentUtil;
import com.android.talent.util.UIUtils;
import com.android.talent.view.IMyBuyCourseView;
import com.android.talent.view.impl.BuyCourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseListFragmentNew implements IMyBuyCourseView {
    /**
     * Holds the list shown in the adapter: a fresh load replaces it and a load-more appends to it.
     */
    List<FreeCourse> courses;
    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are registered, so all data comes from allGet in this class.
        return new IPresenter[]{};
    }

    @Override
    protected int getContentView() {
        return R.layout.layout_recycle;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    protected void initViewExceptPresenter() {
        super.initViewExceptPresenter();
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.colorMainBg));
        initPageManager();
        // Loads the first page once the recycler view is styled, so the adapter is created on the
        // first call to showAdapter.
        getData();
    }

    private void getData() {
        // Drops the old list before reloading; with isLoading false, getMyBuyCourse then assigns
        // the new list instead of appending.
        if(courses!=null){
            courses.clear();
            courses = null;
        }
        allGet();
    }

    private void initPageManager() {
    }



    @Override
    protected void onLoadMore() {
        // A load-more that arrives while one is pending is ignored; getMyBuyCourse clears the flag
        // after appending, so three sample courses become six.
        if(!isLoading){
            isLoading = true;
            allGet();
        }
    }

    @Override
    protected void onRefreshData() {
        // Clearing the flag makes the next result replace the list rather than extend it.
        isLoading = false;
        getData();
    }

    // Fills the list with fixed sample courses; the image url holds a drawable resource id.
    private void allGet() {
        List<FreeCourse> freeCourses = new ArrayList<>();
        // d1 refers to the same Double as d, so every sample course carries the value 99.0.
        Double d = 99.0;Double d1 =d;
        freeCourses.add(new FreeCourse("2131623961","富人思维","学会像富人一样去思考",1542563,30,d));
        freeCourses.add(new FreeCourse("2131623961","富人思维","学会像富人一样去思考",1542563,30,d1));
        freeCourses.add(new FreeCourse("2131623961","富人思维","学会像富人一样去思考",1542563,30,d1));
        getMyBuyCourse(freeCourses);
    }

    @Override
    protected int setRecyDividerHeight() {
        // Divider height is 1dp converted to pixels for the current screen density.
        return UIUtils.dip2px(1);
    }

    @Override
    public void getMyBuyCourse(List<FreeCourse> courses) {
        // A null result leaves both the list and isLoading unchanged.
        if(courses!=null) {
            if (isLoading) {
                this.courses.addAll(courses);
                isLoading = false;
            } else {
                this.courses = courses;
            }
            showAdapter();
        }
    }

    private void showAdapter() {
        Log.d(TAG, "showAdapter: "+mAdapter);
        Log.d(TAG, "courses: "+courses.toString());
        // The adapter is built only on the first call; every later call shows the current list in
        // it.
        if(mAdapter==null){
            mAdapter = new BaseRecyclerAdapter<FreeCourse>(getActivity(),courses){
                @Override
                public int getItemLayoutId(int viewType){
                    return R.layout.item_list_course;
                }
                public void bindData(RecyclerViewHolder holder, int position, FreeCourse item) {
                    // imgurl must be a decimal integer string; Integer.parseInt throws
                    // NumberFormatException for any other text.
                    holder.getImageView(R.id.iv_img)
                            .setImageDrawable(mContext.getResources().getDrawable(Integer.parseInt(item.getImgurl())));
                    holder.setText(R.id.tv_title,item.getName());
                    holder.setText(R.id.tv_sub_title,item.getAbstractText());
                    holder.setText(R.id.tv_people_num,item.getPeople_num()+"人加入学习");
                    holder.setText(R.id.tv_class_num,item.getChapter_count()+"讲/"+item.getValue()+"学分");
                    holder.getView(R.id.learn_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            };
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int pos) {
                    // Every row opens the same detail screen, and the clicked course is not passed
                    // to it.
                    IntentUtil.startActivity(CourseListFragment.this.getActivity(),BuyCourseDetailActivity.class);
                }
            });
        }else{
            // Hands the adapter the current list, which after a load-more is the same list object
            // with the new items appended.
            mAdapter.setData(courses);
        }
    }

}
