package com.android.talent.bean;

import java.util.List;

/**
 * A lesson's homework: the task, its options and whether it is done (operationComplete 2).
 * The JSON key "getScore" holds the credits it rewards.
 */
public class HomeWork {
    private String sectionName;
    private String getScore;
    private int operationComplete;
    private TaskinfoBean taskinfo;
    private List<Option> optionlist;

    public String getSectionName() {
        return sectionName;
    }

    public String getGetScore() {
        return getScore;
    }

    public int getOperationComplete() {
        return operationComplete;
    }

    public TaskinfoBean getTaskinfo() {
        return taskinfo;
    }

    public List<Option> getOptionlist() {
        return optionlist;
    }

    /** The task itself; type selects single or multiple choice in the adapter. */
    public static class TaskinfoBean {
        private int id;
        private String title;
        private int type;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }

    /** One answer option; is_check (1 = chosen) is also set locally, is_true marks the answer. */
    public static class Option {
        private int id;
        private String options;
        private int is_check;
        private int is_true;

        public int getId() {
            return id;
        }

        public String getOptions() {
            return options;
        }

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public int getIs_true() {
            return is_true;
        }
    }
}
