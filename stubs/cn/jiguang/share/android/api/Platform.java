/* Stand-in for JShare's Platform (cn.jiguang.share.android.api), which no registry serves: a
   named share target and the share-type constants. */
package cn.jiguang.share.android.api;

/**
 * A share target such as "Wechat" or "WechatMoments".
 */
public class Platform {

    /** Share type: an image file. */
    public static final int SHARE_IMAGE = 2;
    /** Share type: a web page with title, url and thumbnail. */
    public static final int SHARE_WEBPAGE = 3;

    /** Action code reported to PlatActionListener for a share. */
    public static final int ACTION_SHARE = 9;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
