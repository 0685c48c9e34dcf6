/*
 * Opens with the type, minimum and maximum passed in, and shows the entry kinds for skipType as a
 * three-column grid. The chosen type is kept in a field that item taps and the reset button
 * change. The amounts are read from the two text fields only on confirm, trimmed, and sent with
 * the type. The popup closes on confirm whether or not a listener is set.
 */
package com.android.talent.view.impl.score;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.ScoreShaiXuanAdaper;
import com.android.talent.bean.ScoreTypeBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter drawer of the score log: the kind of entry (type 0 = all) and the amount range. Confirming
 * passes the choice to the listener and closes.
 */
public class ScorePop extends CenterPopupView {
    private final Activity mActivity;
    /**
     * Not final: it holds the choice being edited, starting from the caller's current filter.
     */
    private int type;
    private final String min;
    private final String max;
    /**
     * Only the value 1 selects the short list in types; every other value gives the longer one.
     */
    private final int skipType;
    private OnChooseListen chooseListen;

    public ScorePop(Activity mActivity, int type, String min, String max, int skipType) {
        super(mActivity);
        this.mActivity = mActivity;
        this.type = type;
        this.min = min;
        this.max = max;
        this.skipType = skipType;
    }

    public void setChooseListen(OnChooseListen chooseListen) {
        this.chooseListen = chooseListen;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.score_pop_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        List<ScoreTypeBean> types = types(skipType);
        EditText etMin = findViewById(R.id.et_min);
        EditText etMax = findViewById(R.id.et_max);
        // Null bounds show as empty fields.
        etMin.setText(min != null ? min : "");
        etMax.setText(max != null ? max : "");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        ScoreShaiXuanAdaper adaper = new ScoreShaiXuanAdaper(mActivity, types);
        // Marks the incoming type before the list is shown.
        adaper.setChoose(type);
        recyclerView.setAdapter(adaper);
        adaper.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // The bean's type equals pos, because types numbers the beans by position.
                type = types.get(pos).getType();
                adaper.setChoose(type);
                // notifyDataSetChanged rebinds every row, so the adapter can redraw both the old
                // choice and the new one.
                adaper.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            // Reset only clears the form; nothing is sent until confirm.
            type = 0;
            adaper.setChoose(type);
            adaper.notifyDataSetChanged();
            etMin.setText("");
            etMax.setText("");
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (chooseListen != null) {
                // Amounts go out as typed, only trimmed, and empty fields send empty strings.
                chooseListen.setOnChoose(type, etMin.getText().toString().trim(), etMax.getText().toString().trim());
            }
            dismiss();
        });
    }

    /**
     * The kinds of entry of each log: 0 credits, 1 learning power.
     */
    private static List<ScoreTypeBean> types(int skipType) {
        // Type ids are list positions: with skipType 1 they run 0 to 3, otherwise 0 to 6. Id 0 is
        // the first entry in both lists, and it is the one reset selects.
        String[] names = skipType == 1
                ? new String[]{"全部", "学习课程", "阅读文章", "邀请好友"}
                : new String[]{"全部", "课程奖励", "作业奖励", "算力奖励", "打赏文章", "兑换课程", "阅读奖励"};
        List<ScoreTypeBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(new ScoreTypeBean(names[i], i));
        }
        return list;
    }

    /**
     * Receives the chosen type and the trimmed min and max text.
     */
    public interface OnChooseListen {
        void setOnChoose(int types, String mins, String maxs);
    }
}
