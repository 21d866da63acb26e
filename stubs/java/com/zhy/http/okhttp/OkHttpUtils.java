// Stands for okhttputils' OkHttpUtils (GET only); real work, handed on to the okhttp3 client given to initClient.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;
import com.zhy.http.okhttp.callback.Callback;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static OkHttpClient client;

    public static void initClient(OkHttpClient c) {
        client = c;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static final class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).build());
        }
    }

    public static final class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Calls only onResponse or onError, on the main thread with id 0; the library's execute
         * also calls onBefore first and onAfter last, and passes the builder's id.
         */
        public <T> void execute(Callback<T> cb) {
            if (client == null) {
                client = new OkHttpClient();
            }
            Handler main = new Handler(Looper.getMainLooper());
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> cb.onError(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            throw new IOException("HTTP status " + r.code());
                        }
                        T t = cb.parseNetworkResponse(r, 0);
                        main.post(() -> cb.onResponse(t, 0));
                    } catch (Exception e) {
                        main.post(() -> cb.onError(call, e, 0));
                    }
                }
            });
        }
    }
}
