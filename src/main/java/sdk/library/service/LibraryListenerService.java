package sdk.library.service;

/**
 * A library service (registered with LibraryService) that reports results of device
 * operations to the callback set here.
 */
public interface LibraryListenerService {
    void setResultCallback(ResultCallback callback);
}
