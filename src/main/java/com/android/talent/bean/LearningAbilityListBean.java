/*
 * Holds a JSON object with two summary values and a list of entries, which Gson decodes into
 * nested DataBean objects through the generic type of the data field. The outer fields and each
 * DataBean are plain holders with getters and setters and no logic.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LearningAbilityListBean implements Serializable{

    @SerializedName("reciveMoney")
    private String reciveMoney;
    /**
     * noUserMoney is an int while reciveMoney is a String, so this one must arrive as a whole
     * number and reads 0 when absent.
     */
    @SerializedName("noUserMoney")
    private int noUserMoney;
    @SerializedName("data")
    private List<DataBean> data;

    public String getReciveMoney() {
        return reciveMoney;
    }

    public void setReciveMoney(String reciveMoney) {
        this.reciveMoney = reciveMoney;
    }

    public int getNoUserMoney() {
        return noUserMoney;
    }

    public void setNoUserMoney(int noUserMoney) {
        this.noUserMoney = noUserMoney;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an enclosing LearningAbilityListBean instance.
     */
    public static class DataBean implements Serializable{

        @SerializedName("addtime")
        private String addtime;
        @SerializedName("status")
        private int status;
        @SerializedName("statusType")
        private String statusType;
        /**
         * The annotation for value shares this line with the type field; each annotation still
         * applies only to the declaration right after it.
         */
        @SerializedName("type")
        private String type;@SerializedName("value")
        private String value;


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getStatusType() {
            return statusType;
        }

        public void setStatusType(String statusType) {
            this.statusType = statusType;
        }



    }
}
