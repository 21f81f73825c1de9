package sdk.library.service;

/** Result of a library service call: the value on success, or an error code and cause. */
public interface ResultCallback {
    void onSuccess(String value);

    void onFaileure(int errCode, Exception e);
}
