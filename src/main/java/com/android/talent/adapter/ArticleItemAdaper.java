/*
 * Binds article items to item_rv_article rows showing the article image, tutor avatar, title, date
 * and read count. A BannerViewPager is shown above these only when the item's advert list is
 * non-empty. bindData decides the banner's visibility and hands the list to initBanner, which
 * configures the pager, attaches a MyBannerAdapter and a click listener, and then calls create.
 * The click listener reads that same list by page position and opens a web page, article detail or
 * course detail screen depending on the advert's type.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.talent.R;
import com.android.talent.adapter.viewHolder.BannerImgViewHolder;
import com.android.talent.bean.Advlist;
import com.android.talent.bean.ArticleItem;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.Utils;
import com.android.talent.view.impl.CourseDetailActivity;
import com.android.talent.view.impl.base.WebViewUrlActivity;
import com.android.talent.view.knowledge.article.ArticleDetailActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * @描述 : 知识库
 */
public class ArticleItemAdaper extends BaseRecyclerAdapter<ArticleItem> {
    private static transient boolean[] $jacocoData;

    /**
     * Kept next to the inherited mContext and used for the banner colours, the banner adapter and
     * the Intents launched from banner clicks.
     */
    private Context context;

    public ArticleItemAdaper(Context context, List<ArticleItem> data) {
        super(context, data);
        boolean[] $jacocoInit = $jacocoInit();
        this.context = context;
        $jacocoInit[0] = true;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        $jacocoInit()[1] = true;
        return R.layout.item_rv_article;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ArticleItem item) {
        boolean[] $jacocoInit = $jacocoInit();
        // Raw cast: banner_view in the layout is taken to be a BannerViewPager, and the generic
        // types are unchecked.
        BannerViewPager<Advlist, BannerImgViewHolder> mViewPager = (BannerViewPager) holder.getView(R.id.banner_view);
        $jacocoInit[2] = true;
        // A null list and an empty list both hide the banner. The else branch must set it back to
        // VISIBLE because RecyclerView reuses holders whose banner an earlier bind may have
        // hidden.
        if (item.getAdvlist() == null) {
            $jacocoInit[3] = true;
            mViewPager.setVisibility(View.GONE);
            $jacocoInit[4] = true;
        } else if (item.getAdvlist().size() == 0) {
            $jacocoInit[5] = true;
            mViewPager.setVisibility(View.GONE);
            $jacocoInit[6] = true;
        } else {
            mViewPager.setVisibility(View.VISIBLE);
            $jacocoInit[7] = true;
            // Runs on every bind of a row with adverts, so the pager is reconfigured and create is
            // called again each time the row is rebound.
            initBanner(mViewPager, item.getAdvlist(), context);
            $jacocoInit[8] = true;
        }
        ImgUtil.loadImg(mContext, item.getImgurl(), holder.getImageView(R.id.iv_article));
        $jacocoInit[9] = true;
        ImgUtil.loadImg(mContext, item.getTutorImg(), holder.getImageView(R.id.iv_avatar));
        $jacocoInit[10] = true;
        holder.setText(R.id.tv_title, item.getTitle());
        $jacocoInit[11] = true;
        holder.setText(R.id.tv_date, item.getAddtime());
        $jacocoInit[12] = true;
        // Appending an empty string turns whatever getReadnum returns into its text form before it
        // is set.
        holder.setText(R.id.tv_views, item.getReadnum() + "");
        $jacocoInit[13] = true;
    }

