/*
 * Converts a response body either into an ApiResult parsed with org.json or into the raw body
 * string, depending on whether a type was given. With a type, the text is read once, and the code,
 * data and msg keys are copied into a new ApiResult; data is kept as a string. Without a type, or
 * when the body is empty, the raw string is returned. Both results are cast unchecked to T, so the
 * caller's declared type must match. Unlike the Gson converter, no business-code check is made
 * here.
 */
package com.calsalio.basic.data.http.retrofit2.converter;

import android.text.TextUtils;

import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.basic.model.ApiResult;

import java.io.IOException;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public JsonResponseBodyConverter() {
    }

    private ApiResult parseApiResult(String value) throws JSONException{

        // Returns null for empty text, though convert only calls this with non-empty text.
        if(TextUtils.isEmpty(value)){
            return null;
        }

        JSONObject obj = new JSONObject(value);
        ApiResult result = new ApiResult();
        // Keys that are absent leave the ApiResult's default values, so {"msg":"ok"} yields a
        // result with only msg set.
        if(obj.has("code")){
            result.setCode(obj.getInt("code"));
        }

        if(obj.has("data")){
            result.setData(obj.getString("data"));
        }

        if(obj.has("msg")){
            result.setMsg(obj.getString("msg"));
        }

        return result;
    }

    /**
     * Only its non-null presence is checked; the type itself is never used to parse.
     */
    private Type apiResultObjectType;
    public JsonResponseBodyConverter(Type apiResultObjectType) {
        this.apiResultObjectType = apiResultObjectType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convert(ResponseBody value) throws IOException {

        String jsonString = null;
        // The no-argument constructor leaves this null, so such converters always return the raw
        // string.
        if(apiResultObjectType != null){

            jsonString = value.string();
            if(!TextUtils.isEmpty(jsonString)){
                try {
                    return (T)parseApiResult(jsonString);
                } catch (JSONException e) {
                    // Malformed JSON becomes code 1001, with the offending body appended to the
                    // display message.
                    ApiException apiException = new ApiException(1001, e.getMessage());
                    apiException.setDisplayMessage(e.getMessage()+":"+jsonString);
                    throw apiException;
                }
            }
        }

        // the body can only be read once
        return (T) (jsonString != null ? jsonString : value.string());
    }
}
