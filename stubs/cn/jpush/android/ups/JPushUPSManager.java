/* Stand-in for JPush's JPushUPSManager (cn.jpush.android.ups), which no registry serves. Push
   delivery is an outside, sign-in-bound service; this stand-in answers success on the main thread. */
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Turns push delivery on and off.
 */
public class JPushUPSManager {

    private JPushUPSManager() {
    }

    public static void turnOnPush(Context context, UPSTurnCallBack callBack) {
        answer(callBack);
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callBack) {
        answer(callBack);
    }

    private static void answer(UPSTurnCallBack callBack) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() -> callBack.onResult(new TokenResult(0)));
        }
    }
}
