/*
 * Holds one help entry that Gson reads from JSON: id, title and url under keys of the same names,
 * exposed through plain getters and setters that also mark JaCoCo coverage slots.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HelpBean implements Serializable {
  public HelpBean() {
    $jacocoInit()[0] = true;
  }

  public int getId() {
    boolean[] probes = $jacocoInit();
    int id = this.id;
    probes[1] = true;
    return id;
  }

  public void setId(int id) {
    boolean[] probes = $jacocoInit();
    this.id = id;
    probes[2] = true;
  }

  public String getTitle() {
    boolean[] probes = $jacocoInit();
    String title = this.title;
    probes[3] = true;
    return title;
  }

  public void setTitle(String title) {
    boolean[] probes = $jacocoInit();
    this.title = title;
    probes[4] = true;
  }

  public String getUrl() {
    boolean[] probes = $jacocoInit();
    String url = this.url;
    probes[5] = true;
    return url;
  }

  public void setUrl(String url) {
    boolean[] probes = $jacocoInit();
    this.url = url;
    probes[6] = true;
  }

  /**
   * Primitive, so an entry without id reads as 0; title and url stay null when absent.
   */
  @SerializedName("id")
  private int id;
  @SerializedName("title")
  private String title;
  @SerializedName("url")
  private String url;
  private static transient boolean[] $jacocoData;

  // Lazily fetches and caches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] cached = $jacocoData;
    if (cached != null) {
      return cached;
    }
    // Seven probes, slots 0 to 6, for the constructor and the six accessors.
    boolean[] probes = Offline.getProbes(1175895318782834075L, "com/android/talent/bean/HelpBean", 7);
    $jacocoData = probes;
    return probes;
  }
}
