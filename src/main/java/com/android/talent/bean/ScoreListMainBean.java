package com.android.talent.bean;

import java.util.List;

/**
 * One page of credit records, with the totals spent and received.
 */
public class ScoreListMainBean {
    private String jianMoney;
    private String reciveMoney;
    private List<ScoreListBean> data;

    public String getJianMoney() {
        return jianMoney;
    }

    public String getReciveMoney() {
        return reciveMoney;
    }

    public List<ScoreListBean> getData() {
        return data;
    }
}
