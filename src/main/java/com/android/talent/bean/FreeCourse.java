/*
 * Holds one course record that Gson fills from JSON: each annotated field takes the value of the
 * JSON key named in its @SerializedName, and each getter or setter only reads or writes that one
 * field. Three constructors fill fixed subsets of fields for code that builds records by hand. The
 * no-arg constructor leaves every field at its default. toString prints most fields on one line.
 * Every method except $jacocoInit first fetches the class-wide JaCoCo probe array and marks its
 * own slot after its work, so all instances share one set of coverage data.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class FreeCourse implements Serializable {
  /**
   * JaCoCo probe array with one slot per probe index used in this class (0 to 60), shared by all
   * instances; being static, Java serialization does not write it, and Gson's default settings
   * leave static and transient fields out of JSON.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Builds the text by plain concatenation in a fixed field order: String fields are wrapped in
   * single quotes, numbers and value are not, and a null field prints as null, so new
   * FreeCourse("Java", 12, "10:00") gives id=0, name='Java', value=null, people_num=12 and
   * time='10:00'; paytype and is_auth are not part of the text, so two objects that differ only
   * there print the same.
   */
  public String toString() {
    boolean[] probes = $jacocoInit();
    String text = "FreeCourse{id=" + this.id + ", teacher_id=" + this.teacher_id + ", name='" + this.name + '\'' + ", abstractText='" + this.abstractText + '\'' + ", value=" + this.value + ", chapter_count=" + this.chapter_count + ", people_num=" + this.people_num + ", teacher_name='" + this.teacher_name + '\'' + ", teacher_img='" + this.teacher_img + '\'' + ", teacher_intr='" + this.teacher_intr + '\'' + ", imgurl='" + this.imgurl + '\'' + ", course_bright='" + this.course_bright + '\'' + ", complete_course='" + this.complete_course + '\'' + ", haschapter_num='" + this.haschapter_num + '\'' + ", deadline='" + this.deadline + '\'' + ", order_id='" + this.order_id + '\'' + ", is_buy=" + this.is_buy + ", samll_imgurl='" + this.samll_imgurl + '\'' + ", status='" + this.status + '\'' + ", time='" + this.time + '\'' + ", advanced_id='" + this.advanced_id + '\'' + ", paytime='" + this.paytime + '\'' + ", teacherImg='" + this.teacherImg + '\'' + ", addtime='" + this.addtime + '\'' + ", type='" + this.type + '\'' + ", pay_type=" + this.pay_type + '}';
    // The slot is set only after the string is built, so a true slot means the method reached its
    // return.
    probes[0] = true;
    return text;
  }

  /**
   * JSON key paytype is separate from pay_type, which is held as a String; this int is 0 when the
   * JSON lacks the key.
   */
  public int getPaytype() {
    boolean[] probes = $jacocoInit();
    int paytype = this.paytype;
    probes[1] = true;
    return paytype;
  }

  public void setPaytype(int paytype) {
    boolean[] probes = $jacocoInit();
    this.paytype = paytype;
    probes[2] = true;
  }

  /**
   * Primitive int, so a record without is_auth reads as 0, not null.
   */
  public int getIs_auth() {
    boolean[] probes = $jacocoInit();
    int is_auth = this.is_auth;
    probes[3] = true;
    return is_auth;
  }

  public void setIs_auth(int is_auth) {
    boolean[] probes = $jacocoInit();
    this.is_auth = is_auth;
    probes[4] = true;
  }

  /**
   * String read from JSON key pay_type; null unless the JSON or setPay_type supplied it.
   */
  public String getPay_type() {
    boolean[] probes = $jacocoInit();
    String pay_type = this.pay_type;
    probes[5] = true;
    return pay_type;
  }

  public void setPay_type(String pay_type) {
    boolean[] probes = $jacocoInit();
    this.pay_type = pay_type;
    probes[6] = true;
  }

  public String getAdvanced_id() {
    boolean[] probes = $jacocoInit();
    String advanced_id = this.advanced_id;
    probes[7] = true;
    return advanced_id;
  }

  public void setAdvanced_id(String advanced_id) {
    boolean[] probes = $jacocoInit();
    this.advanced_id = advanced_id;
    probes[8] = true;
  }

  public String getPaytime() {
    boolean[] probes = $jacocoInit();
    String paytime = this.paytime;
    probes[9] = true;
    return paytime;
  }

  public void setPaytime(String paytime) {
    boolean[] probes = $jacocoInit();
    this.paytime = paytime;
    probes[10] = true;
  }

  /**
   * Backed by JSON key teacherImg, a different key from teacher_img behind getTeacher_img; the two
   * fields are set independently and no method here copies one into the other.
   */
  public String getTeacherImg() {
    boolean[] probes = $jacocoInit();
    String teacherImg = this.teacherImg;
    probes[11] = true;
    return teacherImg;
  }

  public void setTeacherImg(String teacherImg) {
    boolean[] probes = $jacocoInit();
    this.teacherImg = teacherImg;
    probes[12] = true;
  }

  public String getAddtime() {
    boolean[] probes = $jacocoInit();
    String addtime = this.addtime;
    probes[13] = true;
    return addtime;
  }

  public void setAddtime(String addtime) {
    boolean[] probes = $jacocoInit();
    this.addtime = addtime;
    probes[14] = true;
  }

  public String getType() {
    boolean[] probes = $jacocoInit();
    String type = this.type;
    probes[15] = true;
    return type;
  }

  public void setType(String type) {
    boolean[] probes = $jacocoInit();
    this.type = type;
    probes[16] = true;
  }

  /**
   * The spelling samll_imgurl is the same in the annotation, so renaming the field alone keeps the
   * JSON mapping, but changing the annotation string changes which key is read.
   */
  public String getSamll_imgurl() {
    boolean[] probes = $jacocoInit();
    String samll_imgurl = this.samll_imgurl;
    probes[17] = true;
    return samll_imgurl;
  }

  public void setSamll_imgurl(String samll_imgurl) {
    boolean[] probes = $jacocoInit();
    this.samll_imgurl = samll_imgurl;
    probes[18] = true;
  }

  /**
   * The JSON key comes from the annotation, not the field name, so fields can be renamed freely as
   * long as these strings stay fixed.
   */
  @SerializedName("status")
  private String status;

  public String getStatus() {
    boolean[] probes = $jacocoInit();
    String status = this.status;
    probes[19] = true;
    return status;
  }

  public void setStatus(String status) {
    boolean[] probes = $jacocoInit();
    this.status = status;
    probes[20] = true;
  }

  /**
   * Primitive int, 0 when the JSON has no is_buy key.
   */
  public int getIs_buy() {
    boolean[] probes = $jacocoInit();
    int is_buy = this.is_buy;
    probes[21] = true;
    return is_buy;
  }

  public void setIs_buy(int is_buy) {
    boolean[] probes = $jacocoInit();
    this.is_buy = is_buy;
    probes[22] = true;
  }

  public String getDeadline() {
    boolean[] probes = $jacocoInit();
    String deadline = this.deadline;
    probes[23] = true;
    return deadline;
  }

  public void setDeadline(String deadline) {
    boolean[] probes = $jacocoInit();
    this.deadline = deadline;
    probes[24] = true;
  }

  public String getOrder_id() {
    boolean[] probes = $jacocoInit();
    String order_id = this.order_id;
    probes[25] = true;
    return order_id;
  }

  public void setOrder_id(String order_id) {
    boolean[] probes = $jacocoInit();
    this.order_id = order_id;
    probes[26] = true;
  }

  public String getCourse_bright() {
    boolean[] probes = $jacocoInit();
    String course_bright = this.course_bright;
    probes[27] = true;
    return course_bright;
  }

  public void setCourse_bright(String course_bright) {
    boolean[] probes = $jacocoInit();
    this.course_bright = course_bright;
    probes[28] = true;
  }

  public String getComplete_course() {
    boolean[] probes = $jacocoInit();
    String complete_course = this.complete_course;
    probes[29] = true;
    return complete_course;
  }

  public void setComplete_course(String complete_course) {
    boolean[] probes = $jacocoInit();
    this.complete_course = complete_course;
    probes[30] = true;
  }

  /**
   * Primitive, so a record without id reads as 0 rather than null.
   */
  @SerializedName("id")
  private int id;

  public int getId() {
    boolean[] probes = $jacocoInit();
    int id = this.id;
    probes[31] = true;
    return id;
  }

  public void setId(int id) {
    boolean[] probes = $jacocoInit();
    this.id = id;
    probes[32] = true;
  }

  /**
   * Kept as String although chapter_count is an int; Gson reads a JSON number into a String field
   * as its text, so 3 becomes "3".
   */
  @SerializedName("haschapter_num")
  private String haschapter_num;

  public String getHaschapter_num() {
    boolean[] probes = $jacocoInit();
    String haschapter_num = this.haschapter_num;
    probes[33] = true;
    return haschapter_num;
  }

  public void setHaschapter_num(String haschapter_num) {
    boolean[] probes = $jacocoInit();
    this.haschapter_num = haschapter_num;
    probes[34] = true;
  }

  @SerializedName("imgurl")
  private String imgurl;

  public String getImgurl() {
    boolean[] probes = $jacocoInit();
    String imgurl = this.imgurl;
    probes[35] = true;
    return imgurl;
  }

  public String getTeacher_img() {
    boolean[] probes = $jacocoInit();
    String teacher_img = this.teacher_img;
    probes[36] = true;
    return teacher_img;
  }

  public void setTeacher_img(String teacher_img) {
    boolean[] probes = $jacocoInit();
    this.teacher_img = teacher_img;
    probes[37] = true;
  }

  public void setImgurl(String imgurl) {
    boolean[] probes = $jacocoInit();
    this.imgurl = imgurl;
    probes[38] = true;
  }

  @SerializedName("time")
  private String time;

  public String getTime() {
    boolean[] probes = $jacocoInit();
    String time = this.time;
    probes[39] = true;
    return time;
  }

  public void setTime(String time) {
    boolean[] probes = $jacocoInit();
    this.time = time;
    probes[40] = true;
  }

  @SerializedName("name")
  private String name;
  /**
   * abstract is a Java keyword, so the field needs another name and the annotation links it to the
   * JSON key abstract.
   */
  @SerializedName("abstract")
  private String abstractText;
  @SerializedName("chapter_count")
  private int chapter_count;
  @SerializedName("people_num")
  private int people_num;
  /**
   * Boxed Double, so it stays null when the JSON lacks it or when a constructor other than the
   * six-argument one is used; unboxing getValue() into a double then throws NullPointerException.
   */
  @SerializedName("value")
  private Double value;

  /**
   * imgurl comes first here but fourth in the five-argument constructor; every field not listed
   * keeps its default of null or 0.
   */
  public FreeCourse(String imgurl, String name, String abstractText, int chapter_count, int people_num, Double value) {
    boolean[] probes = $jacocoInit();
    this.name = name;
    this.abstractText = abstractText;
    this.chapter_count = chapter_count;
    this.people_num = people_num;
    this.value = value;
    this.imgurl = imgurl;
    probes[41] = true;
  }

  /**
   * value stays null and people_num stays 0 after this constructor.
   */
  public FreeCourse(String name, String abstractText, int chapter_count, String imgurl, String time) {
    boolean[] probes = $jacocoInit();
    this.name = name;
    this.abstractText = abstractText;
    this.chapter_count = chapter_count;
    this.imgurl = imgurl;
    this.time = time;
    probes[42] = true;
  }

  /**
   * Only name, people_num and time are set; value, imgurl and all other fields keep their
   * defaults.
   */
  public FreeCourse(String name, int people_num, String time) {
    boolean[] probes = $jacocoInit();
    this.name = name;
    this.people_num = people_num;
    this.time = time;
    probes[43] = true;
  }

  /**
   * Gson uses a no-arg constructor when one exists to create instances from JSON and then writes
   * the fields directly.
   */
  public FreeCourse() {
    $jacocoInit()[44] = true;
  }

  @SerializedName("teacher_id")
  private int teacher_id;
  @SerializedName("teacher_name")
  private String teacher_name;

  public int getTeacher_id() {
    boolean[] probes = $jacocoInit();
    int teacher_id = this.teacher_id;
    probes[45] = true;
    return teacher_id;
  }

  public void setTeacher_id(int teacher_id) {
    boolean[] probes = $jacocoInit();
    this.teacher_id = teacher_id;
    probes[46] = true;
  }

  public String getName() {
    boolean[] probes = $jacocoInit();
    String name = this.name;
    probes[47] = true;
    return name;
  }

  public void setName(String name) {
    boolean[] probes = $jacocoInit();
    this.name = name;
    probes[48] = true;
  }

  public String getAbstractText() {
    boolean[] probes = $jacocoInit();
    String abstractText = this.abstractText;
    probes[49] = true;
    return abstractText;
  }

  public void setAbstractText(String abstractText) {
    boolean[] probes = $jacocoInit();
    this.abstractText = abstractText;
    probes[50] = true;
  }

  /**
   * Returns the boxed value as stored, null included.
   */
  public Double getValue() {
    boolean[] probes = $jacocoInit();
    Double value = this.value;
    probes[51] = true;
    return value;
  }

  public void setValue(Double value) {
    boolean[] probes = $jacocoInit();
    this.value = value;
    probes[52] = true;
  }

  public int getChapter_count() {
    boolean[] probes = $jacocoInit();
    int chapter_count = this.chapter_count;
    probes[53] = true;
    return chapter_count;
  }

  public void setChapter_count(int chapter_count) {
    boolean[] probes = $jacocoInit();
    this.chapter_count = chapter_count;
    probes[54] = true;
  }

  public int getPeople_num() {
    boolean[] probes = $jacocoInit();
    int people_num = this.people_num;
    probes[55] = true;
    return people_num;
  }

  public void setPeople_num(int people_num) {
    boolean[] probes = $jacocoInit();
    this.people_num = people_num;
    probes[56] = true;
  }

  public String getTeacher_name() {
    boolean[] probes = $jacocoInit();
    String teacher_name = this.teacher_name;
    probes[57] = true;
    return teacher_name;
  }

  public void setTeacher_name(String teacher_name) {
    boolean[] probes = $jacocoInit();
    this.teacher_name = teacher_name;
    probes[58] = true;
  }

  public String getTeacher_intr() {
    boolean[] probes = $jacocoInit();
    String teacher_intr = this.teacher_intr;
    probes[59] = true;
    return teacher_intr;
  }

  public void setTeacher_intr(String teacher_intr) {
    boolean[] probes = $jacocoInit();
    this.teacher_intr = teacher_intr;
    probes[60] = true;
  }

  @SerializedName("course_bright")
  private String course_bright;
  @SerializedName("complete_course")
  private String complete_course;
  @SerializedName("deadline")
  private String deadline;
  @SerializedName("order_id")
  private String order_id;
  @SerializedName("is_buy")
  private int is_buy;
  @SerializedName("samll_imgurl")
  private String samll_imgurl;
  @SerializedName("advanced_id")
  private String advanced_id;
  @SerializedName("paytime")
  private String paytime;
  @SerializedName("teacherImg")
  private String teacherImg;
  @SerializedName("addtime")
  private String addtime;
  @SerializedName("type")
  private String type;
  @SerializedName("paytype")
  private int paytype;
  @SerializedName("is_auth")
  private int is_auth;
  @SerializedName("pay_type")
  private String pay_type;
  @SerializedName("teacher_img")
  private String teacher_img;
  @SerializedName("teacher_intr")
  private String teacher_intr;

  // Lazily fetches and caches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] cached = $jacocoData;
    // Fast path for every call after the first, from any instance.
    if (cached != null) {
      return cached;
    }
    // The count 61 must equal the highest probe index used in this class plus one; a smaller count
    // would make marking probes[60] throw ArrayIndexOutOfBoundsException.
    boolean[] probes = Offline.getProbes(5629429593158713799L, "com/android/talent/bean/FreeCourse", 61);
    $jacocoData = probes;
    return probes;
  }
}
