package sdk.library.service;

/** The bridge service a host app registers with LibraryService; looked up before device config. */
public interface LibraryBridgeService {
}
