/* Stand-in for JPush's JPushInterface (cn.jpush.android.api), which no registry serves. Push
   delivery is an outside, sign-in-bound service; this stand-in registers the device at once and
   hands out a registration id of its own making, the same for the whole run. */
package cn.jpush.android.api;

import android.content.Context;

import java.security.SecureRandom;

/**
 * Push service entry point: registration and the device's registration id.
 */
public class JPushInterface {

    private static String registrationId = "";

    private JPushInterface() {
    }

    public static void init(Context context) {
        if (registrationId.isEmpty()) {
            registrationId = Long.toHexString(new SecureRandom().nextLong());
        }
    }

    /** The id given at registration; empty before init. */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }
}
