/*
 * Declares the three request shapes used by the models: GET with query parameters, form-encoded
 * POST, and POST with a raw body. Each one returns the response body as a String. encoded = true
 * passes the path into the URL without escaping, so a slash inside it is kept.
 */
package com.belvivia.www.pharmacist.data.http;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 接口定义。所有响应都以原始字符串返回，由 RxHttpResponseCompat 解析。
 * path 相对于 Constant.GLOBAL_BASE_URL，可以带 "/"（如 auth/login）。
 */
public interface ApiService {

    @GET("{path}")
    Observable<String> get(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{path}")
    Observable<String> postField(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> fields);

    @POST("{path}")
    Observable<String> postBody(@Path(value = "path", encoded = true) String path, @Body RequestBody body);
}
