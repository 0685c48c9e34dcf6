package com.android.talent.bean;

/**
 * Holder of the past daily article type; the list reply's "data" is parsed straight into
 * DataBean elements.
 */
public class HistoryTwinsBean {

    /** One past daily article. */
    public static class DataBean {
        private int id;
        private String title;
        private String content;
        private String addtime;
        private String imgurl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
