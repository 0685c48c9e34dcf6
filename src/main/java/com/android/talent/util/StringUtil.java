/*
 * Static helpers that read facts about the running app from Android system services: the current
 * process name, whether that process is the main one, the package's version name and code, and the
 * telephony device id. isMainProcess builds on getProcessName, and each lookup falls back to "" or
 * 0 when its data is unavailable. Every method also marks JaCoCo coverage probes in one shared
 * boolean array, which $jacocoInit fetches lazily.
 */
package com.android.talent.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class StringUtil {
    /**
     * Null until $jacocoInit first stores the array; each index is set true once its branch has
     * run.
     */
    private static transient boolean[] $jacocoData;

    /**
     * @return 判断是否是在主进程中
     */
    public static boolean isMainProcess(Application application) {
        boolean[] $jacocoInit = $jacocoInit();
        String processName = getProcessName(application);
        $jacocoInit[1] = true;
        // A null or empty name from getProcessName (no context, no process list, or no pid match)
        // counts as not main, and so does "app:remote" under package "app"; only an exact match
        // with the package name returns true.
        if (TextUtils.isEmpty(processName)) {
            $jacocoInit[2] = true;
        } else if (processName.equals(application.getPackageName())) {
            $jacocoInit[4] = true;
            $jacocoInit[6] = true;
            return true;
        } else {
            $jacocoInit[3] = true;
        }
        $jacocoInit[5] = true;
        $jacocoInit[6] = true;
        return false;
    }

    /**
     * @return 获取当前进程名称
     */
    public static String getProcessName(Context context) {
        String str;
        boolean[] $jacocoInit = $jacocoInit();
        // The pid of this process is compared with each running app process entry, and the first
        // entry with the same pid supplies the name.
        int myPid = android.os.Process.myPid();
        if (context == null) {
            $jacocoInit[7] = true;
        } else {
            $jacocoInit[8] = true;
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            $jacocoInit[9] = true;
            List runningAppProcesses = activityManager.getRunningAppProcesses();
            // getRunningAppProcesses may give null; then the loop is skipped and the "" fallback
            // below is returned.
            if (runningAppProcesses != null) {
                $jacocoInit[11] = true;
                Iterator it = runningAppProcesses.iterator();
                $jacocoInit[12] = true;
                while (it.hasNext()) {
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
                    if (runningAppProcessInfo.pid == myPid) {
                        str = runningAppProcessInfo.processName;
                        $jacocoInit[14] = true;
                        return str;
                    }
                    $jacocoInit[15] = true;
                }
                $jacocoInit[13] = true;
            } else {
                $jacocoInit[10] = true;
            }
        }
        str = "";
        $jacocoInit[16] = true;
        return str;
    }

    public static String getVersionName(Context context) {
        try {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[17] = true;
            $jacocoInit[18] = true;
            // Flags 0 asks only for basic package info; an unknown package name goes to the catch
            // and yields "".
            String str = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            $jacocoInit[19] = true;
            return str;
        } catch (PackageManager.NameNotFoundException e) {
            $jacocoInit()[20] = true;
            return "";
        }
    }

    public static long getVersionCode(Context context) {
        long j;
        try {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[21] = true;
            $jacocoInit[22] = true;
            $jacocoInit[23] = true;
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // On API 28 and above getLongVersionCode is read; earlier releases only offer the int
            // versionCode, widened here to long.
            if (Build.VERSION.SDK_INT >= 28) {
                $jacocoInit[24] = true;
                j = packageInfo.getLongVersionCode();
                $jacocoInit[25] = true;
            } else {
                j = (long) packageInfo.versionCode;
                $jacocoInit[26] = true;
            }
            $jacocoInit[27] = true;
        } catch (PackageManager.NameNotFoundException e) {
            boolean[] $jacocoInit2 = $jacocoInit();
            $jacocoInit2[28] = true;
            $jacocoInit2[29] = true;
            // When the package is not found, the version code is reported as 0.
            return 0;
        }
        // Both successful branches reach this point and mark probe 29, the same probe the catch
        // path sets before it returns.
        boolean[] $jacocoInit3 = $jacocoInit();
        $jacocoInit3[29] = true;
        return j;
    }

    public static String getDeviceId(Context context) {
        String str = "";
        try {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[30] = true;
            $jacocoInit[31] = true;
            // Any exception here, including one from a null context, is swallowed, so the method
            // returns the initial ""; a null from getDeviceId is returned as-is.
            str = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
            $jacocoInit[32] = true;
        } catch (Exception e) {
            $jacocoInit()[33] = true;
        }
        $jacocoInit()[34] = true;
        return str;
    }

    // JaCoCo offline-instrumentation probe array for this class, created on first use.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count 35 must cover every probe index used in this class, 0 through 34.
            probes = Offline.getProbes(-997853553959821905L, "com/android/talent/util/StringUtil", 35);
            $jacocoData = probes;
        }
        return probes;
    }

    public StringUtil() {
        // Probe 0 records that the constructor ran.
        $jacocoInit()[0] = true;
    }
}
