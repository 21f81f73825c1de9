/*
 * An unchecked exception that carries an app-level code, a message, an HTTP status and a display
 * message for diagnostics. isOk decides which server codes count as success: 0 plus a fixed list.
 * handleException maps any throwable to an ApiException: HTTP errors become 1003, parse errors
 * 1001, connection and unknown-host errors 1002, SSL handshake errors 1005, timeouts 1006 and
 * anything else 1000. An existing ApiException is passed through.
 */
package com.calsalio.basic.data.http.retrofit2.exception;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.net.R;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ApiException extends RuntimeException{



    /**
     * Used by the Gson converter; any code outside 0 and the listed codes counts as a failure.
     */
    public static  boolean isOk(int code){
        if(isSucessCode(code) || isPublicIgnoreCode(code)){
            return true;
        }

        return false;
    }

    public static boolean isSucessCode(int code) {
        if(code == 0){
            return true;
        }

        return false;
    }

    /**
     * Exactly eight codes return true; every other value, including 0, returns false here.
     */
    public static boolean isPublicIgnoreCode(int code) {
        switch (code) {
            case 100010101:
                return true;
            case 100010102:
                return true;
            case 100010104:
                return true;
            case 100010105:
                return true;
            case 100021006:
                return true;

            case 100022000:
                return true;
            case 100022001:
                return true;
            case 100022006:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Stays 0 for the constructors that take only a message or throwable, and isSucessCode treats
     * 0 as success.
     */
    public int code;
    public String msg;
    /**
     * HTTP status code of the failed response
     */
    public int httpcode;
    /**
     * Null unless setDisplayMessage has run, which the first three constructors never do.
     */
    public String displayMessage;

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    @Override
    public String getMessage(){
        return msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setDisplayMessage(String msg) {
        // Appends the current message and code. For example, with msg "x" and code 5,
        // setDisplayMessage("y") gives "y(message:x,code:5)", while an empty msg drops the message
        // part.
        this.displayMessage = msg + "(" + (TextUtils.isEmpty(getMessage())?"":"message:"+getMessage()+",") + "code:" + code + ")";
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ApiException(String msg){
        super(msg);
    }

    public ApiException(String msg, Throwable e){
        super(msg, e);
    }

    public ApiException(Throwable e){
        super(e);
    }

    public ApiException(int code,String msg){
        super(msg);
        this.code=code;
        // Runs before msg is assigned, so new ApiException(5,"x") gets the display message
        // "detail:x(code:5)", without a message part.
        this.setDisplayMessage("detail:"+msg);
        this.msg = msg;
    }

    //构造函数
    public ApiException(Throwable e,int code){
        super(e);
        this.code=code;
        // msg is set first here, so the display message includes it.
        this.msg = e.getMessage();
        this.setDisplayMessage(e.getMessage()+",throwable="+e.toString());
    }


    /**
     * 转换异常
     * @param e
     * @return
     */
    public static ApiException handleException(Throwable e){
        ApiException ex;
        if(e instanceof HttpException){
            HttpException hExc=(HttpException)e;
            String url = "";
            String rawResponse = "";
            String errorBody = "";
            // A missing error body or response throws inside this block and is only logged; url,
            // rawResponse and errorBody then stay empty.
            try {
                errorBody = hExc.response().errorBody().string();
                rawResponse = hExc.response().raw().toString();
                // request url of the raw response
                url = hExc.response().raw().request().url().toString();
            } catch (Exception readEx) {
                readEx.printStackTrace();
            }
            ex = new ApiException(e,1003);
            // Replaces the display message built by the constructor with the URL, raw response and
            // error body.
            ex.setDisplayMessage(url+","+rawResponse+","+errorBody);
            ex.httpcode = hExc.code();
            // Every listed status and the default branch leave msg as SERVER_ERROR_TRY; the real
            // status is kept in httpcode.
            switch (hExc.code()) {
                case 401:
                    ex.msg = HttpErrorCode.HttpStatusCode.UNAUTHORIZED_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case 403:
                    ex.msg = HttpErrorCode.HttpStatusCode.FORBIDDEN_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case 404:
                    ex.msg = HttpErrorCode.HttpStatusCode.NOT_FOUND_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case 408:
                    ex.msg = HttpErrorCode.HttpStatusCode.REQUEST_TIMEOUT_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case 500:
                    ex.msg = HttpErrorCode.HttpStatusCode.INTERNAL_SERVER_ERROR_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case 502:
                    ex.msg = HttpErrorCode.HttpStatusCode.BAD_GATEWAY_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case 503:
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVICE_UNAVAILABLE_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case 504:
                    ex.msg = HttpErrorCode.HttpStatusCode.GATEWAY_TIMEOUT_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                default:
                    ex.msg = HttpErrorCode.HttpStatusCode.UNKNOW_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
            }
        } else if (e instanceof ApiException) {
            // The same instance is returned, not a copy. Only this one code gets its message
            // replaced with a string from the app's resources.
            ex = (ApiException) e;
            if (ex.getCode() == 100010100) {
                ex.msg = AppNetDelegate.getAppContext().getString(R.string.common_basic_no_access_token);
            }
        }else if(e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException || e instanceof EOFException){
            // Also catches EOFException, which is how an empty body in GsonResponseBodyConverter
            // ends up as 1001.
            ex = new ApiException(e,1001);
            ex.msg = HttpErrorCode.PARSE_ERROR_STRING;
            ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
        } else if(e instanceof ConnectException){
            ex = new ApiException(e,1002);
            ex.msg = HttpErrorCode.NETWORD_ERROR_STRING;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ApiException(e,1005);
            ex.msg = HttpErrorCode.SSL_ERROR_STRING;
        } else if(e instanceof ConnectTimeoutException){
            ex = new ApiException(e,1006);
            ex.msg = HttpErrorCode.TIMEOUT_ERROR_ERRORSTRING;
        }else if(e instanceof SocketTimeoutException){
            ex = new ApiException(e,1006);
            ex.msg = HttpErrorCode.TIMEOUT_ERROR_ERRORSTRING;
        } else if(e instanceof UnknownHostException) {
            // Shares code 1002 and its message with ConnectException, so callers cannot tell the
            // two apart by code.
            ex = new ApiException(e, 1002);
            ex.msg = HttpErrorCode.NETWORD_ERROR_STRING;
        }
        else {
            // Only this fallback adds the original throwable's toString() to the display message.
            ex = new ApiException(e,1000);
            ex.msg =HttpErrorCode.UNKNOWN_STRING;
            ex.setDisplayMessage(ex.msg+",e="+e.toString());
        }
        return ex;
    }
}
