/*
 * Carries a message summary that Gson reads from JSON, totalNum and newMsgTime under keys of the
 * same names, through plain accessors that each also mark a JaCoCo coverage slot.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HasMsgResult implements Serializable {
  public HasMsgResult() {
    $jacocoInit()[0] = true;
  }

  public int getTotalNum() {
    boolean[] probes = $jacocoInit();
    int totalNum = this.totalNum;
    probes[1] = true;
    return totalNum;
  }

  public void setTotalNum(int totalNum) {
    boolean[] probes = $jacocoInit();
    this.totalNum = totalNum;
    probes[2] = true;
  }

  /**
   * Primitive, so a response without totalNum yields 0.
   */
  @SerializedName("totalNum")
  private int totalNum;

  public String getNewMsgTime() {
    boolean[] probes = $jacocoInit();
    String newMsgTime = this.newMsgTime;
    probes[3] = true;
    return newMsgTime;
  }

  public void setNewMsgTime(String newMsgTime) {
    boolean[] probes = $jacocoInit();
    this.newMsgTime = newMsgTime;
    probes[4] = true;
  }

  @SerializedName("newMsgTime")
  private String newMsgTime;
  private static transient boolean[] $jacocoData;

  // Lazily fetches and caches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] cached = $jacocoData;
    if (cached != null) {
      return cached;
    }
    // Five probes cover slots 0 to 4, set by the constructor and the four accessors.
    boolean[] probes = Offline.getProbes(-6487230403173633117L, "com/android/talent/bean/HasMsgResult", 5);
    $jacocoData = probes;
    return probes;
  }
}
