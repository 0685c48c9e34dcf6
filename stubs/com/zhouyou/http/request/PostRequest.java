/* Stand-in for RxEasyHttp's PostRequest (com.zhouyou.http.request), which no registry serves: a
   POST with the parameters as a form body. */
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POST request.
 */
public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(resolve()).post(body.build()).build();
    }
}
