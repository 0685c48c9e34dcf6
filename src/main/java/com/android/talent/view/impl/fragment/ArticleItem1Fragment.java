/*
 * Shows one category's articles as a paged list under an auto-playing ad banner, with
 * pull-to-refresh and load-more. initViewExceptPresenter reads cate_id and adv_list from the
 * arguments, sets up the refresh layout and list, builds the banner, then asks the presenter for
 * the first page. The presenter answers through showArticle or onError, which close the refresh
 * header or footer and update the list. The fields page and articleItems and the inherited
 * isLoading flag are shared by all request paths: a refresh drops the held list and restarts at
 * page 1, a load-more steps page up, and a failed load-more steps it back.
 */
package com.android.talent.view.impl.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.ArticleItemAdaper;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.MyBannerAdapter;
import com.android.talent.adapter.viewHolder.BannerImgViewHolder;
import com.android.talent.bean.Advlist;
import com.android.talent.bean.ArticleItem;
import com.android.talent.presenter.IArticleItemPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.ArticleItemPresenterImpl;
import com.android.talent.util.Utils;
import com.android.talent.view.IArticleItemView;
import com.android.talent.view.impl.CourseDetailActivity;
import com.android.talent.view.impl.base.WebViewUrlActivity;
import com.android.talent.view.knowledge.article.ArticleDetailActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Random;

public class ArticleItem1Fragment extends BaseListFragmentNew2 implements View.OnClickListener,IArticleItemView {

    /**
     * Category id sent with every article request; 0 when the argument is absent.
     */
    int cate_id;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private BaseRecyclerAdapter<ArticleItem> mAdapter;
    /**
     * Rows shown so far; null before the first reply and again after a refresh clears it.
     */
    private ArrayList<ArticleItem> articleItems;
    ArrayList<Advlist> adv_list;
    /**
     * Page number of the latest request, starting at 1.
     */
    int  page=1;
    private IArticleItemPresenter presenter;




    @Override
    protected int getContentView() {
        return R.layout.fragment_article_item1;
    }

    @Override
    protected IPresenter[] getPresenters() {
        // presenter is assigned inside the array so onInitPresenters can call init on it; it stays
        // null until this method has run.
        return new IPresenter[]{presenter=new ArticleItemPresenterImpl()};
    }


