/*
 * Holds three string fields, identityid, realname and is_auth, each of which Gson maps to the JSON
 * key of the same name. The only constructor takes identityid and realname, so code that creates
 * instances directly must supply both up front. There is no no-argument constructor. Each member
 * marks a slot in a lazily fetched JaCoCo probe array.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class Certification implements Serializable {
    private static transient boolean[] $jacocoData;

    @SerializedName("identityid")
    private String identityid;
    @SerializedName("realname")
    private String realname;
    /**
     * A String rather than a boolean, and no code here interprets its value.
     */
    @SerializedName("is_auth")
    private String is_auth;

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // Prints all three strings in full, identityid and realname included, so any log of this
        // object carries them.
        String text = "Certification{identityid='" + this.identityid + "', realname='" + this.realname + "', is_auth='" + this.is_auth + "'}";
        probes[1] = true;
        return text;
    }

    public String getIdentityid() {
        boolean[] probes = $jacocoInit();
        String identityid = this.identityid;
        probes[2] = true;
        return identityid;
    }

    public void setIdentityid(String identityid) {
        boolean[] probes = $jacocoInit();
        this.identityid = identityid;
        probes[3] = true;
    }

    public String getRealname() {
        boolean[] probes = $jacocoInit();
        String realname = this.realname;
        probes[4] = true;
        return realname;
    }

    public void setRealname(String realname) {
        boolean[] probes = $jacocoInit();
        this.realname = realname;
        probes[5] = true;
    }

    public String getIs_auth() {
        boolean[] probes = $jacocoInit();
        String is_auth = this.is_auth;
        probes[6] = true;
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        boolean[] probes = $jacocoInit();
        this.is_auth = is_auth;
        probes[7] = true;
    }

    /**
     * is_auth is not set here and stays null until setIs_auth runs or Gson writes it.
     */
    public Certification(String identityid, String realname) {
        boolean[] probes = $jacocoInit();
        this.identityid = identityid;
        this.realname = realname;
        probes[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(1455062573658821377L, "com/android/talent/bean/Certification", 8);
        $jacocoData = probes;
        return probes;
    }
}
