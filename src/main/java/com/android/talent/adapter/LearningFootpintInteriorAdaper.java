/*
 * Binds one day entry into an item_learning_footprint_interior row with three text views: title,
 * content and value. LearningFootpintAdaper creates one of these per day as the inner adapter, and
 * each null field is mapped to fixed fallback text so setText never receives null.
 */
package com.android.talent.adapter;

import android.content.Context;

import com.android.talent.R;
import com.android.talent.bean.LearningFootprintListResult;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LearningFootpintInteriorAdaper extends BaseRecyclerAdapter<LearningFootprintListResult.DataBean.DaylistBean> {
    private static transient boolean[] $jacocoData;
    private Context context;

    public LearningFootpintInteriorAdaper(Context context, List<LearningFootprintListResult.DataBean.DaylistBean> datas) {
        super(context, datas);
        boolean[] zArr = $jacocoInit();
        this.context = context;
        zArr[0] = true;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        $jacocoInit()[1] = true;
        return R.layout.item_learning_footprint_interior;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LearningFootprintListResult.DataBean.DaylistBean item) {
        String title;
        String content;
        String value;
        boolean[] zArr = $jacocoInit();
        // A null title or content shows as an empty string, which also clears any text left in a
        // recycled row.
        if (item.getTitle() != null) {
            title = item.getTitle();
            zArr[2] = true;
        } else {
            title = "";
            zArr[3] = true;
        }
        holder.setText(R.id.item2_tv_lear_foot1, title);
        zArr[4] = true;
        if (item.getContent() != null) {
            content = item.getContent();
            zArr[5] = true;
        } else {
            content = "";
            zArr[6] = true;
        }
        holder.setText(R.id.item2_tv_lear_foot2, content);
        zArr[7] = true;
        // The value always carries a leading plus: a value of 5 becomes "+5", and a null value
        // becomes "+0" rather than leaving the view empty.
        if (item.getValue() != null) {
            value = "+" + item.getValue();
            zArr[8] = true;
        } else {
            value = "+0";
            zArr[9] = true;
        }
        holder.setText(R.id.item2_tv_lear_foot3, value);
        zArr[10] = true;
    }

    /**
     * Returns the cached probe array, fetching 12 probes from Offline.getProbes on the first call
     * only.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(7828481301712293459L, "com/android/talent/adapter/LearningFootpintInteriorAdaper", 12);
        $jacocoData = probes;
        return probes;
    }
}
