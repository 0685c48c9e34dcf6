package com.android.talent.bean;

/**
 * The credit totals above the score detail list.
 */
public class ScoreTopBean {
    private String eclectic;
    private String effectiveScore;
    private String frozenScore;

    public String getEclectic() {
        return eclectic;
    }

    public String getEffectiveScore() {
        return effectiveScore;
    }

    public String getFrozenScore() {
        return frozenScore;
    }
}
