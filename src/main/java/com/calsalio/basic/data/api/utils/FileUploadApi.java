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

import s.e0;
import s.y;

import v.e_2;

public interface FileUploadApi {

    /**
     * Unlike ApiService, these Path values are not encoded = true, so a "/" in action or filename
     * is escaped.
     */
    @Multipart
    @POST("{path}")
    e_2<ApiResult<String>> uploadFilesWithParts(@Path("path") String action, @Part List<y.c_2> partList);

    @Streaming
    @GET("{filename}")
    Call<e0> downFile(@Path("filename") String filename);

    @GET
    e_2<e0> downloadFile(@Url String fileUrl);

    @Streaming
    @GET
    Call<e0> download(@Url String fileUrl);

    @GET
    @Streaming
    e_2<e0> Rxdownload(@Url String fileUrl);
}
