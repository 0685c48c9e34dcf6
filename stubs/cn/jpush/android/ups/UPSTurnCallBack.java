/* Stand-in for JPush's UPSTurnCallBack (cn.jpush.android.ups), which no registry serves. */
package cn.jpush.android.ups;

/**
 * Receives the answer to turnOnPush/turnOffPush.
 */
public interface UPSTurnCallBack {
    void onResult(TokenResult result);
}
