/*
 * Binds each learning-ability record into a score_item row of a RecyclerView, filling four text
 * views with the record's type, completion status, time added and value. BaseRecyclerAdapter
 * supplies the holder and the item, and bindData maps each nullable field to its view, so a null
 * never reaches setText.
 */
package com.android.talent.adapter;

import android.content.Context;

import com.android.talent.R;
import com.android.talent.bean.LearningAbilityListBean;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LearningAbilityAdaper extends BaseRecyclerAdapter<LearningAbilityListBean.DataBean> {
    /**
     * Shared JaCoCo probe array for this class, filled lazily by $jacocoInit; each index marks one
     * path as having run.
     */
    private static transient boolean[] $jacocoData;

    public LearningAbilityAdaper(Context context, List<LearningAbilityListBean.DataBean> datas) {
        super(context, datas);
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        $jacocoInit()[1] = true;
        return R.layout.score_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LearningAbilityListBean.DataBean item) {
        String type;
        String status;
        String addTime;
        String evaluate;
        boolean[] zArr = $jacocoInit();
        if (item.getType() != null) {
            type = item.getType();
            zArr[2] = true;
        } else {
            type = "";
            zArr[3] = true;
        }
        holder.setText(R.id.tv_type_detail, type);
        zArr[4] = true;
        // Only status 1 shows 已完成 (completed); every other value, including 0 or a negative code,
        // shows 未完成 (not completed).
        if (item.getStatus() == 1) {
            zArr[5] = true;
            status = "已完成";
        } else {
            zArr[6] = true;
            status = "未完成";
        }
        holder.setText(R.id.tv_status_detail, status);
        zArr[7] = true;
        if (item.getAddtime() != null) {
            addTime = item.getAddtime();
            zArr[8] = true;
        } else {
            addTime = "";
            zArr[9] = true;
        }
        holder.setText(R.id.tv_time_detail, addTime);
        zArr[10] = true;
        if (item.getValue() != null) {
            evaluate = item.getValue();
            zArr[11] = true;
        } else {
            evaluate = "";
            zArr[12] = true;
        }
        holder.setText(R.id.tv_number_detail, evaluate);
        zArr[13] = true;
    }

    /**
     * Returns the cached probe array, fetching it once from Offline.getProbes with this class's
     * id, name and a size of 15, so indices 0 to 14 are valid.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(2045941292835712953L, "com/android/talent/adapter/LearningAbilityAdaper", 15);
        $jacocoData = probes;
        return probes;
    }
}
