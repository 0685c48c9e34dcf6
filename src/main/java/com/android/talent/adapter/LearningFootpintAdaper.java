/*
 * Shows a list of days, each row holding the day's date and a nested vertical RecyclerView of that
 * day's entries. bindData sets the date and copies the item's day list into the list field.
 * initData then finds the row's inner RecyclerView and gives it a fresh LinearLayoutManager and a
 * LearningFootpintInteriorAdaper over that list. The list, mRecyclerView and mAdapter fields are
 * shared by all rows and replaced on every bind, so after binding they describe the last row
 * bound.
 */
package com.android.talent.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.R;
import com.android.talent.bean.LearningFootprintListResult;
import com.android.talent.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LearningFootpintAdaper extends BaseRecyclerAdapter<LearningFootprintListResult.DataBean> {
    private static transient boolean[] $jacocoData;
    private Context context;
    private BaseRecyclerAdapter<LearningFootprintListResult.DataBean.DaylistBean> mAdapter;
    RecyclerView mRecyclerView;
    /**
     * Read by initData when it builds the inner adapter, so bindData must fill it before calling
     * initData.
     */
    ArrayList<LearningFootprintListResult.DataBean.DaylistBean> list = new ArrayList<>();

    public LearningFootpintAdaper(Context context, List<LearningFootprintListResult.DataBean> datas) {
        super(context, datas);
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        this.context = context;
        zArr[1] = true;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        $jacocoInit()[2] = true;
        return R.layout.item_learning_footprint;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LearningFootprintListResult.DataBean item) {
        String datetime;
        boolean[] zArr = $jacocoInit();
        if (item.getDatetime() != null) {
            datetime = item.getDatetime();
            zArr[3] = true;
        } else {
            datetime = "";
            zArr[4] = true;
        }
        holder.setText(R.id.item_tv_lear_foot, datetime);
        zArr[5] = true;
        ArrayList<LearningFootprintListResult.DataBean.DaylistBean> listFrom = (ArrayList) item.getDaylist();
        zArr[6] = true;
        // each item gets its own list of the day's entries
        this.list = new ArrayList<>();
        // A null or empty day list leaves the new list empty, so the inner RecyclerView shows no
        // rows instead of entries from a day bound earlier.
        if (listFrom == null) {
            zArr[7] = true;
        } else if (listFrom.size() <= 0) {
            zArr[8] = true;
        } else {
            zArr[9] = true;
            this.list.addAll(listFrom);
            zArr[10] = true;
        }
        initData(holder);
        zArr[11] = true;
    }

    /**
     * Runs on every bind, including for recycled rows, so each bind replaces the inner view's
     * layout manager and adapter rather than updating the ones already there.
     */
    private void initData(RecyclerViewHolder holder) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mRecyclerView = holder.itemView.findViewById(R.id.item_rl_lear_foot2);
        $jacocoInit[12] = true;
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(UIUtils.getContext()) {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                boolean[] $jacocoInit = $jacocoInit();
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so inner rows fill the width and
                // take the height of their content.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
                $jacocoInit[1] = true;
                return layoutParams;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(8437171975946174958L, "com/android/talent/adapter/LearningFootpintAdaper$1", 2);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[13] = true;
        this.mAdapter = new LearningFootpintInteriorAdaper(this.context, this.list);
        $jacocoInit[14] = true;
        this.mRecyclerView.setAdapter(this.mAdapter);
        $jacocoInit[15] = true;
    }

    /**
     * Returns the cached probe array, fetching 17 probes from Offline.getProbes on the first call
     * only.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(5103098778908382411L, "com/android/talent/adapter/LearningFootpintAdaper", 17);
        $jacocoData = probes;
        return probes;
    }
}
