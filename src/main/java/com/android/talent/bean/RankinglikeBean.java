package com.android.talent.bean;

/**
 * Gson target of the like reply's "data"; no field of it is read.
 */
public class RankinglikeBean {
}
