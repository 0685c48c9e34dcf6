/*
 * Builds OkHttp multipart form bodies that attach image files for upload, and turns one file into
 * a Base64 string. The two builder methods differ only in how each map value becomes a file:
 * uploadImg puts Contacts.imgPath in front of it, while uploadImgImgNew uses it as a full path.
 * Both return the builder rather than a built body, so the caller can add more parts before
 * calling build().
 */
package com.android.talent.model.util;

import android.util.Base64;
import android.util.Log;

import com.android.talent.Contacts.Contacts;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImgUtil {

    /**
     * Each map entry becomes one form part, and its key serves as both the field name and the
     * filename. With an empty map the builder gets no parts.
     */
    public static MultipartBody.Builder uploadImg(String tag, HashMap<String,String> imgHashMap) {
        MultipartBody.Builder cardPhoto = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String,String> stringStringEntry : imgHashMap.entrySet()) {
            Log.d("llx", tag + ":  imgKey= " + stringStringEntry.getKey() + " and imgValue= " + stringStringEntry.getValue());
            RequestBody bookFemalePhoto = RequestBody.create(MediaType.parse("image/*"), new File(Contacts.imgPath + stringStringEntry.getValue()));
            cardPhoto.addFormDataPart(stringStringEntry.getKey(),
                    stringStringEntry.getKey(), bookFemalePhoto);
        }
        return cardPhoto;
    }
    public static MultipartBody.Builder uploadImgImgNew(String tag, HashMap<String,String> imgHashMap) {
        MultipartBody.Builder cardPhoto = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String,String> stringStringEntry : imgHashMap.entrySet()) {
            Log.d("llx", tag + ":  imgKey= " + stringStringEntry.getKey() + " and imgValue= " + stringStringEntry.getValue());
            // The value is used unchanged, so it must already be a complete file path.
            RequestBody bookFemalePhoto = RequestBody.create(MediaType.parse("image/*"), new File(stringStringEntry.getValue()));
            cardPhoto.addFormDataPart(stringStringEntry.getKey(),
                    stringStringEntry.getKey(), bookFemalePhoto);
        }
        return cardPhoto;
    }
    /**
     * Reads the whole file into memory and encodes it with NO_WRAP, which gives a single line with
     * no line breaks. Returns null if opening or reading fails, and the exception is only printed.
     */
    public static String imageToBase64(File path){
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try{
            is = new FileInputStream(path);
            data = new byte[is.available()];
            // readFully must fill the buffer sized from available(). If it cannot, it throws
            // EOFException, which is caught below and leaves the result null.
            new DataInputStream(is).readFully(data);
            result = Base64.encodeToString(data, Base64.NO_WRAP);
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            // Closing in finally releases the stream whether or not the read succeeded. A failure
            // to close is only printed and does not change the result.
            try {
                if(null !=is) {
                    is.close();
                }
            }catch(IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
