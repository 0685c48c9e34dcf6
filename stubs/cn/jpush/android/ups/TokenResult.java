/* Stand-in for JPush's TokenResult (cn.jpush.android.ups), which no registry serves. */
package cn.jpush.android.ups;

/**
 * Answer to a push on/off request; return code 0 is success.
 */
public class TokenResult {

    private final int returnCode;

    public TokenResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
