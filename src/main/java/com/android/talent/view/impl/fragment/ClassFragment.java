/*
 * Builds the course home screen: a banner of ads, four advanced-course slots, a daily lesson card,
 * a recommended list and four course groups. When the view is built, initViewExceptPresenter sets
 * up the banner and adapters and then posts "course/index" with the user token. On a result with
 * code 1000, the Gson-parsed data is handed to setBanner, setAdvanceData, setDayCourse and
 * setRecommond in turn. The click handlers wired in initEvent and initBanner read two fields:
 * dayCourseBean, which setDayCourse fills, and adverDataBeanList, which setBanner fills. Most taps
 * are throttled to one per second.
 */
package com.android.talent.view.impl.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.adapter.ClassItemGridAdapter;
import com.android.talent.adapter.RecommendAdapter;
import com.android.talent.bean.ClassItem;
import com.android.talent.bean.CourseIndexResult;
import com.android.talent.presenter.IPresenter;
import com.android.talent.result.CourseResult;
import com.android.talent.util.GlideRoundTransform;
import com.android.talent.util.IntentUtil;
import com.android.talent.util.LogUtils;
import com.android.talent.util.Utils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.LinearListView;
import com.android.talent.view.impl.CourseDetailActivity;
import com.android.talent.view.impl.CourseListActivity;
import com.android.talent.view.impl.MessageActivity;
import com.android.talent.view.impl.base.WebViewUrlActivity;
import com.android.talent.view.knowledge.article.ArticleDetailActivity;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 课程
 */
