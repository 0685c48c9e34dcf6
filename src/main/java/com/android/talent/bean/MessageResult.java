/*
 * Holds message-count data that Gson parses from JSON. The top-level object maps the keys
 * sysMsgCount, invMsgCount and systemMsgCount to three nested types, and each nested type carries
 * a totalNum string and a newMsgTime string. Every getter and setter first fetches its class's
 * JaCoCo probe array through $jacocoInit, then marks its own probe slot true, so a call records
 * coverage and changes nothing else. Each of the four classes keeps its own probe array in its own
 * static field. No accessor converts or checks a value, so a key missing from the JSON leaves its
 * field null.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MessageResult  implements Serializable {
    /**
     * Because this field is static, it belongs to no instance's serialized form and Gson does not
     * bind it. It is shared by all instances and stays null until the first $jacocoInit call fills
     * it.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Maps the JSON object under sysMsgCount. Both values stay strings as received, so a caller
     * that needs a number or a time must parse totalNum or newMsgTime itself.
     */
    public static class mSysMsgCount implements Serializable {
        private static transient boolean[] $jacocoData;
        /**
         * Gson fills this only from the exact key totalNum, so the annotation keeps the binding
         * fixed even if the field is renamed.
         */
        @SerializedName("totalNum")
        private String totalNum;
        @SerializedName("newMsgTime")
        private String newMsgTime;


        public String getTotalNum() {
            boolean[] $jacocoInit = $jacocoInit();
            String totalNum = this.totalNum;
            $jacocoInit[1] = true;
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            boolean[] $jacocoInit = $jacocoInit();
            this.totalNum = totalNum;
            $jacocoInit[2] = true;
        }

        public String getNewMsgTime() {
            boolean[] $jacocoInit = $jacocoInit();
            String newMsgTime = this.newMsgTime;
            $jacocoInit[3] = true;
            return newMsgTime;
        }

        public void setNewMsgTime(String newMsgTime) {
            boolean[] $jacocoInit = $jacocoInit();
            this.newMsgTime = newMsgTime;
            $jacocoInit[4] = true;
        }

        /**
         * Returns the cached probe array and asks the JaCoCo Offline runtime for it only when the
         * static field is still null. It requests 5 slots, which covers index 0 used by the
         * constructor and indexes 1 to 4 used by the four accessors.
         */
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = mSysMsgCount.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] probes = Offline.getProbes(5553952202493653424L, "com/android/talent/bean/MessageResult$mSysMsgCount", 5);
            mSysMsgCount.$jacocoData = probes;
            return probes;
        }

        /**
         * Does nothing except mark probe 0; both fields start null until Gson or a setter assigns
         * them.
         */
        public mSysMsgCount() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }
    }

    /**
     * Has the same shape as mSysMsgCount but is a separate type with its own probe array, filled
     * from the invMsgCount key.
     */
    public static class mInvMsgCount implements Serializable {
        private static transient boolean[] $jacocoData;
        @SerializedName("totalNum")
        private String totalNum;
        @SerializedName("newMsgTime")
        private String newMsgTime;


        public String getTotalNum() {
            boolean[] $jacocoInit = $jacocoInit();
            String totalNum = this.totalNum;
            $jacocoInit[1] = true;
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            boolean[] $jacocoInit = $jacocoInit();
            this.totalNum = totalNum;
            $jacocoInit[2] = true;
        }

        public String getNewMsgTime() {
            boolean[] $jacocoInit = $jacocoInit();
            String newMsgTime = this.newMsgTime;
            $jacocoInit[3] = true;
            return newMsgTime;
        }

        public void setNewMsgTime(String newMsgTime) {
            boolean[] $jacocoInit = $jacocoInit();
            this.newMsgTime = newMsgTime;
            $jacocoInit[4] = true;
        }

        /**
         * Uses the same lazy fetch as mSysMsgCount, under this class's own name, again with 5
         * slots.
         */
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = mInvMsgCount.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] probes = Offline.getProbes(-406377051335575386L, "com/android/talent/bean/MessageResult$mInvMsgCount", 5);
            mInvMsgCount.$jacocoData = probes;
            return probes;
        }

        public mInvMsgCount() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }
    }

    /**
     * A third type with the same two fields, bound to the systemMsgCount key. The top-level object
     * can hold it next to sysMsgCount, and nothing here links the two.
     */
    public static class mSystemMsgCount implements Serializable {
        private static transient boolean[] $jacocoData;
        @SerializedName("totalNum")
        private String totalNum;
        @SerializedName("newMsgTime")
        private String newMsgTime;


        public String getTotalNum() {
            boolean[] $jacocoInit = $jacocoInit();
            String totalNum = this.totalNum;
            $jacocoInit[1] = true;
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            boolean[] $jacocoInit = $jacocoInit();
            this.totalNum = totalNum;
            $jacocoInit[2] = true;
        }

        public String getNewMsgTime() {
            boolean[] $jacocoInit = $jacocoInit();
            String newMsgTime = this.newMsgTime;
            $jacocoInit[3] = true;
            return newMsgTime;
        }

        public void setNewMsgTime(String newMsgTime) {
            boolean[] $jacocoInit = $jacocoInit();
            this.newMsgTime = newMsgTime;
            $jacocoInit[4] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = mSystemMsgCount.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] probes = Offline.getProbes(3186112789720337981L, "com/android/talent/bean/MessageResult$mSystemMsgCount", 5);
            mSystemMsgCount.$jacocoData = probes;
            return probes;
        }

        public mSystemMsgCount() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }
    }

    /**
     * Each of these three fields is null when its key is missing from the JSON, so callers must
     * check for null before reading totalNum or newMsgTime.
     */
    @SerializedName("sysMsgCount")
    private mSysMsgCount sysMsgCount;
    @SerializedName("invMsgCount")
    private mInvMsgCount invMsgCount;
    @SerializedName("systemMsgCount")
    private mSystemMsgCount systemMsgCount;

    /**
     * Returns the stored nested object itself, so changes made through its setters show up in
     * later reads here.
     */
    public mSysMsgCount getSysMsgCount() {
        boolean[] $jacocoInit = $jacocoInit();
        mSysMsgCount sysMsgCount = this.sysMsgCount;
        $jacocoInit[1] = true;
        return sysMsgCount;
    }

    public void setSysMsgCount(mSysMsgCount sysMsgCount) {
        boolean[] $jacocoInit = $jacocoInit();
        this.sysMsgCount = sysMsgCount;
        $jacocoInit[2] = true;
    }

    public mInvMsgCount getInvMsgCount() {
        boolean[] $jacocoInit = $jacocoInit();
        mInvMsgCount invMsgCount = this.invMsgCount;
        $jacocoInit[3] = true;
        return invMsgCount;
    }

    public void setInvMsgCount(mInvMsgCount invMsgCount) {
        boolean[] $jacocoInit = $jacocoInit();
        this.invMsgCount = invMsgCount;
        $jacocoInit[4] = true;
    }

    public mSystemMsgCount getSystemMsgCount() {
        boolean[] $jacocoInit = $jacocoInit();
        mSystemMsgCount systemMsgCount = this.systemMsgCount;
        $jacocoInit[5] = true;
        return systemMsgCount;
    }

    public void setSystemMsgCount(mSystemMsgCount systemMsgCount) {
        boolean[] $jacocoInit = $jacocoInit();
        this.systemMsgCount = systemMsgCount;
        $jacocoInit[6] = true;
    }

    /**
     * The top-level class asks for 7 slots: index 0 for the constructor and indexes 1 to 6 for the
     * six accessors in declaration order.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = MessageResult.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(-4791733508954607292L, "com/android/talent/bean/MessageResult", 7);
        MessageResult.$jacocoData = probes;
        return probes;
    }

    public MessageResult() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
