/*
 * Read-only page of honour records with two totals, paid and received, each kept as text. Nothing
 * in the class assigns the fields, so they stay null unless a reflective parser fills them by
 * name.
 */
package com.android.talent.bean;

import java.util.List;

/**
 * One page of honour records, with the totals paid and received.
 */
public class HornerListBean {
    private String payDedica;
    private String reciveDedica;
    private List<DataBean> data;

    public String getPayDedica() {
        return payDedica;
    }

    public String getReciveDedica() {
        return reciveDedica;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One honour record. */
    public static class DataBean {
        /**
         * type, addtime and value are all text and are read back unchanged.
         */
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