    /**
     * Each setter returns the same pager, so the calls form one chain. create comes last, after
     * the adapter and click listener are attached, so the banner is built with all of them in
     * place.
     */
    private void initBanner(BannerViewPager<Advlist, BannerImgViewHolder> mViewPager, ArrayList<Advlist> advlist, Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        // Autoplay with an 800 ms page-scroll animation. The 2000 ms passed to setInterval below
        // is the pause between automatic page changes.
        BannerViewPager<Advlist, BannerImgViewHolder> create = mViewPager.setAutoPlay(true);
        $jacocoInit[14] = true;
        BannerViewPager<Advlist, BannerImgViewHolder> scrollDuration = create.setScrollDuration(800);
        $jacocoInit[15] = true;
        BannerViewPager<Advlist, BannerImgViewHolder> pageStyle = scrollDuration.setPageStyle(2);
        $jacocoInit[16] = true;
        BannerViewPager<Advlist, BannerImgViewHolder> pageMargin = pageStyle.setPageMargin(20);
        $jacocoInit[17] = true;
        BannerViewPager<Advlist, BannerImgViewHolder> indicatorStyle = pageMargin.setIndicatorStyle(4);
        $jacocoInit[18] = true;
        BannerViewPager<Advlist, BannerImgViewHolder> indicatorSliderGap = indicatorStyle.setIndicatorSliderGap(8);
        $jacocoInit[19] = true;
        // The slider widths are given as a pair, followed by a pair of colours read through the
        // passed Context. Context.getColor(int) needs API level 23 or higher.
        BannerViewPager<Advlist, BannerImgViewHolder> indicatorSliderWidth = indicatorSliderGap.setIndicatorSliderWidth(10, 30);
        $jacocoInit[20] = true;
        BannerViewPager<Advlist, BannerImgViewHolder> indicatorSliderColor = indicatorSliderWidth.setIndicatorSliderColor(context.getColor(R.color.color_e5e5e5), context.getColor(R.color.color_ffffff));
        $jacocoInit[21] = true;
        BannerViewPager<Advlist, BannerImgViewHolder> orientation = indicatorSliderColor.setOrientation(0);
        $jacocoInit[22] = true;
        BannerViewPager<Advlist, BannerImgViewHolder> interval = orientation.setInterval(2000);
        MyBannerAdapter myBannerAdapter = new MyBannerAdapter(context);
        $jacocoInit[23] = true;
        BannerViewPager<Advlist, BannerImgViewHolder> adapter = interval.setAdapter(myBannerAdapter);
        // The anonymous listener captures advlist, so the position it receives indexes the same
        // list that create is given below.
        BannerViewPager.OnPageClickListener pageClickListener = new BannerViewPager.OnPageClickListener() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onPageClick(int position) {
                boolean[] $jacocoInit = $jacocoInit();
                // The position is used directly as an index into advlist, so get throws if it lies
                // outside the list's range.
                Advlist data = (Advlist) advlist.get(position);
                $jacocoInit[1] = true;
                // Navigation happens only when Utils.isFastClick returns true; otherwise the click
                // does nothing.
                if (Utils.isFastClick()) {
                    $jacocoInit[3] = true;
                    // The type is a String parsed with Integer.valueOf, and each of the four
                    // checks tests for null first so the parse never sees null. Type 1 opens
                    // WebViewUrlActivity, but only when both the title and the link are non-empty.
                    if (data.getType() == null) {
                        $jacocoInit[4] = true;
                    } else if (Integer.valueOf(data.getType()).intValue() == 1) {
                        $jacocoInit[6] = true;
                        if (TextUtils.isEmpty(data.getTitle())) {
                            $jacocoInit[7] = true;
                        } else if (TextUtils.isEmpty(data.getLink())) {
                            $jacocoInit[8] = true;
                        } else {
                            $jacocoInit[9] = true;
                            Intent intent = new Intent(context, WebViewUrlActivity.class);
                            $jacocoInit[10] = true;
                            intent.putExtra("title", data.getTitle() + "");
                            $jacocoInit[11] = true;
                            intent.putExtra("urls", data.getLink() + "");
                            $jacocoInit[12] = true;
                            ActivityUtils.startActivity(intent);
                            $jacocoInit[13] = true;
                        }
                        // Each matched type returns at once, so the later type checks are skipped,
                        // while an unmatched type falls through to the next check.
                        $jacocoInit[32] = true;
                        return;
                    } else {
                        $jacocoInit[5] = true;
                    }
                    if (data.getType() == null) {
                        $jacocoInit[14] = true;
                    } else if (Integer.valueOf(data.getType()).intValue() == 2) {
                        $jacocoInit[16] = true;
                        if (TextUtils.isEmpty(String.valueOf(data.getId()))) {
                            $jacocoInit[17] = true;
                        } else {
                            $jacocoInit[18] = true;
                            ArticleDetailActivity.goToThisActivity(context, String.valueOf(data.getId()));
                            $jacocoInit[19] = true;
                        }
                        $jacocoInit[32] = true;
                        return;
                    } else {
                        $jacocoInit[15] = true;
                    }
                    if (data.getType() == null) {
                        $jacocoInit[20] = true;
                    } else if (Integer.valueOf(data.getType()).intValue() == 3) {
                        $jacocoInit[22] = true;
                        if (TextUtils.isEmpty(String.valueOf(data.getId()))) {
                            $jacocoInit[23] = true;
                        } else {
                            $jacocoInit[24] = true;
                            CourseDetailActivity.goToThisActivity(context, data.getId(), 1);
                            $jacocoInit[25] = true;
                        }
                        $jacocoInit[32] = true;
                        return;
                    } else {
                        $jacocoInit[21] = true;
                    }
                    if (data.getType() == null) {
                        $jacocoInit[26] = true;
                    } else if (Integer.valueOf(data.getType()).intValue() != 4) {
                        $jacocoInit[27] = true;
                    } else {
                        $jacocoInit[28] = true;
                        if (TextUtils.isEmpty(String.valueOf(data.getId()))) {
                            $jacocoInit[29] = true;
                        } else {
                            $jacocoInit[30] = true;
                            CourseDetailActivity.goToThisActivity(context, data.getId(), 0);
                            $jacocoInit[31] = true;
                        }
                    }
                } else {
                    $jacocoInit[2] = true;
                }
                $jacocoInit[32] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(-5586930929937398905L, "com/android/talent/adapter/ArticleItemAdaper$1", 33);
                $jacocoData = probes;
                return probes;
            }
        };
        $jacocoInit[24] = true;
        BannerViewPager<Advlist, BannerImgViewHolder> onPageClickListener = adapter.setOnPageClickListener(pageClickListener);
        $jacocoInit[25] = true;
        // create receives the same list the click listener indexes, so page positions line up with
        // advlist entries.
        onPageClickListener.create(advlist);
        $jacocoInit[26] = true;
    }

    /**
     * Lazily fetches the outer class's probe array once and caches it in the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(-5528081097591015266L, "com/android/talent/adapter/ArticleItemAdaper", 28);
        $jacocoData = probes;
        return probes;
    }
}
