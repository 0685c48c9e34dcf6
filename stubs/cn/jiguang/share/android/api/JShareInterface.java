/* Stand-in for JShare's JShareInterface (cn.jiguang.share.android.api), which no registry serves.
   Sharing goes through an outside, sign-in-bound service; this stand-in records each request in
   JShareInterface.shared and reports it complete on the main thread. */
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Share entry point.
 */
public class JShareInterface {

    /**
     * One share request as it was asked for.
     */
    public static class Shared {
        public final String platform;
        public final int shareType;
        public final String title;
        public final String url;
        public final String imagePath;

        Shared(String platform, ShareParams params) {
            this.platform = platform;
            this.shareType = params.getShareType();
            this.title = params.getTitle();
            this.url = params.getUrl();
            this.imagePath = params.getImagePath();
        }
    }

    /**
     * Every share asked for, oldest first.
     */
    public static final List<Shared> shared = new ArrayList<>();

    private JShareInterface() {
    }

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        shared.add(new Shared(platform, params));
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onComplete(new Platform(platform), Platform.ACTION_SHARE, new HashMap<>()));
        }
    }
}
