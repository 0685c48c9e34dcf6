/*
 * Shows a list of courses split into tabs, where the "type" extra chooses which presenter calls
 * are made and how rows are labelled. Setup reads the extras, builds the top bar and asks the
 * presenter for either course titles or categories. showCourseListTitle then builds one tab per
 * title and selects a starting tab. Selecting a tab asks the presenter for that tab's courses,
 * which arrive in showCourseListDetail and fill the shared adapter. The presenter field is only
 * set inside getPresenters, so that must run before onInitPresenters or initViewExceptPresenter
 * use it.
 */
package com.android.talent.view.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.RecyclerViewHolder;
import com.android.talent.bean.CourseTitle;
import com.android.talent.bean.FreeCourse;
import com.android.talent.presenter.ICourseListPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.CourseListPresenterImpl;
import com.android.talent.util.UIUtils;
import com.android.talent.util.Utils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.ICourseListView;
import com.android.talent.view.impl.base.BaseListActivityNew;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.Iterator;

public class CourseListActivity extends BaseListActivityNew implements View.OnClickListener, ICourseListView {

    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private ICourseListPresenter presenter;

    /**
     * Read from the "type" extra, defaulting to 0. A value of 0 selects the title fetch, the
     * credit suffix on rows and detail launches without a type extra. Any other value selects the
     * category fetch, the price suffix, and passes itself on to the detail screen.
     */
    int type;
    /**
     * Tab to select once tabs are built, used only when type is nonzero.
     */
    private int typeIndex;

    @Override
    protected IPresenter[] getPresenters() {
        // The assignment inside the array initializer both stores the presenter in the field and
        // returns it as the only element.
        IPresenter[] iCoursesListPresenters = {this.presenter = new CourseListPresenterImpl()};
        return iCoursesListPresenters;
    }

