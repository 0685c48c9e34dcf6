/*
 * Declares the about, help-list, profile edit, feedback and image upload requests; every method
 * returns void, so each result reaches the caller only through the supplied AsyncCallback.
 */
package com.android.talent.model;

import java.io.File;
import java.util.List;

public interface IAboutAndHelpModel extends IModel {

    //关于我们
    void aboutus(AsyncCallback callback);

    //帮助与反馈列表
    void helpList(String type, String page, AsyncCallback callback);

    //提交修改个人信息
    void editInfo(String key, File file, AsyncCallback callback);

    //提交意见反馈
    void feedBack(String content, String mobile, String img, AsyncCallback callback);

    //上传头像
    void uploadImage(File file, AsyncCallback callback);

    void uploadShareImg(String content, File file, AsyncCallback callback);
    void shareObj(String id,String objid, AsyncCallback callback);

    /**
     * Overload of uploadImage that takes a list of files instead of a single File.
     */
    void uploadImage(List<File> file, AsyncCallback callback);
}
