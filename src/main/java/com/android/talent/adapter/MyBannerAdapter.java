/*
 * Adapts Advlist entries for a banner from the com.zhpan.bannerview library. getLayoutId names the
 * item_banner_img layout, and createViewHolder delegates to createViewHolder_2, which builds a
 * BannerImgViewHolder carrying this adapter's context. onBind then hands each entry, its position
 * and the list size to that holder's bindData.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.view.View;

import com.android.talent.R;
import com.android.talent.adapter.viewHolder.BannerImgViewHolder;
import com.android.talent.bean.Advlist;
import com.zhpan.bannerview.BaseBannerAdapter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyBannerAdapter extends BaseBannerAdapter<Advlist, BannerImgViewHolder> {
    private static transient boolean[] $jacocoData;
    /**
     * Held only to pass into each BannerImgViewHolder that createViewHolder_2 creates.
     */
    private Context context;

    public MyBannerAdapter(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        this.context = context;
        $jacocoInit[0] = true;
    }

    @Override // com.zhpan.bannerview.BaseBannerAdapter
    protected void onBind(BannerImgViewHolder holder, Advlist data, int position, int size) {
        boolean[] $jacocoInit = $jacocoInit();
        holder.bindData(data, position, size);
        $jacocoInit[1] = true;
    }

    /**
     * Both this method and createViewHolder_2 return a new BannerImgViewHolder for the given view
     * and ignore viewType.
     */
    @Override // com.zhpan.bannerview.BaseBannerAdapter
    public BannerImgViewHolder createViewHolder(View view, int viewType) {
        boolean[] $jacocoInit = $jacocoInit();
        BannerImgViewHolder holder = createViewHolder_2(view, viewType);
        $jacocoInit[4] = true;
        return holder;
    }

    public BannerImgViewHolder createViewHolder_2(View itemView, int viewType) {
        boolean[] $jacocoInit = $jacocoInit();
        BannerImgViewHolder bannerImgViewHolder = new BannerImgViewHolder(itemView, this.context);
        $jacocoInit[2] = true;
        return bannerImgViewHolder;
    }

    @Override // com.zhpan.bannerview.BaseBannerAdapter
    public int getLayoutId(int viewType) {
        $jacocoInit()[3] = true;
        return R.layout.item_banner_img;
    }

    /**
     * Returns the cached probe array, fetching 6 probes on the first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(1827303252651166092L, "com/android/talent/adapter/MyBannerAdapter", 6);
        $jacocoData = probes;
        return probes;
    }
}