public class ClassFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recommend_linearListview)
    LinearListView recommendListview;

    /**
     * Grids for the four course groups; each receives its own ClassItemGridAdapter in
     * initViewExceptPresenter.
     */
    @BindView(R.id.gv_course1)
    GridView mGridCourse1;
    @BindView(R.id.gv_course2)
    GridView mGridCourse2;
    @BindView(R.id.gv_course3)
    GridView mGridCourse3;
    @BindView(R.id.gv_course4)
    GridView mGridCourse4;

    @BindView(R.id.tv_course_name)
    TextView mCourseName;
    @BindView(R.id.tv_course_abstract)
    TextView mCourseAbstract;
    @BindView(R.id.tv_course_quantity)
    TextView mCourseQuantity;
    @BindView(R.id.tv_people_num)
    TextView mPeopleNum;
    @BindView(R.id.iv_day_courese)
    ImageView mCourseImage;
    /**
     * Images for the first four advanced entries; setAdvanceData fills them by list index, pairing
     * iv1 with tv1 and so on.
     */
    @BindView(R.id.iv1)
    ImageView image1;
    @BindView(R.id.iv2)
    ImageView image2;
    @BindView(R.id.iv3)
    ImageView image3;
    @BindView(R.id.iv4)
    ImageView image4;

    @BindView(R.id.ll_recommend)
    LinearLayout mRecommendLayout;

    /**
     * Group titles, written by setCourseList from each group's name.
     */
    @BindView(R.id.tv_course1_name)
    TextView mCourse1Name;
    @BindView(R.id.tv_course2_name)
    TextView mCourse2Name;
    @BindView(R.id.tv_course3_name)
    TextView mCourse3Name;
    @BindView(R.id.tv_course4_name)
    TextView mCourse4Name;

    /**
     * The course groups' relative layouts, one per group.
     */
    @BindView(R.id.rl_course1)
    RelativeLayout mRelativeCourse1;
    @BindView(R.id.rl_course2)
    RelativeLayout mRelativeCourse2;
    @BindView(R.id.rl_course3)
    RelativeLayout mRelativeCourse3;
    @BindView(R.id.rl_course4)
    RelativeLayout mRelativeCourse4;

    /**
     * Name labels for the advanced slots, paired with image1 to image4 by index in setAdvanceData.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    /**
     * Tappable group headers; initEvent sends each to the course list with its own index, 0 to 3.
     */
    @BindView(R.id.ll_item_course1)
    LinearLayout mItemCourse1;
    @BindView(R.id.ll_item_course2)
    LinearLayout mItemCourse2;
    @BindView(R.id.ll_item_course3)
    LinearLayout mItemCourse3;
    @BindView(R.id.ll_item_course4)
    LinearLayout mItemCourse4;

    /**
     * Cards that setCourseList shows when their group has courses and hides when the group's list
     * is null or empty.
     */
    @BindView(R.id.ll_course1)
    QMUILinearLayout llCourse1;
    @BindView(R.id.ll_course2)
    QMUILinearLayout llCourse2;
    @BindView(R.id.ll_course3)
    QMUILinearLayout llCourse3;
    @BindView(R.id.ll_course4)
    QMUILinearLayout llCourse4;
    /**
     * Daily lesson section; setDayCourse sets its visibility, and a tap opens the stored day
     * course.
     */
    @BindView(R.id.ll_class_daily_lesson)
    LinearLayout ll_class_daily_lesson;

    /**
     * Created in initViewExceptPresenter, before the request goes out, because the response
     * setters call setList on them.
     */
    private RecommendAdapter mRecommendAdapter;
    private ClassItemGridAdapter mCourse1Adapter;
    private ClassItemGridAdapter mCourse2Adapter;
    private ClassItemGridAdapter mCourse3Adapter;
    private ClassItemGridAdapter mCourse4Adapter;
    private ArrayList<ClassItem> classItems;
    /**
     * Held for the daily lesson click handler, which reads its id; setDayCourse replaces it only
     * when the server sends a non-null day course.
     */
    private CourseIndexResult.DayCourseBean dayCourseBean;
    public ClassFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_class;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected IPresenter[] getPresenters() {
        // Returns an empty array, so no presenter is attached to this screen.
        return new IPresenter[0];
    }

    @Override
    protected void initEvent() {
        // Sets the bold title and adds the message button under R.id.btn_message; the button must
        // be added first, or the findViewById below would not find it.
        mTopBar.setTitle("财学堂").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTopBar.addRightImageButton(R.mipmap.ic_message, R.id.btn_message);

        // throttleFirst passes the first tap and drops any further taps within one second, so a
        // double tap opens only one message screen.
        RxView.clicks(mTopBar.findViewById(R.id.btn_message))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        IntentUtil.startActivity(getActivity(), MessageActivity.class);
                    }
                });

        // Each group header opens the course list with 1 as the first argument and the header's
        // index as the second: 0, 1, 2 or 3.
        RxView.clicks(mItemCourse1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    CourseListActivity.goToThisActivity(getActivity(), 1, 0);
                });

        RxView.clicks(mItemCourse2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    CourseListActivity.goToThisActivity(getActivity(), 1, 1);
                });

        RxView.clicks(mItemCourse3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    CourseListActivity.goToThisActivity(getActivity(), 1, 2);
                });

        RxView.clicks(mItemCourse4)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    CourseListActivity.goToThisActivity(getActivity(), 1, 3);
                });

        // Opens the detail page with the day course's id and mode 3, which differs from the 1 and
        // 0 used for ad clicks.
        RxView.clicks(ll_class_daily_lesson)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // 跳转到每日一课详情页
                    CourseDetailActivity.goToThisActivity(getActivity(),
                            dayCourseBean.getId(), 3);
                });
    }

    @Override
    protected void initViewExceptPresenter() {
        initTopBar();
        // Wraps the scroll view sc_main in a page state manager; its retry callback is empty, so a
        // retry does nothing.
        pageStateManager = MyPageManager.init(rootView.findViewById(R.id.sc_main), new MyPageListener() {
            @Override
            protected void onReallyRetry() {
            }
        });

        // The content is shown at once; the request below fills the views in place and never
        // switches to a loading state.
        pageStateManager.showContent();

        // The banner must be configured before doCourseRequest, since setBanner only supplies
        // images to an already styled banner.
        initBanner();

        mRecommendAdapter = new RecommendAdapter(getContext());
        recommendListview.setAdapter(mRecommendAdapter);

        mCourse1Adapter = new ClassItemGridAdapter(getContext());
        mGridCourse1.setAdapter(mCourse1Adapter);

        mCourse2Adapter = new ClassItemGridAdapter(getContext());
        mGridCourse2.setAdapter(mCourse2Adapter);

        mCourse3Adapter = new ClassItemGridAdapter(getContext());
        mGridCourse3.setAdapter(mCourse3Adapter);

        mCourse4Adapter = new ClassItemGridAdapter(getContext());
        mGridCourse4.setAdapter(mCourse4Adapter);

        doCourseRequest();
    }

    /**
     * Set only by setBanner with the ads that have an image URL, and read by the banner click listener.
     */
    List<CourseIndexResult.AdverDataBean> adverDataBeanList;

    /**
     * 初始化Banner相关属性
     */
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置是否自动播放
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置监听图片点击事件
        banner.setOnBannerClickListener(new Banner.OnBannerClickListener(){
            // Maps a banner position to an ad by subtracting one, so position 1 opens
            // adverDataBeanList[0]. The handler does nothing until setBanner has stored a
            // non-empty list.
            @Override
            public void OnBannerClick(View view, int position) {
                if(adverDataBeanList == null) return;
                if(adverDataBeanList.size() <= 0) return;
                CourseIndexResult.AdverDataBean adverDataBean = adverDataBeanList.get(position-1);
                // The ad is opened only when Utils.isFastClick() returns true; otherwise the tap
                // is ignored.
                if (Utils.isFastClick()) {
                    if(adverDataBean.getType() == null) return;
                    //点广告 根据type跳到相应的activity,type为1时 跳转到webview打开URL,为2时跳转到文章详情，3课程详情
                    if (Integer.valueOf(adverDataBean.getType())==1) {
                        if(TextUtils.isEmpty(adverDataBean.getLink())) return;
                        Intent intent = new Intent(getContext(),WebViewUrlActivity.class);
                        // The web view gets an empty title, and the link is passed under the
                        // "urls" key.
                        intent.putExtra("title", "");
                        intent.putExtra("urls", "" + adverDataBean.getLink());
                        startActivity(intent);
                    } else if(adverDataBean.getType() == null) return;

                    else if (Integer.valueOf(adverDataBean.getType())==2) {
                        // The id is passed to the article screen as a string, converted with
                        // String.valueOf.
                        if(TextUtils.isEmpty(String.valueOf(adverDataBean.getIdvalue()))) return;
                        ArticleDetailActivity.goToThisActivity(getActivity(), String.valueOf(adverDataBean.getIdvalue()));
                    } else if(adverDataBean.getType() == null) return;

                    else if (Integer.valueOf(adverDataBean.getType())==3) {
                        if(TextUtils.isEmpty(String.valueOf(adverDataBean.getIdvalue()))) return;
                        CourseDetailActivity.goToThisActivity(getActivity(), adverDataBean.getIdvalue(),1);
                        // 课程详情
                    } else if(adverDataBean.getType() == null) return;
                    else if (Integer.valueOf(adverDataBean.getType())==4) {
                        if(TextUtils.isEmpty(String.valueOf(adverDataBean.getIdvalue()))) return;
                        CourseDetailActivity.goToThisActivity(getActivity(),
                                adverDataBean.getIdvalue(),0);
                    }
                }

            }

        });
    }

    /**
     * Shows loading first and then one of three outcomes chosen by nextInt(3), which yields 0 to
     * 2: an error message, an empty message with a retry hint, or the content.
     */
    private void showRandomPageState() {
        pageStateManager.showLoading();
        switch (new Random().nextInt(3)){
            case 0:
                pageStateManager.showError("error occured!!!!!!!!!!!!");
                break;
            case 1:
                pageStateManager.showEmpty("没有东西,惊喜不惊喜?\n你可以点击重试一下");
                break;
            case 2:
                pageStateManager.showContent();
                break;
            default:
        }
    }

    private void initData() {
    }

    /**
     * 请求课程首页数据
     */
    private void doCourseRequest() {
        // Posts to "course/index" with the current token; the response cache key is the class's
        // simple name, "ClassFragment".
        EasyHttp.post("course/index")
                .cacheKey(getClass().getSimpleName())
                .params("token", MyAPP.getInstance().getToken())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged; the screen keeps whatever it showed before.
                        LogUtils.i(e.toString());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Stops in four cases: an empty body, a fragment with no context (it is no
                        // longer attached), a code other than 1000, or missing data. In each case
                        // no view is touched.
                        if (TextUtils.isEmpty(s)) return;
                        if (getContext() == null) return;
                        CourseResult courseResult = new Gson().fromJson(s, CourseResult.class);
                        if (courseResult.getCode() != 1000) {
                            return;
                        }
                        if (courseResult.getData() == null)
                            return;
                        // 设置banner
                        setBanner(courseResult.getData().getAdverData());
                        // 设置金字塔课程
                        setAdvanceData(courseResult.getData().getAdvancedData());
                        // 设置每日一课
                        setDayCourse(courseResult.getData().getDayCourse());
                        // 设置推荐课程
                        setRecommond(courseResult.getData().getTjCourseData());
                    }
                });
    }

    /**
     * 设置Banner 广告
     */
    final void setBanner(List<CourseIndexResult.AdverDataBean> adverData) {
        // On a null or empty list the method returns early. adverDataBeanList and the banner
        // images then keep their earlier values.
        if (adverData == null) return;
        if (adverData.size() <= 0) return;
        // Ads without an image URL are dropped here, before the URL list is built, so the click
        // list and the image list share the same indexes. For example, with three ads where the
        // second has no image, two images are shown, and tapping the second (position 2) opens the
        // third ad.
        adverDataBeanList = Stream.of(adverData)
                .filter(t -> !TextUtils.isEmpty(t.getImgurl()))
                .collect(Collectors.toList());
        List<String> data = Stream.of(adverDataBeanList)
                .map(CourseIndexResult.AdverDataBean::getImgurl)
                .collect(Collectors.toList());

        banner.setImages(data, new Banner.OnLoadImageListener() {
            @Override
            public void OnLoadImage(ImageView view, Object object) {
                // Each image is center-cropped to fill its view, then passed through
                // GlideRoundTransform with the argument 5.
                Glide.with(view.getContext()).load(object).transform(new CenterCrop(view.getContext())
                        , new GlideRoundTransform(view.getContext(), 5)).into(view);
            }
        });

    }

    /**
     * 金字塔课程
     */
    final void setAdvanceData(List<CourseIndexResult.AdvancedDataBean> advanceDataList) {
        // Only the first four entries are shown, and any further entries are ignored. With fewer
        // than four, the unused slots keep their layout text and images.
        if (advanceDataList == null) return;
        if (advanceDataList.size() > 0) {
            for (int i = 0, size = advanceDataList.size(); i < size; i++) {
                CourseIndexResult.AdvancedDataBean bean = advanceDataList.get(i);
                // An entry's index picks its slot: entry 0 goes to tv1 and image1, and entry 3
                // goes to tv4 and image4.
                if (i == 0) {
                    tv1.setText(bean.getName());
                    Glide.with(getContext()).load(bean.getImgurl()).into(image1);
                } else if (i == 1) {
                    tv2.setText(bean.getName());
                    Glide.with(getContext()).load(bean.getImgurl()).into(image2);
                } else if (i == 2) {
                    tv3.setText(bean.getName());
                    Glide.with(getContext()).load(bean.getImgurl()).into(image3);
                } else if (i == 3) {
                    tv4.setText(bean.getName());
                    Glide.with(getContext()).load(bean.getImgurl()).into(image4);
                }
            }
        }
    }

    /**
     * 设置每日一课
     */
    final void setDayCourse(CourseIndexResult.DayCourseBean data) {
        // A null day course hides the whole section. Otherwise the section is shown and the bean
        // is stored for the click handler.
        if (data != null) {
            ll_class_daily_lesson.setVisibility(View.VISIBLE);
            dayCourseBean = data;
            // The image, name and abstract are set only when non-empty, so a blank value leaves
            // the earlier content in place.
            if (!TextUtils.isEmpty(data.getSamll_imgurl())) {
                Glide.with(getContext()).load(data.getSamll_imgurl()).into(mCourseImage);
            }
            // The counts are appended to fixed suffixes; for example, 120 people and 8 chapters
            // read "120人在学习" and "8讲".
            mPeopleNum.setText(data.getPeople_num() + "人在学习");
            if (!TextUtils.isEmpty(data.getName()))
                mCourseName.setText(data.getName());
            if (!TextUtils.isEmpty(data.getCourseAbstract()))
                mCourseAbstract.setText(data.getCourseAbstract());
            mCourseQuantity.setText(data.getChapter_count() + "讲");
        } else {
            ll_class_daily_lesson.setVisibility(View.GONE);
        }
    }

    /**
     * 推荐课程
     */
    final void setRecommond(List<CourseIndexResult.TjCourseDataBean> courseDatList) {
        // The section is visible only for a non-empty list; both null and empty hide it, and the
        // adapter keeps its old list.
        if (courseDatList == null) {
            mRecommendLayout.setVisibility(View.GONE);
        } else if (courseDatList.size() > 0) {
            mRecommendLayout.setVisibility(View.VISIBLE);
            mRecommendAdapter.setList(courseDatList);
        } else {
            mRecommendLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初级-至尊课程
     */
    private void setCourseList(List<CourseIndexResult.AdvancedListBean> courseList) {
        // Handles at most four groups; group i fills title i+1 and card i+1. A group whose course
        // list is null or empty keeps its title set but hides its card.
        if (courseList == null) return;
        if (courseList.size() > 0) {
            for (int i = 0; i < courseList.size(); i++) {
                if (i == 0) {
                    String courseName = courseList.get(i).getName();
                    mCourse1Name.setText(courseName);
                    if (courseList.get(i).getCourselist() == null) {
                        llCourse1.setVisibility(View.GONE);
                    } else if (courseList.get(i).getCourselist().size() > 0) {
                        llCourse1.setVisibility(View.VISIBLE);
                        mCourse1Adapter.setList(courseList.get(i).getCourselist());
                    } else {
                        llCourse1.setVisibility(View.GONE);
                    }
                } else if (i == 1) {
                    mCourse2Name.setText(courseList.get(i).getName());
                    if (courseList.get(i).getCourselist() == null) {
                        llCourse2.setVisibility(View.GONE);
                    } else if (courseList.get(i).getCourselist().size() > 0) {
                        llCourse2.setVisibility(View.VISIBLE);
                        mCourse2Adapter.setList(courseList.get(i).getCourselist());
                    } else {
                        llCourse2.setVisibility(View.GONE);
                    }
                } else if (i == 2) {
                    mCourse3Name.setText(courseList.get(i).getName());
                    if (courseList.get(i).getCourselist() == null) {
                        llCourse3.setVisibility(View.GONE);
                    } else if (courseList.get(i).getCourselist().size() > 0) {
                        llCourse3.setVisibility(View.VISIBLE);
                        mCourse3Adapter.setList(courseList.get(i).getCourselist());
                    } else {
                        llCourse3.setVisibility(View.GONE);
                    }
                } else if (i == 3) {
                    mCourse4Name.setText(courseList.get(i).getName());
                    if (courseList.get(i).getCourselist() == null) {
                        llCourse4.setVisibility(View.GONE);
                    } else if (courseList.get(i).getCourselist().size() > 0) {
                        llCourse4.setVisibility(View.VISIBLE);
                        mCourse4Adapter.setList(courseList.get(i).getCourselist());
                    } else {
                        llCourse4.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 设置title
     */
    private void initTopBar() {

    }


    @Override
    protected boolean canDragBack() {
        // Returns false, so this screen does not allow drag-back.
        return false;
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onError(String errorMsg) {

    }

}
