/*
 * Shows a paged list of courses in a pull-to-refresh list, fetched through a presenter that
 * reports back via getMyBuyCourse or onError. Fragment arguments pick the source: page_type 0
 * requests the user's bought courses, and any other value requests courses for a uid. The page
 * counter, the isLoading flag and the courses list are shared by refresh, load-more and the
 * callbacks, so one response either replaces the list or appends to it. The adapter is built on
 * the first result and reused after that.
 */
package com.android.talent.view.impl.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.RecyclerViewHolder;
import com.android.talent.bean.FreeCourse;
import com.android.talent.presenter.IMyBuyCoursePresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.MyBuyCoursePresenterImpl;
import com.android.talent.util.GlideRoundTransform;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.UIUtils;
import com.android.talent.util.Utils;
import com.android.talent.view.IMyBuyCourseView;
import com.android.talent.view.impl.BuyCourseDetailActivity;
import com.android.talent.widget.MyItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;


public class MyBuyCourseFragment extends BaseListFragmentNew implements IMyBuyCourseView {


    /**
     * Assigned inside getPresenters, so onInitPresenters relies on getPresenters having run first.
     */
    private IMyBuyCoursePresenter presenter;
    private int page=1;
    private int page_type=0;
    private int uid=0;
    List<FreeCourse> courses;

    @Override
    protected int getContentView() {
        return R.layout.layout_recycle;
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{
                presenter=new MyBuyCoursePresenterImpl()
        };
    }

    @Override
    protected void onInitPresenters() {
      presenter.init(this);
    }


    public MyBuyCourseFragment() {
        super();
    }


    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    protected void initViewExceptPresenter() {
        super.initViewExceptPresenter();
        initPageManager();
        if(getArguments()!=null) {
            // Missing keys fall back to 0, which selects the bought-courses request.
            page_type = getArguments().getInt("page_type", 0);
            uid = getArguments().getInt("uid", 0);
            Log.d(TAG, "initViewExceptPresenter: "+"page_type="+page_type+",uid="+uid);
        }

        getData();
    }


    private void getData() {
        // reset the list and start again from the first page
        if(courses!=null) {
            courses.clear();
            courses = null;
            // The page resets only when a list already exists; on the first load the field still
            // holds its initial 1.
            page = 1;
        }
        allGet();
    }


    private void initPageManager() {
    }


    @Override
    protected void onLoadMore() {
        if (isLoading) return;

        // The flag makes the reply append instead of replace, and it blocks refreshes until the
        // reply or an error clears it.
        isLoading = true;
        page++;
        allGet();
    }

    @Override
    protected void onRefreshData() {
        if (isLoading) return;

        // A refresh leaves isLoading false, so the reply replaces the list rather than appending
        // to it.
        getData();
    }

    private void allGet() {
        // Only the non-zero branch passes uid; page_type is forwarded in both cases.
        if(page_type==0)
        presenter.getMyBuyCourse(page_type,page);
        else
        presenter.getCourse(page_type,page,uid);
    }


    @Override
    protected int setRecyDividerHeight() {
        // A 1 dp divider converted to pixels.
        return UIUtils.dip2px( 1);
    }

    @Override
    public void getMyBuyCourse(List<FreeCourse> data) {

        if (currentPullAction != null) {
            // Ends any running pull gesture before the null check, so the indicator also stops
            // when data is null.
            mPullLayout.finishActionRun(currentPullAction);
        }

        if (data == null) return;

        // Example: after page 1, load-more sets page to 2 and isLoading to true; its reply is
        // appended to the existing list and the flag is cleared.
        if(isLoading){
            courses.addAll(data);
            isLoading=false;
        }else {
            courses = data;
        }
        showAdapter();
    }

    MyItemDecoration gridItemDecoration;
    private void showAdapter() {

        Log.d(TAG, "showAdapter: "+mAdapter);
        Log.d(TAG, "courses: "+courses.toString());
        // Creates the adapter, divider and click listener only once; later results just swap the
        // data.
        if (mAdapter == null) {

            mAdapter = new BaseRecyclerAdapter<FreeCourse>(getActivity(), courses) {
                @Override
                public int getItemLayoutId(int viewType) {
                    return R.layout.item_lv_my_buy_course;
                }

                @Override
                public void bindData(RecyclerViewHolder holder, int position, FreeCourse item) {
                    Glide.with(mContext)
                            .load(item.getTeacherImg())
                            .transform(new CenterCrop(mContext),new GlideRoundTransform(mContext,5))
                            .into(holder.getImageView(R.id.iv_img));

                    holder.setText(R.id.tv_title,item.getName());
                    holder.setText(R.id.tv_sub_title,item.getAbstractText());
                    // fall back to the payment time when no time is set
                    holder.setText(R.id.tv_date,"购买于"+
                                (item.getTime()!=null && !item.getTime().isEmpty()?
                                        item.getTime():
                                        item.getPaytime()));
                    holder.setText(R.id.tv_class_num,"共"+item.getChapter_count()+"讲");
                    // Concatenating with an empty string turns the status into text.
                    holder.setText(R.id.tv_status,item.getStatus()+"");



                }

            };

            mRecyclerView.setAdapter(mAdapter);

            // The decoration is kept in a field so it is created once and not duplicated.
            if(gridItemDecoration==null)gridItemDecoration=new MyItemDecoration(getActivity(),1);
            gridItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.divider));
            mRecyclerView.addItemDecoration(gridItemDecoration);

            mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int pos) {
                    // Opening the detail screen proceeds only when Utils.isFastClick returns true.
                    if(!Utils.isFastClick()){
                        return;
                    }
                    Intent intent=new Intent(getActivity(), BuyCourseDetailActivity.class);

                    // Reads the courses field at click time, so the position indexes the latest
                    // list given to the adapter.
                    intent.putExtra("courseId",courses.get(pos).getId());
                    startActivity(intent);

                }
            });

        } else {
            mAdapter.setData(courses);
        }
    }


    @Override
    public void onError(String error) {
        super.onError(error);
        if (isLoading) {
            isLoading = false;
            // Undoes the increment from onLoadMore, so a failed page-2 request leaves page at 1
            // and the next load-more asks for page 2 again.
            page--;
        }
        ToastUtils.showShort(getActivity(),error,2);
    }
}
