/*
 * Read-only footprint summary. The time and day figures are text, ready to display as they are;
 * dedication alone is an int, next to its text total allDedication; shareData nests the share
 * card's title, image and link.
 */
package com.android.talent.bean;

/**
 * The footprint summary header, plus the data for sharing it.
 */
public class LearningFootprintResult {
    private String learnTime;
    private String days;
    private String allLearnTime;
    /**
     * An int, so an absent value reads as 0 rather than null, unlike the String fields.
     */
    private int dedication;
    private String allDedication;
    /**
     * Stays null unless it is filled, so its fields need a null check before they are read.
     */
    private ShareDataBean shareData;

    public String getLearnTime() {
        return learnTime;
    }

    public String getDays() {
        return days;
    }

    public String getAllLearnTime() {
        return allLearnTime;
    }

    public int getDedication() {
        return dedication;
    }

    public String getAllDedication() {
        return allDedication;
    }

    public ShareDataBean getShareData() {
        return shareData;
    }

    /** Title, image and link of the share card. */
    public static class ShareDataBean {
        private String title;
        private String imges;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getImges() {
            return imges;
        }

        public String getLink() {
            return link;
        }
    }
}
