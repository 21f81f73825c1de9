/*
 * Retrofit converter factory whose converters read a response body as text and check the top-level
 * JSON object for an error_code key. If the key is present, the converter parses a
 * SinaErrorResponse and throws ResultException with its code and message. Otherwise it
 * deserializes the text with Gson into the type Retrofit asked for. Each responseBodyConverter
 * call builds a new converter with its own Gson.
 */
package com.calsalio.thirdlogin.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calsalio.thirdlogin.model.exception.ResultException;
import com.calsalio.thirdlogin.model.exception.SinaErrorResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;

public class SinaConverterFactory extends Converter.Factory {

    public static SinaConverterFactory create(){
        return new SinaConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        return new SinaResponseBody(type);
    }

    public class SinaResponseBody<T> implements Converter<ResponseBody, T> {
        private Type mType;
        private Gson mGson;

        /**
         * This Gson skips final, transient and static fields and keeps nulls when serializing.
         */
        public SinaResponseBody(Type type){
            if (mGson == null) {
                mGson = new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                        .serializeNulls().create();
            }
            this.mType = type;
        }


        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() consumes the body, so it can be read only once; the same text is then
            // parsed twice, first by JSONObject to probe for the key and then by Gson.
            String response = value.string();
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("error_code")) {
                    SinaErrorResponse wxErrorResponse = mGson.fromJson(response, SinaErrorResponse.class);
                    // ResultException leaves convert and reaches the Retrofit call, so subscribers
                    // receive it as an error.
                    throw new ResultException(Integer.valueOf(wxErrorResponse.getError_code()),wxErrorResponse.getError());
                }else {
                    return mGson.fromJson(response, mType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
