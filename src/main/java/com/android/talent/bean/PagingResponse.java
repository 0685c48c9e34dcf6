/*
 * A generic page wrapper that Gson fills from JSON with a total count and a rows array of T. T is
 * erased at runtime, so the caller must give Gson the full parameterized type. Without it, rows
 * holds Gson's default map objects instead of T. toString prints both fields, using the list's own
 * toString for the items.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PagingResponse<T> {
	private static transient boolean[] $jacocoData;
	/**
	 * Stored exactly as sent and never compared with rows.size(), so the two values can differ.
	 */
	@SerializedName("total")
	private int total;
	/**
	 * The list is null when the rows key is absent, and it prints as null in toString.
	 */
	@SerializedName("rows")
	private ArrayList<T> rows;

	@Override
	public String toString() {
		boolean[] $jacocoInit = $jacocoInit();
		// Uses string concatenation, so a null rows prints as null instead of throwing.
		String s = "PagingResponse{total=" + this.total + ", rows=" + this.rows + "}";
		$jacocoInit[0] = true;
		return s;
	}

	public int getTotal() {
		boolean[] $jacocoInit = $jacocoInit();
		int total = this.total;
		$jacocoInit[1] = true;
		return total;
	}

	public void setTotal(int total) {
		boolean[] $jacocoInit = $jacocoInit();
		this.total = total;
		$jacocoInit[2] = true;
	}

	public ArrayList<T> getRows() {
		boolean[] $jacocoInit = $jacocoInit();
		ArrayList<T> rows = this.rows;
		$jacocoInit[3] = true;
		return rows;
	}

	public void setRows(ArrayList<T> rows) {
		boolean[] $jacocoInit = $jacocoInit();
		this.rows = rows;
		$jacocoInit[4] = true;
	}

	/**
	 * Requests 7 slots: toString uses 0, the accessors use 1 to 4, and the two constructors use 5
	 * and 6.
	 */
	private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = PagingResponse.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(2406848255533077157L, "com/android/talent/bean/PagingResponse", 7);
        PagingResponse.$jacocoData = probes;
        return probes;
    }

	/**
	 * Used by Gson to create the instance; total starts at 0 and rows at null until fields are
	 * bound.
	 */
	public PagingResponse() {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[5] = true;
	}

	/**
	 * Keeps the given list itself, so later changes to that list show through getRows.
	 */
	public PagingResponse(int total, ArrayList<T> rows) {
		boolean[] $jacocoInit = $jacocoInit();
		this.total = total;
		this.rows = rows;
		$jacocoInit[6] = true;
	}
}
