/*
 * Read-only page of dedication records: the received total and the rows are only read through
 * getters, and no setter or constructor fills them.
 */
package com.android.talent.bean;

import java.util.List;

/**
 * One page of dedication records, with the total received.
 */
public class DedicationListBean {
    /**
     * Kept as text as received; nothing here parses it to a number.
     */
    private String reciveDedica;
    private List<DataBean> data;

    public String getReciveDedica() {
        return reciveDedica;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One dedication record. */
    public static class DataBean {
        private String type;
        private String addtime;
        private String value;

        public String getType() {
            return type;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getValue() {
            return value;
        }
    }
}
