/*
 * Shows the answer options of one homework question as checkable rows and tracks which ones the
 * user picked. bindData gives each row's box a listener that updates the option's is_check flag
 * and the shared checkList, then refreshes the whole list so every row re-reads its state. With
 * type 1 a new pick clears all others; with any other type picks add up. showHint later locks the
 * rows and shows the correct options. clearCheck and showHint walk the list stored by setData, so
 * setData must be called before either runs.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.R;
import com.android.talent.bean.HomeWork;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业列表适配器
 */
public class HomeWorkAdapter extends BaseRecyclerAdapter<HomeWork.Option> {
    /**
     * Used only to check whether a layout pass is running, so that a refresh can be posted instead
     * of run at once.
     */
    private RecyclerView recyclerView;
    /**
     * 1 selects the single-choice layout and behaviour; any other value gives multi-choice.
     */
    private int type;
    private List<HomeWork.Option> options;
    /**
     * Options currently selected; checkList() returns this same list, and showHint replaces its
     * contents with the correct options.
     */
    private ArrayList<HomeWork.Option> checkList = new ArrayList<>();
    private boolean isShowHint = false;//答错是否显示

    public HomeWorkAdapter(Context mContext, List<HomeWork.Option> datas, RecyclerView recyclerView) {
        super(mContext, datas);
        this.recyclerView = recyclerView;
    }

    @Override
    public void setData(List<HomeWork.Option> data) {
        super.setData(data);
        this.options = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<HomeWork.Option> checkList() {
        return checkList;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        int id;
        if (type == 1) {
            id = R.layout.item_list_homework_rb;
        } else {
            id = R.layout.item_list_homework_cb;
        }
        return id;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final HomeWork.Option item) {
        final CheckBox radioButton;
        if (type == 1) {
            radioButton = holder.getView(R.id.radio);
        } else {
            radioButton = holder.getView(R.id.radio);
        }
        radioButton.setText(item.getOptions());
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // With type 1, any earlier pick is dropped and every option's is_check is reset
                // before the new one is marked. For example, picking A and then tapping B leaves
                // checkList = [B], and the rebind unticks A.
                if (b) {
                    if (type == 1) {
                        if (checkList.size() == 0) {

                        } else {
                            checkList.clear();
                            clearCheck();
                        }
                        item.setIs_check(1);
                        checkList.add(item);
                    } else {
                        if (isShowHint) {
                            item.setIs_check(1);
                        } else {
                            item.setIs_check(1);
                            // The contains check keeps an option that is already ticked and gets
                            // bound again from being added a second time.
                            if (!checkList.contains(item)) {
                                checkList.add(item);
                            }
                        }

                    }
                } else {
                    checkList.remove(item);
                    item.setIs_check(0);
                }
                // setChecked calls inside bindData fire this listener while RecyclerView is
                // computing layout, when notifyDataSetChanged is not allowed, so the refresh is
                // posted to run after that pass.
                if (recyclerView.isComputingLayout()) {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    notifyDataSetChanged();
                }

                Log.d("llx", "onCheckedChanged: " + checkList);
            }
        });
        // Boxes follow is_check only once some option is selected; while checkList is empty the
        // box is left as it is.
        if (checkList.size() == 0) {

        } else {
            if (item.getIs_check() == 1) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        }

        // After showHint the boxes are disabled and show the correct answers from is_true instead
        // of the user's picks.
        if (isShowHint) {
            radioButton.setEnabled(false);
            if (item.getIs_true() == 1) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        }
    }

    private void clearCheck() {
        for (HomeWork.Option option : options) {
            option.setIs_check(0);
        }
    }

    /**
     * Switches to answer mode: checkList is rebuilt from the options whose is_true is 1, and then
     * every row is bound again.
     */
    public void showHint() {
        isShowHint = true;
        checkList.clear();
        for (HomeWork.Option option : options) {
            if (option.getIs_true() == 1) {
                checkList.add(option);
            }
        }
        notifyDataSetChanged();
    }
}
