/*
 * Stand-in for com.zhy.http.okhttp (okhttputils), which no registry serves: the members this app
 * calls, over real OkHttp. Answers are read as OkHttp reads them (the Content-Type's charset) and
 * handed to the callback on the main thread, with id 0.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils {
    private static OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Sets the client every request goes through; the one setting of this helper. */
    public static void initClient(OkHttpClient okHttpClient) {
        // Replaces the client on every call here; in the library only the first call, before any
        // other use, sets it.
        client = okHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static class GetBuilder {
        protected String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).get().build());
        }
    }

    public static class PostStringBuilder extends GetBuilder {
        private String content = "";
        private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

        @Override
        public PostStringBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PostStringBuilder content(String content) {
            this.content = content;
            return this;
        }

        public PostStringBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        @Override
        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url)
                    .post(RequestBody.create(mediaType, content)).build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Callbacks here always get id 0 and no onBefore or onAfter; the library passes the id set
         * on the builder and calls both around the answer.
         */
        public void execute(final StringCallback callback) {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    mainHandler.post(() -> callback.onError(call, e, 0));
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("request failed, response's code is : " + response.code());
                        }
                        final String body = response.body().string();
                        mainHandler.post(() -> callback.onResponse(body, 0));
                    } catch (final IOException e) {
                        mainHandler.post(() -> callback.onError(call, e, 0));
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
