package com.android.talent.bean;

import java.util.List;

/**
 * Holder of the footprint list types; the reply's "data" is parsed straight into DataBean
 * elements, one per day.
 */
public class LearningFootprintListResult {

    /** One day of the footprint. Gson fills daylist with an ArrayList, which callers cast to. */
    public static class DataBean {
        private String datetime;
        private List<DaylistBean> daylist;

        public String getDatetime() {
            return datetime;
        }

        public List<DaylistBean> getDaylist() {
            return daylist;
        }

        /** One entry of a day. */
        public static class DaylistBean {
            private String title;
            private String content;
            private String value;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
