/*
 * Binds leaderboard rows into item_ranking_list: avatar, rank, name, value, like count and a like
 * checkbox. bindData fills the texts, restores the checkbox from is_like and adjusts the shown
 * count from is_click and is_like2. If a listener was set with setOnCheckClickListener, it then
 * attaches a checked-change handler that reports each toggle and recomputes the count from
 * is_like. The listener must be set before rows bind, because a row bound while mClickListener is
 * null gets no handler.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.android.talent.R;
import com.android.talent.bean.RankingListBean;
import com.android.talent.util.ImgUtil;

import java.util.ArrayList;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RankingListAdaper extends BaseRecyclerAdapter<RankingListBean> {
    private static transient boolean[] $jacocoData;
    private Context context;
    CheckBox item_iv_right_ranking;
    /**
     * Checked at bind time to decide whether a row gets a handler, and read again by that handler
     * at each toggle, so a listener set later is used by rows that already hold a handler.
     */
    public OnCheckClickListener mClickListener;
    private int type;

    /**
     * Receives the toggled checkbox, its new checked state and the row position captured when the
     * row was bound.
     */
    public interface OnCheckClickListener {
        void onCheckClick(CompoundButton buttonView, boolean isChecked, int position);
    }

    public RankingListAdaper(Context context, ArrayList<RankingListBean> datas) {
        super(context, datas);
        boolean[] zArr = $jacocoInit();
        this.context = context;
        zArr[0] = true;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        $jacocoInit()[1] = true;
        return R.layout.item_ranking_list;
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, final RankingListBean item) {
        boolean[] $jacocoInit = $jacocoInit();
        ImgUtil.loadImg(this.context, item.getHeadimg(), holder.getImageView(R.id.item_iv_left_ranking));
        $jacocoInit[2] = true;
        // The rank is shown one-based, so position 0 is displayed as 1.
        holder.setText(R.id.item_tv_left_ranking_cpunt, new StringBuilder().append(position + 1).toString());
        $jacocoInit[3] = true;
        String str = "";
        if (item.getName() != null) {
            str = item.getName();
            $jacocoInit[4] = true;
        } else {
            $jacocoInit[5] = true;
        }
        holder.setText(R.id.item_tv_left_ranking_content, str);
        $jacocoInit[6] = true;
        holder.setText(R.id.item_tv_right_ranking_num, "" + item.getValue());
        $jacocoInit[7] = true;
        holder.setText(R.id.item_tv_right_ranking, "" + item.getLike_num());
        $jacocoInit[8] = true;
        ((CheckBox) holder.itemView.findViewById(R.id.item_iv_right_ranking)).setOnCheckedChangeListener(null);
        if (item.getIs_like() == 0) {
            $jacocoInit[9] = true;
            holder.setChecked(R.id.item_iv_right_ranking, false);
            $jacocoInit[10] = true;
        } else {
            holder.setChecked(R.id.item_iv_right_ranking, true);
            $jacocoInit[11] = true;
        }
        this.item_iv_right_ranking = (CheckBox) holder.itemView.findViewById(R.id.item_iv_right_ranking);
        $jacocoInit[12] = true;
        // With like_num 7: is_click 2 and is_like2 0 shows 8, and is_click 2 otherwise shows 7.
        // is_click 1 and is_like2 0 shows 7, and is_click 1 otherwise shows 6. Any other is_click
        // keeps the 7 set above.
        if (item.getIs_click() == 2) {
            $jacocoInit[13] = true;
            if (item.getIs_like2() == 0) {
                $jacocoInit[14] = true;
                holder.setText(R.id.item_tv_right_ranking, "" + (item.getLike_num() + 1));
                $jacocoInit[15] = true;
            } else {
                holder.setText(R.id.item_tv_right_ranking, "" + item.getLike_num());
                $jacocoInit[16] = true;
            }
        } else if (item.getIs_click() != 1) {
            $jacocoInit[17] = true;
        } else {
            $jacocoInit[18] = true;
            if (item.getIs_like2() == 0) {
                $jacocoInit[19] = true;
                holder.setText(R.id.item_tv_right_ranking, "" + item.getLike_num());
                $jacocoInit[20] = true;
            } else {
                holder.setText(R.id.item_tv_right_ranking, "" + (item.getLike_num() - 1));
                $jacocoInit[21] = true;
            }
        }
        if (this.mClickListener == null) {
            $jacocoInit[22] = true;
        } else {
            $jacocoInit[23] = true;
            // The handler captures holder, position and item from this bind; if the holder is
            // reused, the next bind clears it first, as done above.
            this.item_iv_right_ranking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[0] = true;
                }

                @Override // android.widget.CompoundButton.OnCheckedChangeListener
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    boolean[] $jacocoInit = $jacocoInit();
                    // The listener is told first. The count is then recomputed from like_num and
                    // is_like alone, so any is_click adjustment made at bind time is replaced.
                    RankingListAdaper.this.mClickListener.onCheckClick(buttonView, isChecked, position);
                    // With like_num 7: checking a row with is_like 0 shows 8, and with is_like 1
                    // shows 7. Unchecking a row with is_like 0 shows 7, and with is_like 1 shows
                    // 6.
                    if (isChecked) {
                        $jacocoInit[1] = true;
                        if (item.getIs_like() == 0) {
                            $jacocoInit[2] = true;
                            holder.setText(R.id.item_tv_right_ranking, "" + (item.getLike_num() + 1));
                            $jacocoInit[3] = true;
                        } else {
                            holder.setText(R.id.item_tv_right_ranking, "" + item.getLike_num());
                            $jacocoInit[4] = true;
                        }
                    } else if (item.getIs_like() == 0) {
                        $jacocoInit[5] = true;
                        holder.setText(R.id.item_tv_right_ranking, "" + item.getLike_num());
                        $jacocoInit[6] = true;
                    } else {
                        holder.setText(R.id.item_tv_right_ranking, "" + (item.getLike_num() - 1));
                        $jacocoInit[7] = true;
                    }
                    $jacocoInit[8] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] zArr = $jacocoData;
                    if (zArr != null) {
                        return zArr;
                    }
                    boolean[] probes = Offline.getProbes(-2933409005140099647L, "com/android/talent/adapter/RankingListAdaper$1", 9);
                    $jacocoData = probes;
                    return probes;
                }
            });
            $jacocoInit[24] = true;
        }
        $jacocoInit[25] = true;
    }

    public void setOnCheckClickListener(OnCheckClickListener listener) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mClickListener = listener;
        $jacocoInit[26] = true;
    }

    /**
     * Returns the cached probe array, fetching 28 probes on the first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-2902671049257900479L, "com/android/talent/adapter/RankingListAdaper", 28);
        $jacocoData = probes;
        return probes;
    }
}
