/*
 * Models a course header that Gson decodes from thirteen JSON keys, including a nullable Double
 * learnPer and a shareLink string. It gives the header value semantics: equals and hashCode both
 * work over the same twelve fields. Two titles that agree on those twelve are therefore
 * interchangeable as map keys or set members. Unlike the other beans nearby, it does not implement
 * Serializable. Every method first fetches a shared JaCoCo probe array and sets the slots for the
 * branches it takes.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class BuyCourseTitle {
    private static transient boolean[] $jacocoData;

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("people_num")
    private int people_num;
    @SerializedName("chapter_count")
    private int chapter_count;
    @SerializedName("teacher_id")
    private int teacher_id;
    /**
     * deadline and days are ints, so absent keys leave them at 0, and both count toward equality
     * like the other int fields.
     */
    @SerializedName("deadline")
    private int deadline;
    @SerializedName("reward")
    private String reward;
    /**
     * A boxed Double, so it is null when the JSON omits the key or sends null; callers that unbox
     * it must check for null first.
     */
    @SerializedName("learnPer")
    private Double learnPer;
    @SerializedName("teacher_name")
    private String teacher_name;
    @SerializedName("teacher_img")
    private String teacher_img;
    @SerializedName("days")
    private int days;
    /**
     * A String rather than a number or flag, and equals compares it by content.
     */
    @SerializedName("unlock")
    private String unlock;
    @SerializedName("shareLink")
    private String shareLink;

    public String getShareLink() {
        boolean[] probes = $jacocoInit();
        String shareLink = this.shareLink;
        probes[1] = true;
        return shareLink;
    }

    /**
     * Changing shareLink never affects equals or hashCode, so it is the one field that can be
     * updated while the title sits in a HashSet or serves as a HashMap key.
     */
    public void setShareLink(String shareLink) {
        boolean[] probes = $jacocoInit();
        this.shareLink = shareLink;
        probes[2] = true;
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // Lists all thirteen fields including shareLink, so two equal titles can still print
        // differently when their links differ.
        String text = "BuyCourseTitle{id=" + this.id + ", name='" + this.name + "', people_num=" + this.people_num + ", chapter_count=" + this.chapter_count + ", teacher_id=" + this.teacher_id + ", deadline=" + this.deadline + ", reward='" + this.reward + "', learnPer=" + this.learnPer + ", teacher_name='" + this.teacher_name + "', teacher_img='" + this.teacher_img + "', days=" + this.days + ", unlock='" + this.unlock + "', shareLink='" + this.shareLink + "'}";
        probes[3] = true;
        return text;
    }

    // shareLink takes no part in equality or hashing
    @Override
    public boolean equals(Object obj) {
        // equal starts false and is set true only at the innermost branch, after all twelve
        // compared fields match; every other path falls through to the shared false return.
        boolean[] probes = $jacocoInit();
        boolean equal = false;
        // A same-reference check returns true before any field is read.
        if (this == obj) {
            probes[4] = true;
            return true;
        } else if (obj == null) {
            probes[5] = true;
            probes[7] = true;
            return false;
        } else if (getClass() != obj.getClass()) {
            probes[6] = true;
            probes[7] = true;
            return false;
        } else {
            BuyCourseTitle that = (BuyCourseTitle) obj;
            // The six int fields are compared first because they need no null handling, and the
            // first mismatch skips every later test.
            if (this.id != that.id) {
                probes[8] = true;
            } else if (this.people_num != that.people_num) {
                probes[9] = true;
            } else if (this.chapter_count != that.chapter_count) {
                probes[10] = true;
            } else if (this.teacher_id != that.teacher_id) {
                probes[11] = true;
            } else if (this.deadline != that.deadline) {
                probes[12] = true;
            } else if (this.days != that.days) {
                probes[13] = true;
            } else {
                String name = this.name;
                String thatName = that.name;
                probes[14] = true;
                // Objects.equals treats two nulls as equal and one null as unequal, so a title
                // whose name is null matches only another title whose name is null.
                if (Objects.equals(name, thatName)) {
                    String reward = this.reward;
                    String thatReward = that.reward;
                    probes[16] = true;
                    if (Objects.equals(reward, thatReward)) {
                        Double learnPer = this.learnPer;
                        Double thatLearnPer = that.learnPer;
                        probes[18] = true;
                        // Double.equals compares bit patterns, so here NaN equals NaN while 0.0
                        // and -0.0 differ, unlike with the == operator.
                        if (Objects.equals(learnPer, thatLearnPer)) {
                            String teacherName = this.teacher_name;
                            String thatTeacherName = that.teacher_name;
                            probes[20] = true;
                            if (Objects.equals(teacherName, thatTeacherName)) {
                                String teacherImg = this.teacher_img;
                                String thatTeacherImg = that.teacher_img;
                                probes[22] = true;
                                if (Objects.equals(teacherImg, thatTeacherImg)) {
                                    String unlock = this.unlock;
                                    String thatUnlock = that.unlock;
                                    probes[24] = true;
                                    // For two titles that differ only in shareLink, every test
                                    // passes, equal becomes true, and hashCode returns the same
                                    // value for both.
                                    if (Objects.equals(unlock, thatUnlock)) {
                                        probes[26] = true;
                                        equal = true;
                                        probes[28] = true;
                                        return equal;
                                    }
                                    probes[25] = true;
                                } else {
                                    probes[23] = true;
                                }
                            } else {
                                probes[21] = true;
                            }
                        } else {
                            probes[19] = true;
                        }
                    } else {
                        probes[17] = true;
                    }
                } else {
                    probes[15] = true;
                }
            }
            probes[27] = true;
            probes[28] = true;
            return equal;
        }
    }

    @Override
    public int hashCode() {
        boolean[] probes = $jacocoInit();
        // Hashes, in a fixed order and through Objects.hash, the same twelve fields that equals
        // compares. The ints are boxed for the varargs array and a null field contributes 0. Equal
        // titles therefore always hash alike, and a change to shareLink never moves a title
        // between HashMap buckets.
        int hash = Objects.hash(Integer.valueOf(this.id), this.name, Integer.valueOf(this.people_num), Integer.valueOf(this.chapter_count), Integer.valueOf(this.teacher_id), Integer.valueOf(this.deadline), this.reward, this.learnPer, this.teacher_name, this.teacher_img, Integer.valueOf(this.days), this.unlock);
        probes[29] = true;
        return hash;
    }

    public int getId() {
        boolean[] probes = $jacocoInit();
        int id = this.id;
        probes[30] = true;
        return id;
    }

    /**
     * Changing this or any other compared field after the title has been placed in a hash-based
     * collection changes its hashCode and can leave it unfindable there.
     */
    public void setId(int id) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[31] = true;
    }

    public String getName() {
        boolean[] probes = $jacocoInit();
        String name = this.name;
        probes[32] = true;
        return name;
    }

    public void setName(String name) {
        boolean[] probes = $jacocoInit();
        this.name = name;
        probes[33] = true;
    }

    public int getPeople_num() {
        boolean[] probes = $jacocoInit();
        int people_num = this.people_num;
        probes[34] = true;
        return people_num;
    }

    public void setPeople_num(int people_num) {
        boolean[] probes = $jacocoInit();
        this.people_num = people_num;
        probes[35] = true;
    }

    public int getChapter_count() {
        boolean[] probes = $jacocoInit();
        int chapter_count = this.chapter_count;
        probes[36] = true;
        return chapter_count;
    }

    public void setChapter_count(int chapter_count) {
        boolean[] probes = $jacocoInit();
        this.chapter_count = chapter_count;
        probes[37] = true;
    }

    public int getTeacher_id() {
        boolean[] probes = $jacocoInit();
        int teacher_id = this.teacher_id;
        probes[38] = true;
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        boolean[] probes = $jacocoInit();
        this.teacher_id = teacher_id;
        probes[39] = true;
    }

    public int getDeadline() {
        boolean[] probes = $jacocoInit();
        int deadline = this.deadline;
        probes[40] = true;
        return deadline;
    }

    public void setDeadline(int deadline) {
        boolean[] probes = $jacocoInit();
        this.deadline = deadline;
        probes[41] = true;
    }

    public String getReward() {
        boolean[] probes = $jacocoInit();
        String reward = this.reward;
        probes[42] = true;
        return reward;
    }

    public void setReward(String reward) {
        boolean[] probes = $jacocoInit();
        this.reward = reward;
        probes[43] = true;
    }

    public Double getLearnPer() {
        boolean[] probes = $jacocoInit();
        Double learnPer = this.learnPer;
        probes[44] = true;
        return learnPer;
    }

    public void setLearnPer(Double learnPer) {
        boolean[] probes = $jacocoInit();
        this.learnPer = learnPer;
        probes[45] = true;
    }

    public String getTeacher_name() {
        boolean[] probes = $jacocoInit();
        String teacher_name = this.teacher_name;
        probes[46] = true;
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        boolean[] probes = $jacocoInit();
        this.teacher_name = teacher_name;
        probes[47] = true;
    }

    public String getTeacher_img() {
        boolean[] probes = $jacocoInit();
        String teacher_img = this.teacher_img;
        probes[48] = true;
        return teacher_img;
    }

    public void setTeacher_img(String teacher_img) {
        boolean[] probes = $jacocoInit();
        this.teacher_img = teacher_img;
        probes[49] = true;
    }

    public int getDays() {
        boolean[] probes = $jacocoInit();
        int days = this.days;
        probes[50] = true;
        return days;
    }

    public void setDays(int days) {
        boolean[] probes = $jacocoInit();
        this.days = days;
        probes[51] = true;
    }

    public String getUnlock() {
        boolean[] probes = $jacocoInit();
        String unlock = this.unlock;
        probes[52] = true;
        return unlock;
    }

    public void setUnlock(String unlock) {
        boolean[] probes = $jacocoInit();
        this.unlock = unlock;
        probes[53] = true;
    }

    public BuyCourseTitle() {
        $jacocoInit()[0] = true;
    }

    /**
     * Returns the 54-slot probe array and creates it through the JaCoCo runtime on first use;
     * within it, equals uses slots 4 to 28 to mark which comparison decided the result.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-7545678523449407909L, "com/android/talent/bean/BuyCourseTitle", 54);
        $jacocoData = probes;
        return probes;
    }
}
