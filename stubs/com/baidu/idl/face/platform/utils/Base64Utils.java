/* Stand-in for Baidu face SDK's Base64Utils (com.baidu.idl.face.platform.utils), which no
   registry serves: android.util.Base64 decoding. */
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

/**
 * Base64 helpers.
 */
public class Base64Utils {

    private Base64Utils() {
    }

    /**
     * flags are android.util.Base64's.
     */
    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
