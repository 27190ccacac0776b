// Stands in for the maker's framework (com.viterbi.common): the API wrapper, on OkHttp.
// System property vtb.api.baseUrl (e.g. a local server), when set, replaces each request's
// scheme, host and port; path and query are kept. Unset, the URL goes out as given.
package com.viterbi.common.api;

import com.google.gson.Gson;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiWrapper {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The JSON answer, parsed by Gson into maps, lists and numbers. */
    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> {
            try (Response response = get(url)) {
                return new Gson().fromJson(response.body().string(), Object.class);
            }
        });
    }

    /** The answer's body, read in full here so the caller may consume it on any thread. */
    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return Observable.fromCallable(() -> {
            try (Response response = get(url)) {
                ResponseBody body = response.body();
                return ResponseBody.create(body.bytes(), body.contentType());
            }
        });
    }

    private static Response get(String url) throws Exception {
        HttpUrl httpUrl = HttpUrl.get(url);
        String base = System.getProperty("vtb.api.baseUrl");
        if (base != null && !base.isEmpty()) {
            HttpUrl baseUrl = HttpUrl.get(base);
            httpUrl = httpUrl.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
        }
        Response response = CLIENT.newCall(new Request.Builder().url(httpUrl).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new APIException("请求失败: " + response.code());
        }
        return response;
    }
}
