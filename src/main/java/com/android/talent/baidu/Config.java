package com.android.talent.baidu;

/**
 * Licence of the Baidu face SDK. No key is held here: the SDK stays unlicensed.
 */
public class Config {

    public static String licenseID = "";

    public static String licenseFileName = "";
}
