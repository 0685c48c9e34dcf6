package com.android.talent.bean;

/**
 * The "data" of Knowledge/knowledgeCateAdver as Gson reads it; nothing reads its members.
 */
public class AdvResponse {
}
