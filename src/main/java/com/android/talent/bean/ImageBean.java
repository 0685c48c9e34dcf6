package com.android.talent.bean;

import android.net.Uri;

/**
 * One cell of the feedback image grid: a picked image (path and uri), a bundled drawable, or
 * the "add" tile (location true).
 */
public class ImageBean {
    private String path;
    private Uri uri;
    private boolean location;
    private int drawable;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public int getDrawable() {
        return drawable;
    }
}
