/*
 * Retrofit converter factory for WX responses. Each converter reads the body text and checks it
 * for an errorCode key. If the key is present, it parses a WXErrorResponse and throws
 * ResultException with that response's code and message. Otherwise it returns the text
 * deserialized by Gson into the requested type.
 */
package com.calsalio.thirdlogin.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calsalio.thirdlogin.model.exception.ResultException;
import com.calsalio.thirdlogin.model.exception.WXErrorResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;

public class WXConverterFactory extends Converter.Factory {

    public static WXConverterFactory create(){
        return new WXConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        return new WXResponseBodey(type);
    }

    public class WXResponseBodey<T> implements Converter<ResponseBody, T> {
        private Type mType;
        private Gson mGson;

        /**
         * This Gson skips final, transient and static fields and keeps nulls when serializing.
         */
        public WXResponseBodey(Type type){
            if (mGson == null) {
                mGson = new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                        .serializeNulls().create();
            }
            this.mType = type;
        }


        @Override
        public T convert(ResponseBody value) throws IOException {
            // The body can be read only once, so the text is kept and parsed twice: first to probe
            // for the key, then by Gson.
            String response = value.string();
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("errorCode")) {
                    WXErrorResponse wxErrorResponse = mGson.fromJson(response, WXErrorResponse.class);
                    throw new ResultException(wxErrorResponse.getErrcode(),wxErrorResponse.getErrmsg());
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
