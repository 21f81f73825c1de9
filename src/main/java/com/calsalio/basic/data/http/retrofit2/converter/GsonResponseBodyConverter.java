/*
 * Turns a response body into T with a Gson adapter and checks the server's business code before
 * returning. A null result is rejected with code 1000. An ApiResult whose code fails
 * ApiException.isOk becomes an ApiException carrying the server code and message. A successful
 * result whose data is an AuthModel is stored in TokenManager as a side effect. An EOFException
 * from the reader is mapped through ApiException.handleException, and the body is closed on every
 * path.
 */
package com.calsalio.basic.data.http.retrofit2.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.data.api.token.model.AuthModel;
import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.basic.data.http.retrofit2.exception.HttpErrorCode;
import com.calsalio.basic.model.ApiResult;

import java.io.EOFException;
import java.io.IOException;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        T t = null;

        try {
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            t = adapter.read(jsonReader);

            if(t == null){
                // A null parse result is never handed back to Retrofit; it is reported as a code
                // 1000 failure.
                throw new ApiException(1000, HttpErrorCode.UNKNOWN_STRING+":"+value.string());
            }

            if(t instanceof ApiResult){
                ApiResult  result = (ApiResult) t;
                // Code 0 passes, as do the codes in isPublicIgnoreCode; any other code throws, so
                // callers only receive passing results.
                if((!ApiException.isOk(result.getCode()))){
                    ApiException apiEx =  new ApiException(result.getCode(), result.getMsg());
                    apiEx.setDisplayMessage(result.getMsg()+":"+value.string());
                    throw apiEx;
                }

                // The token is saved before the result is returned, so TokenManager is updated
                // even if the caller later ignores the value.
                if(result.getData() != null && result.getData() instanceof AuthModel){
                    TokenManager.getInstance().setAuthModel((AuthModel) result.getData());
                }
            }

        } catch (EOFException e){
            e.printStackTrace();
            // An empty or truncated body ends up here and becomes code 1001 through
            // handleException's parse branch.
            ApiException apiEx = ApiException.handleException(e);
            apiEx.setDisplayMessage(e.getMessage()+":"+value.string());
            throw apiEx;
        }  finally {
            // Also runs when an ApiException is thrown from the try block, since only EOFException
            // is caught.
            value.close();
        }

        return t;
    }
}
