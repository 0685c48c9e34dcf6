/*
 * Models a JSON response with three summary values and a list of entries, each entry read by Gson
 * into the nested ListBean. The outer getters and setters store and return fields as they are, so
 * getList hands out the same List object the result holds. ListBean is a static nested class, so
 * Gson can create it without an outer instance. ListBean also keeps its own JaCoCo probe array
 * apart from the outer class's.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HashrateRabobankResult implements Serializable {
  /**
   * Probe array for the outer class only, nine slots; ListBean uses a separate array.
   */
  private static transient boolean[] $jacocoData;

  public HashrateRabobankResult() {
    $jacocoInit()[0] = true;
  }

  /**
   * Primitive double, so a missing dayGetDedication reads as 0.0.
   */
  public double getDayGetDedication() {
    boolean[] probes = $jacocoInit();
    double dayGetDedication = this.dayGetDedication;
    probes[1] = true;
    return dayGetDedication;
  }

  public void setDayGetDedication(double dayGetDedication) {
    boolean[] probes = $jacocoInit();
    this.dayGetDedication = dayGetDedication;
    probes[2] = true;
  }

  /**
   * Kept as text; Gson stores a JSON number given here as its string form.
   */
  public String getPercent() {
    boolean[] probes = $jacocoInit();
    String percent = this.percent;
    probes[3] = true;
    return percent;
  }

  public void setPercent(String percent) {
    boolean[] probes = $jacocoInit();
    this.percent = percent;
    probes[4] = true;
  }

  public String getColliers_note() {
    boolean[] probes = $jacocoInit();
    String colliers_note = this.colliers_note;
    probes[5] = true;
    return colliers_note;
  }

  public void setColliers_note(String colliers_note) {
    boolean[] probes = $jacocoInit();
    this.colliers_note = colliers_note;
    probes[6] = true;
  }

  @SerializedName("dayGetDedication")
  private double dayGetDedication;
  @SerializedName("percent")
  private String percent;
  @SerializedName("colliers_note")
  private String colliers_note;
  /**
   * null when the JSON has no list key; an empty JSON array gives an empty list instead.
   */
  @SerializedName("list")
  private List<ListBean> list;

  /**
   * Returns the held reference, so changes a caller makes to the list show up in this object.
   */
  public List<ListBean> getList() {
    boolean[] probes = $jacocoInit();
    List<ListBean> list = this.list;
    probes[7] = true;
    return list;
  }

  public void setList(List<ListBean> list) {
    boolean[] probes = $jacocoInit();
    this.list = list;
    probes[8] = true;
  }

  /**
   * Serializable like the outer class, which lets Java serialization of a result include its list
   * entries.
   */
  public static class ListBean implements Serializable {
    @SerializedName("model")
    private String model;
    @SerializedName("id")
    private int id;
    @SerializedName("logo")
    private String logo;
    @SerializedName("type")
    private int type;
    @SerializedName("name")
    private String name;
    @SerializedName("contribution")
    private String contribution;
    /**
     * Held as String, so any numeric comparison needs the caller to parse it.
     */
    @SerializedName("max")
    private String max;
    @SerializedName("note")
    private String note;
    @SerializedName("totalDedication")
    private String totalDedication;
    /**
     * Probe array for ListBean alone, with 21 slots and no link to the outer class's array.
     */
    private static transient boolean[] $jacocoData;

    public ListBean() {
      $jacocoInit()[0] = true;
    }

    /**
     * Reads the model field; Gson maps JSON through the field and its annotation, not through
     * accessor names, so the name getMolder has no effect on parsing.
     */
    public String getMolder() {
      boolean[] probes = $jacocoInit();
      String model = this.model;
      probes[1] = true;
      return model;
    }

    public void setMolder(String model) {
      boolean[] probes = $jacocoInit();
      this.model = model;
      probes[2] = true;
    }

    public int getId() {
      boolean[] probes = $jacocoInit();
      int id = this.id;
      probes[3] = true;
      return id;
    }

    public void setId(int id) {
      boolean[] probes = $jacocoInit();
      this.id = id;
      probes[4] = true;
    }

    public String getLogo() {
      boolean[] probes = $jacocoInit();
      String logo = this.logo;
      probes[5] = true;
      return logo;
    }

    public void setLogo(String logo) {
      boolean[] probes = $jacocoInit();
      this.logo = logo;
      probes[6] = true;
    }

    public int getType() {
      boolean[] probes = $jacocoInit();
      int type = this.type;
      probes[7] = true;
      return type;
    }

    public void setType(int type) {
      boolean[] probes = $jacocoInit();
      this.type = type;
      probes[8] = true;
    }

    public String getName() {
      boolean[] probes = $jacocoInit();
      String name = this.name;
      probes[9] = true;
      return name;
    }

    public void setName(String name) {
      boolean[] probes = $jacocoInit();
      this.name = name;
      probes[10] = true;
    }

    public String getContribution() {
      boolean[] probes = $jacocoInit();
      String contribution = this.contribution;
      probes[11] = true;
      return contribution;
    }

    public void setContribution(String contribution) {
      boolean[] probes = $jacocoInit();
      this.contribution = contribution;
      probes[12] = true;
    }

    public String getMax() {
      boolean[] probes = $jacocoInit();
      String max = this.max;
      probes[13] = true;
      return max;
    }

    public void setMax(String max) {
      boolean[] probes = $jacocoInit();
      this.max = max;
      probes[14] = true;
    }

    public String getNote() {
      boolean[] probes = $jacocoInit();
      String note = this.note;
      probes[15] = true;
      return note;
    }

    public void setNote(String note) {
      boolean[] probes = $jacocoInit();
      this.note = note;
      probes[16] = true;
    }

    public String getTotalDedication() {
      boolean[] probes = $jacocoInit();
      String totalDedication = this.totalDedication;
      probes[17] = true;
      return totalDedication;
    }

    public void setTotalDedication(String totalDedication) {
      boolean[] probes = $jacocoInit();
      this.totalDedication = totalDedication;
      probes[18] = true;
    }

    /**
     * Primitive int, so a missing is_complete key reads as 0.
     */
    public int getIs_complete() {
      boolean[] probes = $jacocoInit();
      int is_complete = this.is_complete;
      probes[19] = true;
      return is_complete;
    }

    public void setIs_complete(int is_complete) {
      boolean[] probes = $jacocoInit();
      this.is_complete = is_complete;
      probes[20] = true;
    }

    @SerializedName("is_complete")
    private int is_complete;

    // Lazily fetches and caches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
      boolean[] cached = $jacocoData;
      if (cached != null) {
        return cached;
      }
      // Twenty-one probes: slot 0 for the constructor and slots 1 to 20 for the twenty accessors.
      boolean[] probes = Offline.getProbes(-7125393535143060883L, "com/android/talent/bean/HashrateRabobankResult$ListBean", 21);
      $jacocoData = probes;
      return probes;
    }
  }

  // Lazily fetches and caches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] cached = $jacocoData;
    if (cached != null) {
      return cached;
    }
    // Nine probes: slot 0 for the constructor and slots 1 to 8 for the eight outer accessors.
    boolean[] probes = Offline.getProbes(5891029487651094755L, "com/android/talent/bean/HashrateRabobankResult", 9);
    $jacocoData = probes;
    return probes;
  }
}
