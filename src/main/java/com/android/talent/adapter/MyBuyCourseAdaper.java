/*
 * Binds purchased courses into item_lv_my_buy_course rows: a Glide-loaded cover image, title,
 * subtitle, purchase date, lesson count and status. bindData reads every value from the
 * CourseListBean and writes it through the holder.
 */
package com.android.talent.adapter;

import android.content.Context;

import com.android.talent.R;
import com.android.talent.bean.CourseListBean;
import com.android.talent.util.GlideRoundTransform;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyBuyCourseAdaper extends BaseRecyclerAdapter<CourseListBean> {
    private static transient boolean[] $jacocoData;
    private Context context;
    private int type;

    public MyBuyCourseAdaper(Context context, int type, List<CourseListBean> datas) {
        super(context, datas);
        boolean[] zArr = $jacocoInit();
        this.context = context;
        this.type = type;
        zArr[0] = true;
    }

    @Override // com.android.talent.adapter.BaseRecyclerAdapter
    public int getItemLayoutId(int viewType) {
        $jacocoInit()[1] = true;
        return R.layout.item_lv_my_buy_course;
    }

    @Override // com.android.talent.adapter.BaseRecyclerAdapter
    public void bindData(RecyclerViewHolder holder, int position, CourseListBean item) {
        boolean[] zArr = $jacocoInit();
        DrawableTypeRequest<String> request = Glide.with(this.context).load(item.getImgurl());
        // Transformations run in array order: the image is center-cropped first, then
        // GlideRoundTransform is applied with 5, so the rounding acts on the cropped bitmap.
        BitmapTransformation[] transformations = {new CenterCrop(this.context), new GlideRoundTransform(this.context, 5)};
        zArr[2] = true;
        DrawableRequestBuilder<String> builder = request.transform(transformations);
        zArr[3] = true;
        // Loading into the row's own image view lets Glide cancel an earlier request that a
        // recycled row made for the same view.
        builder.into(holder.getImageView(R.id.iv_img));
        zArr[4] = true;
        holder.setText(R.id.tv_title, item.getName());
        zArr[5] = true;
        holder.setText(R.id.tv_sub_title, item.getAbstractX());
        zArr[6] = true;
        // The date is written only when time is non-null and non-empty. Otherwise tv_date is left
        // empty.
        holder.setText(R.id.tv_date, "");
        if (item.getTime() == null) {
            zArr[7] = true;
        } else if (item.getTime().isEmpty()) {
            zArr[8] = true;
        } else {
            zArr[9] = true;
            holder.setText(R.id.tv_date, "购买于" + item.getTime());
            zArr[10] = true;
        }
        // Shows 共N讲 (N lectures in total); for example, a chapter_count of 12 gives 共12讲.
        holder.setText(R.id.tv_class_num, "共" + item.getChapter_count() + "讲");
        zArr[11] = true;
        // Concatenating with an empty string makes the status a String, so a status of 1 is shown
        // as the text "1".
        holder.setText(R.id.tv_status, "" + item.getStatus());
        zArr[12] = true;
    }

    /**
     * Returns the cached probe array, fetching 14 probes on the first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(2042424787183470647L, "com/android/talent/adapter/MyBuyCourseAdaper", 14);
        $jacocoData = probes;
        return probes;
    }
}
