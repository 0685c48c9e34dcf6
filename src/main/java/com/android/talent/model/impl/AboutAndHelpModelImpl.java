/*
 * Wraps the about-us, help list, feedback, image upload, profile edit and share requests. Each
 * method builds a call through api and enqueues it with a Callback that carries the failure text.
 * On success, getSuc pulls one field out of the raw JSON string with JSONUtil. Depending on the
 * method, that field goes back as a plain string (msg, filepath or data) or is parsed with the
 * shared IModel.gson into a bean or list before onSuccess is called. The methods keep no state of
 * their own, so they can be called in any order, and results arrive asynchronously.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.AboutBean;
import com.android.talent.bean.HelpBean;
import com.android.talent.bean.ProductionUczonoCardResult;
import com.android.talent.model.IAboutAndHelpModel;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class AboutAndHelpModelImpl implements IAboutAndHelpModel {
    @Override
    public void aboutus(final IModel.AsyncCallback asyncCallback) {
        Call<String> aboutus = api.aboutus();
        aboutus.enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "AboutAndHelpModelImpl-aboutus: " + response);
                Gson gson = IModel.gson;
                // Only the data object becomes the AboutBean; the other envelope fields of the
                // response are dropped.
                AboutBean aboutBean = gson.fromJson(JSONUtil.getValueToString(response, "data"), AboutBean.class);
                asyncCallback.onSuccess(aboutBean);
            }
        });
    }

    @Override
    public void helpList(String type, String page, final IModel.AsyncCallback asyncCallback) {
        // Appending an empty string turns page into its text form, so a null page would be sent as
        // the literal text null.
        Call<String> helpList = api.helpList(type, page + "");
        helpList.enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "AboutAndHelpModelImpl-helpList: " + response);
                Gson gson = IModel.gson;
                String valueToString = JSONUtil.getValueToString(response, "data");
                // Generic list type so Gson can deserialize the help entries
                Type listType = new TypeToken<List<HelpBean>>() {
                }.getType();
                List<HelpBean> list = gson.fromJson(valueToString, listType);
                asyncCallback.onSuccess(list);
            }
        });
    }

    @Override
    public void feedBack(String content, String imgurls, String tel, final IModel.AsyncCallback asyncCallback) {
        Call<String> feedBack = api.feedBack(content, imgurls, tel);
        feedBack.enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "AboutAndHelpModelImpl-feedBack: " + response);
                // The feedback reply gives the caller only the server's msg text, not a parsed
                // object.
                String valueToString = JSONUtil.getValueToString(response, "msg");
                asyncCallback.onSuccess(valueToString);
            }
        });
    }

    @Override
    public void uploadImage(List<File> list, final IModel.AsyncCallback callback) {
        // Each file gets its own map entry keyed by position, e.g. three files give file[0],
        // file[1] and file[2], so the list order carries into the part names.
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        int i = 0;
        // An empty list skips the loop, and the request is still sent with an empty map.
        while (i < list.size()) {
            File file = list.get(i);
            // Every file is labelled image/jpeg, whatever its real format.
            RequestBody create = RequestBody.create(MediaType.parse("image/jpeg"), file);
            hashMap.put("file[" + i + "]", create);
            i++;
        }
        Call<String> uploadImage = api.uploadImage(hashMap);
        uploadImage.enqueue(new Callback(callback, "上传图片失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-uploadImage-getSuc: " + response);
                // The whole batch yields a single filepath string, not one value per file.
                String valueToString = JSONUtil.getValueToString(response, "filepath");
                callback.onSuccess(valueToString);
            }
        });
    }

    @Override
    public void uploadImage(File file, final IModel.AsyncCallback callback) {
        // Unlike the list overload, this sends one form-data part named file with the file's own
        // name and a generic octet-stream type.
        RequestBody create = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part createFormData = MultipartBody.Part.createFormData("file", file.getName(), create);
        Call<String> uploadweChatPic = api.uploadweChatPic(createFormData);
        uploadweChatPic.enqueue(new Callback(callback, "上传图片失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-uploadImage-getSuc: " + response);
                String valueToString = JSONUtil.getValueToString(response, "filepath");
                callback.onSuccess(valueToString);
            }
        });
    }

    @Override
    public void editInfo(String type, File file, final IModel.AsyncCallback callback) {
        RequestBody create = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part createFormData = MultipartBody.Part.createFormData("img", file.getName(), create);
        // type travels as a plain-text part beside the img part, so the field and the image reach
        // the server in one multipart request.
        RequestBody create2 = RequestBody.create(MediaType.parse("text/plain"), type);
        Call<String> editInfo = api.editInfo(create2, createFormData);
        editInfo.enqueue(new Callback(callback, "上传图片失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-uploadImage-getSuc: " + response);
                // The data field is returned as a raw string, not parsed, leaving its format to
                // the caller.
                String valueToString = JSONUtil.getValueToString(response, "data");
                callback.onSuccess(valueToString);
            }
        });
    }

    @Override
    public void shareObj(String obj_type, String obj_id, final IModel.AsyncCallback callback) {
        Call<String> shareObj = api.shareObj(obj_type, obj_id);
        shareObj.enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "AboutAndHelpModelImpl-shareObj: " + response);
                // Like feedBack, sharing returns only the server's msg text.
                String valueToString = JSONUtil.getValueToString(response, "msg");
                callback.onSuccess(valueToString);
            }
        });
    }

    @Override
    public void uploadShareImg(String id, File file, final IModel.AsyncCallback callback) {
        RequestBody create = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part createFormData = MultipartBody.Part.createFormData("img", file.getName(), create);
        // id is sent as a plain-text part next to the img file part, in the same way editInfo
        // sends type.
        RequestBody create2 = RequestBody.create(MediaType.parse("text/plain"), id);
        Call<String> uploadShareImg = api.uploadShareImg(create2, createFormData);
        uploadShareImg.enqueue(new Callback(callback, "上传图片失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-uploadImage-getSuc: " + response);
                String valueToString = JSONUtil.getValueToString(response, "data");
                // Unlike editInfo, this data field is parsed into a ProductionUczonoCardResult
                // before it reaches the caller.
                ProductionUczonoCardResult productionUczonoCardResult = IModel.gson.fromJson(valueToString, ProductionUczonoCardResult.class);
                callback.onSuccess(productionUczonoCardResult);
            }
        });
    }
}