    @Override
    protected void onInitPresenters() {
        this.presenter.init(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    /**
     * Only logs; pulling is turned off in initViewExceptPresenter, and courses come from tab
     * selection instead.
     */
    @Override
    protected void onLoadMore() {
        Log.d(this.TAG, "onLoadMore: ");
    }

    @Override
    protected void onRefreshData() {
        Log.d(this.TAG, "onRefreshData: ");
    }

    /**
     * Replaced as a whole by each showCourseListDetail call, then handed to the adapter.
     */
    private ArrayList<FreeCourse> courses;

    @Override
    protected int setRecyDividerHeight() {
        // One density-independent pixel converted to pixels for the divider.
        int dip2px = UIUtils.dip2px(1);
        return dip2px;
    }

    /**
     * The first call creates the adapter and attaches it to the recycler view; later calls only
     * swap in the current course list.
     */
    private void showAdapter() {
        if (this.mAdapter == null) {
            this.mAdapter = new BaseRecyclerAdapter<FreeCourse>(this.mActivity, this.courses) {

                // Holds the course of the row it was created for, so each bind gets a listener
                // tied to its own item.
                class LearnClickListener implements View.OnClickListener {
                    final FreeCourse course;

                    LearnClickListener(FreeCourse freeCourse) {
                        this.course = freeCourse;
                    }

                    public void onClick(View v) {
                        Intent intent;
                        // Navigation goes ahead only when Utils.isFastClick() returns true;
                        // otherwise the tap is dropped.
                        if (!Utils.isFastClick()) {
                            return;
                        }
                        Log.d(CourseListActivity.this.TAG, "onClick: " + this.course.getIs_buy());
                        // A course with is_buy equal to 1 opens the bought-course screen whatever
                        // the type. Otherwise the detail screen opens, and it gets the "type"
                        // extra only when type is nonzero.
                        if (this.course.getIs_buy() == 1) {
                            intent = new Intent(CourseListActivity.this.mActivity, BuyCourseDetailActivity.class);
                            intent.putExtra("courseId", this.course.getId());
                            CourseListActivity.this.startActivity(intent);
                        } else if (CourseListActivity.this.type == 0) {
                            intent = new Intent(CourseListActivity.this.mActivity, CourseDetailActivity.class);
                            intent.putExtra("courseId", this.course.getId());
                            CourseListActivity.this.startActivity(intent);
                        } else {
                            intent = new Intent(CourseListActivity.this.mActivity, CourseDetailActivity.class);
                            intent.putExtra("courseId", this.course.getId());
                            intent.putExtra("type", CourseListActivity.this.type);
                            CourseListActivity.this.startActivity(intent);
                        }
                    }
                }

                public int getItemLayoutId(int viewType) {
                    return R.layout.item_list_course;
                }

                public void bindData(RecyclerViewHolder holder, int position, FreeCourse item) {
                    // A null or empty image URL shows the default drawable directly. Otherwise
                    // Glide loads it with the application context, that drawable as placeholder
                    // and no fade animation.
                    if (TextUtils.isEmpty(item.getTeacher_img())) {
                        holder.getImageView(R.id.iv_img).setImageResource(R.mipmap.default_loading);
                    } else {
                        DrawableRequestBuilder<String> placeholder = Glide.with(CourseListActivity.this.getApplicationContext()).load(item.getTeacher_img()).placeholder(R.mipmap.default_loading);
                        DrawableRequestBuilder<String> dontAnimate = placeholder.dontAnimate();
                        dontAnimate.into(holder.getImageView(R.id.iv_img));
                    }
                    holder.setText(R.id.tv_title, item.getName());
                    ((TextView) holder.itemView.findViewById(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(1));
                    holder.setText(R.id.tv_sub_title, item.getAbstractText());
                    holder.setText(R.id.tv_people_num, item.getPeople_num() + "人加入学习");
                    // The suffix depends on type. For example, chapter_count 12 and value 3 give
                    // "12讲/3学分" for type 0 and "12讲/3元" otherwise.
                    if (CourseListActivity.this.type == 0) {
                        holder.setText(R.id.tv_class_num, item.getChapter_count() + "讲/" + item.getValue() + "学分");
                    } else {
                        holder.setText(R.id.tv_class_num, item.getChapter_count() + "讲/" + item.getValue() + "元");
                    }
                    // A fresh listener on each bind replaces the one left on a recycled row, so
                    // the button always acts on the row's current item.
                    holder.getView(R.id.learn_btn).setOnClickListener(new LearnClickListener(item));
                }
            };
            this.mRecyclerView.setAdapter(this.mAdapter);
            // Row clicks do nothing; only the learn button navigates.
            this.mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

                public void onItemClick(View itemView, int pos) {
                }
            });
        } else {
            this.mAdapter.setData(this.courses);
        }
    }

    /**
     * The extras are read before initTopbar because the title depends on type. The presenter
     * request is started before the page manager is set up and shows content.
     */
    protected void initViewExceptPresenter() {
        super.initViewExceptPresenter();
        this.type = getIntent().getIntExtra("type", 0);
        this.typeIndex = getIntent().getIntExtra("typeIndex", 0);
        initTopbar();
        // Pulling from any edge is disabled
        this.mPullLayout.setEnabledEdges(0);
        this.mRecyclerView.setBackgroundColor(ContextCompat.getColor(this.mActivity, R.color.colorMainBg));
        if (this.type == 0) {
            this.presenter.getCourseListTitle();
        } else {
            this.presenter.courseCate();
        }
        this.pageStateManager = MyPageManager.init(findViewById(R.id.ll_main), new MyPageListener() {

            protected void onReallyRetry() {
            }

            public void onEmtptyViewClicked(View emtpyView) {
                super.onEmtptyViewClicked(emtpyView);
            }
        });
        this.pageStateManager.showContent();
    }

    /**
     * Sets up the tab segment and adds one tab per title, in list order, so a tab index equals its
     * position in courseTitleLists. Gravity 17 is Gravity.CENTER. The same 16dp value is used for
     * the item spacing and the left and right padding. Text is 16sp in both the normal and
     * selected state.
     */
    private void initTabs(ArrayList<CourseTitle> courseTitleLists) {
        QMUITabBuilder tabBuilder = this.tabSegment.tabBuilder();
        QMUITabBuilder tabBuilder2 = tabBuilder.setGravity(17);
        this.tabSegment.setMode(0);
        int itemHorizontalSpace = QMUIDisplayHelper.dp2px(this.mActivity, 16);
        this.tabSegment.setItemSpaceInScrollMode(itemHorizontalSpace);
        this.tabSegment.setPadding(itemHorizontalSpace, 0, itemHorizontalSpace, 0);
        QMUITabSegment segment = this.tabSegment;
        Activity activity = this.mActivity;
        // 4dp indicator height.
        QMUITabIndicator indicator = new QMUITabIndicator(QMUIDisplayHelper.dp2px(activity, 4), false, true);
        segment.setIndicator(indicator);
        QMUITabBuilder textSize = tabBuilder2;
        Activity activity2 = this.mActivity;
        int sp2px = QMUIDisplayHelper.sp2px(activity2, 16);
        Activity activity3 = this.mActivity;
        int sp2px2 = QMUIDisplayHelper.sp2px(activity3, 16);
        textSize.setTextSize(sp2px, sp2px2);
        Iterator<CourseTitle> it = courseTitleLists.iterator();
        while (it.hasNext()) {
            CourseTitle title = it.next();
            QMUITabSegment targetSegment = this.tabSegment;
            // The shared builder is given its colors and this title's text, then built into a new
            // tab.
            QMUITabBuilder selectColor = textSize.setSelectColor(Color.parseColor("#FF6B22"));
            QMUITabBuilder normalColor = selectColor.setNormalColor(Color.parseColor("#999999"));
            QMUITabBuilder text = normalColor.setText(title.getName());
            Activity activity4 = this.mActivity;
            QMUITab build = text.build(activity4);
            targetSegment.addTab(build);
        }
        // Redraws the segment so the tabs just added appear.
        this.tabSegment.notifyDataChanged();
        this.tabSegment.addOnTabSelectedListener(new QMUIBasicTabSegment.OnTabSelectedListener() {

            public void onTabSelected(int index) {
                Log.d(CourseListActivity.this.TAG, "onTabSelected: " + index);
                if (CourseListActivity.this.type == 0) {
                    // The tab index picks the matching title, and its id becomes a string by
                    // concatenation, so id 7 is sent as "7". Type 0 asks for the course list
                    // detail; other types ask for the category's courses.
                    CourseListActivity.this.presenter.getCourseListDetail("" + courseTitleLists.get(index).getId());
                } else {
                    CourseListActivity.this.presenter.getCourse("" + courseTitleLists.get(index).getId());
                }
            }

            public void onTabUnselected(int index) {
            }

            public void onTabReselected(int index) {
            }

            public void onDoubleTap(int index) {
            }
        });
    }

    /**
     * Sets the bold title for the type and a back button that finishes the activity.
     */
    private void initTopbar() {
        if (this.type == 0) {
            this.topbar.setTitle("财务自由之路").setTypeface(Typeface.defaultFromStyle(1));
        } else {
            this.topbar.setTitle("财学堂").setTypeface(Typeface.defaultFromStyle(1));
        }
        this.topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }

    public void onClick(View v) {
    }

    protected void getLayout() {
        setContentView(R.layout.fragment_tab_viewpager_layout);
    }

    /**
     * After the base handling, one specific message moves the selection back to pageIndex, the tab
     * whose course list last arrived. Any other message is shown as a toast.
     */
    public void onError(String error) {
        super.onError(error);
        // A locked course tab sends the selection back to the last loaded tab
        if (error.equals("请先完成上一进阶课程")) {
            this.tabSegment.selectTab(this.pageIndex);
        } else {
            Toast(error, 2);
        }
    }

    protected boolean canDragBack() {
        return false;
    }

    /**
     * Builds the tabs, then selects the first tab for type 0 or typeIndex otherwise. The selection
     * listener then requests that tab's courses.
     */
    public void showCourseListTitle(ArrayList<CourseTitle> courseTitleLists) {
        initTabs(courseTitleLists);
        if (this.type == 0) {
            this.tabSegment.selectTab(0);
        } else {
            this.tabSegment.selectTab(this.typeIndex);
        }
    }

    /**
     * Index of the tab that was selected when the latest course list arrived.
     */
    private int pageIndex;

    public void showCourseListDetail(ArrayList<FreeCourse> courseTitleLists) {
        Log.d(this.TAG, "showCourseListDetail: " + courseTitleLists);
        // Recording the index here, not when a tab is tapped, means it always points to a tab that
        // did load.
        this.pageIndex = this.tabSegment.getSelectedIndex();
        this.courses = courseTitleLists;
        showAdapter();
    }

    /**
     * Starts this screen with the two extras that initViewExceptPresenter reads back.
     */
    public static void goToThisActivity(Context context, int type, int typeIndex) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("typeIndex", typeIndex);
        intent.setClass(context, CourseListActivity.class);
        context.startActivity(intent);
    }
}
