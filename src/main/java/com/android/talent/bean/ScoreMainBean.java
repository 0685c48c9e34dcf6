package com.android.talent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's credit overview: totals, the latest credit (newSource) and the marquee lines
 * (content1). Serializable because it is passed as the "data" extra to ScoreListActivity.
 */
public class ScoreMainBean implements Serializable {
    private String score;
    private String dedication_value;
    private String learning_power;
    private String honor_value;
    private NewSourceBean newSource;
    private List<MarqueeBean> content1;

    public String getScore() {
        return score;
    }

    public String getDedication_value() {
        return dedication_value;
    }

    public String getLearning_power() {
        return learning_power;
    }

    public String getHonor_value() {
        return honor_value;
    }

    public NewSourceBean getNewSource() {
        return newSource;
    }

    public List<MarqueeBean> getContent1() {
        return content1;
    }

    /** The latest credit change. */
    public static class NewSourceBean implements Serializable {
        private String score;

        public String getScore() {
            return score;
        }
    }

    /** One marquee line. */
    public static class MarqueeBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