    @Override
    protected void onInitPresenters() {
        presenter.init(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

    }

    @Override
    protected void initViewExceptPresenter() {
        super.initViewExceptPresenter();
        cate_id=getArguments().getInt("cate_id",0);
         // adv_list must be in the arguments, since the log line calls toString on it. initData
         // runs before getData so the adapter exists when the first reply reaches showArticle.
         adv_list=getArguments().getParcelableArrayList("adv_list");
        Log.d(TAG, "initViewExceptPresenter: "+adv_list.toString());
        initData();
        initBanner();
        getData();
    }

    /**
     * Dropping the held list makes the next showArticle replace rather than append. page goes back
     * to 1 only when a list is held; on the first call it is already 1.
     */
    private void getData() {
        if(articleItems != null){
            articleItems.clear();
            articleItems = null;
            page = 1;
        }
        allGet();
    }
    /**
     * The reply comes back through showArticle on success or onError on failure.
     */
    private void allGet(){
        presenter.getArticles(cate_id,page);
    }



    /**
     * 展示随机状态
     */
    private void showRandomState() {
        pageStateManager.showLoading();
        // nextInt(3) returns 0, 1 or 2, so each case is one of the three page states, shown after
        // the loading state.
        switch (new Random().nextInt(3)) {
            case 0:
                pageStateManager.showError("error occured!!!!!!!!!!!!");
                break;
            case 1:
                pageStateManager.showEmpty("没有东西,惊喜不惊喜?\n你可以点击重试一下");
                break;
            case 2:
                pageStateManager.showContent();
                break;
        }
    }



    private BannerViewPager<Advlist, BannerImgViewHolder>  mViewPager;
    private void initBanner() {
        mViewPager = findViewById(R.id.banner_view);
        mViewPager
                .setAutoPlay(true)
                .setScrollDuration(800)
                .setPageStyle(8)
                .setPageMargin(20)
                .setRevealWidth(40)
                .setRoundCorner(8)
                .setIndicatorStyle(0)
                .setIndicatorSliderGap(8)
                .setIndicatorSliderWidth(10, 10)
                .setIndicatorSliderColor(getActivity().getColor(R.color.color_e5e5e5), getActivity().getColor(R.color.color_ffffff))
                .setOrientation(0)
                .setInterval(2000)
                .setAdapter(new MyBannerAdapter(getActivity()));
        // create(adv_list) builds the pages from adv_list, so a click position indexes the same
        // list that is read here.
        mViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                Advlist data=adv_list.get(position);
                // The click is handled only when Utils.isFastClick returns true.
                if(!Utils.isFastClick()){
                    return;
                }
                // The type is a numeric string: 1 opens a web page, 2 an article, 3 a course video
                // with mode 1 and 4 a course series with mode 0. A null type or any other number
                // does nothing, and a non-numeric type makes Integer.valueOf throw.
                if(data.getType()==null){
                }else if(Integer.valueOf(data.getType())==1){//链接
                    // A link opens only when it has both a title and a URL.
                    if(TextUtils.isEmpty(data.getTitle())) return;
                    if(TextUtils.isEmpty(data.getLink())) return;
                    Intent intent = new Intent(getContext(), WebViewUrlActivity.class);
                    intent.putExtra("title", ""+adv_list.get(position).getTitle());
                    intent.putExtra("urls", ""+adv_list.get(position).getLink());
                    startActivity(intent);
                }else if(data.getType()==null){

                }else if(Integer.valueOf(data.getType())==2){//文章
                    if(TextUtils.isEmpty(String.valueOf(data.getId()))) return;
                    ArticleDetailActivity.goToThisActivity(getActivity(), String.valueOf(data.getId()));
                }else if(data.getType()==null){

                }else if(Integer.valueOf(data.getType())==3){//课程视频
                    if(TextUtils.isEmpty(String.valueOf(data.getId()))) return;
                    CourseDetailActivity.goToThisActivity(getActivity(),data.getId(),1);
                }else if(data.getType()==null){

                }else if(Integer.valueOf(data.getType())==4){//课程系列视频
                    if(TextUtils.isEmpty(String.valueOf(data.getId()))) return;
                    CourseDetailActivity.goToThisActivity(getActivity(),data.getId(),0);
                }

            }
        }).create(adv_list);
    }

    private void initData() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore1();
        });
        // The list never scrolls on its own; with nested scrolling also turned off, scrolling is
        // left to the enclosing layout.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The adapter starts with articleItems, which is still null here; rows arrive later
        // through setData in showArticle.
        mAdapter=new ArticleItemAdaper(getActivity(),articleItems);
        // With stable ids on, the adapter's item ids must stay the same for each item across
        // updates.
        mAdapter.setHasStableIds(true);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, final int pos) {
                if(!Utils.isFastClick()){
                    return;
                }
                Intent intent=new Intent(getActivity(), ArticleDetailActivity.class);
                // pos indexes the rows the adapter shows. articleItems is null while a refresh is
                // under way.
                intent.putExtra("id",""+mAdapter.getList().get(pos).getId());
                startActivity(intent);
            }
        });

        // Change animations are turned off so that rows updated by setData are redrawn in place
        // without a crossfade.
        mRecyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onRefreshData() {
        // A refresh is ignored while a load-more is in flight, and its header is closed.
        if(isLoading){
            smartRefreshLayout.finishRefresh(false);
            return;
        }else {
            // With no load-more running, the refresh restarts from page 1.
            getData();
        }
    }
    @Override
    protected int setRecyDividerHeight() {
        // Zero divider height goes to the base class; the visible divider comes from the
        // DividerItemDecoration added in initData.
        return 0;
    }
    @Override
    public void onLoadMore() {
        Log.d(TAG, "onLoadMore: ");
        if(isLoading){
            return;
        }else {
            isLoading=true;
            page++;
            allGet();
        }
    }
    public void onLoadMore1() {

        Log.d(TAG, "onLoadMore: ");
        if(isLoading){
            return;
        }else {
            // isLoading is set before the request and cleared in showArticle or onError. page rises
            // first, so onError sees page > 1, steps it back and finishes the footer.
            isLoading=true;
            page++;
            allGet();
        }
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(String error) {
        // page above 1 means a load-more failed. Example: a request for page 3 fails, page drops
        // back to 2, and the next load-more asks for page 3 again.
        if(page>1){
            isLoading=false;
            page--;
            smartRefreshLayout.finishLoadMore(false);//传入false表示加载失败
        }else {
            smartRefreshLayout.finishRefresh(false);//传入false表示加载失败
        }

    }

    @Override
    public void showArticle(ArrayList<ArticleItem> articleItems) {
        // Both the header and the footer are closed, because the reply does not record whether a
        // refresh or a load-more asked for it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if(articleItems!=null){
            // isLoading marks a load-more reply, which is appended to a held list. Any other reply
            // replaces the list. A null reply leaves the list unchanged.
            if(isLoading && this.articleItems!=null){
                this.articleItems.addAll(articleItems);
            }else {
                this.articleItems=articleItems;
            }
            mAdapter.setData(this.articleItems);
        }
        // isLoading is cleared even for a null reply, so a later refresh or load-more is not
        // blocked.
        isLoading=false;

    }




    @Override
    public void onPause() {
        super.onPause();
        // mViewPager is set only in initBanner, so the loop is stopped or started only once the
        // banner exists.
        if(mViewPager!=null){
            mViewPager.stopLoop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mViewPager!=null){
            mViewPager.startLoop();
        }

    }
}
