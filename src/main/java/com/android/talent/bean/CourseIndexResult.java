/*
 * Models a course index response as Gson reads it: one dayCourse object plus four lists,
 * advancedData, tjCourseData, advancedList and adverData, each element becoming one of the static
 * nested bean classes. Two of the lists nest one level further: tjCourseData entries carry a
 * sectionlist of name-only items, and advancedList entries carry a courselist of course summaries.
 * Every class is a plain holder whose getters and setters only read and write fields, with no
 * validation, copying or derived values. Callers must therefore check for null on any key the
 * response may leave out.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseIndexResult implements Serializable {

    /**
     * A single object, not a list: if the response sends dayCourse as a JSON array, Gson fails to
     * parse the whole result.
     */
    @SerializedName("dayCourse")
    private DayCourseBean dayCourse;


    /**
     * Lists stay null rather than empty when their key is absent from the response, so loops over
     * them need a null check first.
     */
    @SerializedName("advancedData")
    private List<AdvancedDataBean> advancedData;
    @SerializedName("tjCourseData")
    private List<TjCourseDataBean> tjCourseData;
    @SerializedName("advancedList")
    private List<AdvancedListBean> advancedList;

    @SerializedName("adverData")
    private List<AdverDataBean> adverData;

    /**
     * With a no-arg constructor present, Gson builds the object through it, and every field stays
     * null until its JSON key is read.
     */
    public CourseIndexResult() {
    }

    public DayCourseBean getDayCourse() {
        return dayCourse;
    }

    public void setDayCourse(DayCourseBean dayCourse) {
        this.dayCourse = dayCourse;
    }

    public List<AdverDataBean> getAdverData() {
        return adverData;
    }

    public void setAdverData(List<AdverDataBean> adverData) {
        this.adverData = adverData;
    }

    public List<AdvancedDataBean> getAdvancedData() {
        return advancedData;
    }

    public void setAdvancedData(List<AdvancedDataBean> advancedData) {
        this.advancedData = advancedData;
    }

    public List<TjCourseDataBean> getTjCourseData() {
        return tjCourseData;
    }

    public void setTjCourseData(List<TjCourseDataBean> tjCourseData) {
        this.tjCourseData = tjCourseData;
    }

    public List<AdvancedListBean> getAdvancedList() {
        return advancedList;
    }

    public void setAdvancedList(List<AdvancedListBean> advancedList) {
        this.advancedList = advancedList;
    }


    /**
     * The day's course held in dayCourse. Its int fields (id, advanced_id, people_num, pay_type,
     * chapter_count) stay 0 when the key is missing or null, so a real 0 can't be told apart from
     * an absent value.
     */
    public static class DayCourseBean implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("advanced_id")
        private int advanced_id;
        @SerializedName("name")
        private String name;
        @SerializedName("samll_imgurl")
        private String samll_imgurl;
        @SerializedName("people_num")
        private int people_num;
        @SerializedName("pay_type")
        private int pay_type;
        @SerializedName("chapter_count")
        private int chapter_count;
        /**
         * Read as text: Gson stores a JSON number here in its string form, for example 9.9 becomes
         * "9.9", so any arithmetic needs parsing first.
         */
        @SerializedName("value")
        private String value;
        /**
         * The JSON key abstract is a reserved word in Java, so the field takes another name and
         * the annotation keeps the mapping to that key.
         */
        @SerializedName("abstract")
        private String courseAbstract;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAdvanced_id() {
            return advanced_id;
        }

        public void setAdvanced_id(int advanced_id) {
            this.advanced_id = advanced_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSamll_imgurl() {
            return samll_imgurl;
        }

        public void setSamll_imgurl(String samll_imgurl) {
            this.samll_imgurl = samll_imgurl;
        }

        public int getPeople_num() {
            return people_num;
        }

        public void setPeople_num(int people_num) {
            this.people_num = people_num;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getChapter_count() {
            return chapter_count;
        }

        public void setChapter_count(int chapter_count) {
            this.chapter_count = chapter_count;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getCourseAbstract() {
            return courseAbstract;
        }

        public void setCourseAbstract(String courseAbstract) {
            this.courseAbstract = courseAbstract;
        }
    }



    /**
     * Element of advancedData: an id, a name and an image URL, with no nested list.
     */
    public static class AdvancedDataBean implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("imgurl")
        private String imgurl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }

    /**
     * Element of tjCourseData: teacher_id and teacherimg sit beside the entry's own id and name,
     * and sectionlist holds section names as one-field objects.
     */
    public static class TjCourseDataBean implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("teacher_id")
        private int teacher_id;
        @SerializedName("name")
        private String name;
        @SerializedName("teacherimg")
        private String teacherimg;
        /**
         * The key sectionlist is all lower case here, unlike sectionList in CourseDetail. The
         * annotation must match the response exactly because Gson matches keys case-sensitively.
         */
        @SerializedName("sectionlist")
        private List<SectionlistBean> sectionlist;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeacherimg() {
            return teacherimg;
        }

        public void setTeacherimg(String teacherimg) {
            this.teacherimg = teacherimg;
        }

        public List<SectionlistBean> getSectionlist() {
            return sectionlist;
        }

        public void setSectionlist(List<SectionlistBean> sectionlist) {
            this.sectionlist = sectionlist;
        }

        /**
         * Wraps a single name because each JSON entry arrives as an object with a name key. A bare
         * string in the array would make Gson fail, since it expects an object.
         */
        public static class SectionlistBean implements Serializable {

            @SerializedName("name")
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Element of advancedList: a named group whose courselist carries course summaries with the
     * same keys as DayCourseBean, apart from id and advanced_id.
     */
    public static class AdvancedListBean implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("courselist")
        private List<CourselistBean> courselist;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CourselistBean> getCourselist() {
            return courselist;
        }

        public void setCourselist(List<CourselistBean> courselist) {
            this.courselist = courselist;
        }

        public static class CourselistBean implements Serializable {

            @SerializedName("name")
            private String name;
            /**
             * Same abstract key as in DayCourseBean, but bound here to a field named abstractX
             * rather than courseAbstract, so code copying between the two types must map the names
             * by hand.
             */
            @SerializedName("abstract")
            private String abstractX;
            @SerializedName("samll_imgurl")
            private String samll_imgurl;
            @SerializedName("people_num")
            private int people_num;
            @SerializedName("pay_type")
            private int pay_type;
            @SerializedName("value")
            private String value;
            @SerializedName("chapter_count")
            private int chapter_count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAbstractX() {
                return abstractX;
            }

            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }

            public String getSamll_imgurl() {
                return samll_imgurl;
            }

            public void setSamll_imgurl(String samll_imgurl) {
                this.samll_imgurl = samll_imgurl;
            }

            public int getPeople_num() {
                return people_num;
            }

            public void setPeople_num(int people_num) {
                this.people_num = people_num;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getChapter_count() {
                return chapter_count;
            }

            public void setChapter_count(int chapter_count) {
                this.chapter_count = chapter_count;
            }
        }
    }

    /**
     * Element of adverData, holding an image URL, a link and two numeric ids plus a type.
     */
    public static class AdverDataBean implements Serializable {

        @SerializedName("imgurl")
        private String imgurl;
        @SerializedName("id")
        private int id;
        @SerializedName("link")
        private String link;


        /**
         * Primitive int: a missing or null idvalue key leaves it at 0.
         */
        @SerializedName("idvalue")
        private int idvalue;
        /**
         * Boxed Integer, unlike the other numeric fields, so an absent or null type key leaves it
         * null and getType can return null. Comparing the result with an int unboxes it and throws
         * NullPointerException in that case.
         */
        @SerializedName("type")
        private Integer type;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getIdvalue() {
            return idvalue;
        }

        public void setIdvalue(Integer idvalue) {
            this.idvalue = idvalue;
        }

        public Integer getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
