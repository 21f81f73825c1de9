/*
 * Retrofit endpoints for multipart uploads and for file downloads, either by a path relative to
 * the base URL or by a full URL passed with @Url.
 */
package com.calsalio.basic.data.api.utils;

import com.calsalio.basic.model.ApiResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import rx.Observable;

public interface FileUploadApi {

    @Multipart
    @POST("{path}")
    Observable<ApiResult<String>> uploadFilesWithParts(@Path("path") String action, @Part List<MultipartBody.Part> partList);

    @Streaming
    @GET("{filename}")
    Call<ResponseBody> downFile(@Path("filename") String filename);

    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String fileUrl);

    @GET
    @Streaming
    Observable<ResponseBody> Rxdownload(@Url String fileUrl);
}
