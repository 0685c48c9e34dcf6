/* Stand-in for JShare's ShareParams (cn.jiguang.share.android.api), which no registry serves:
   what is to be shared. */
package cn.jiguang.share.android.api;

/**
 * Share content.
 */
public class ShareParams {

    private int shareType;
    private String title;
    private String url;
    private String imagePath;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
