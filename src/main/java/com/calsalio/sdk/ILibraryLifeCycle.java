package com.calsalio.sdk;

/**
 * Older name of the module start-up hook; the manager runs both kinds alike.
 */
public interface ILibraryLifeCycle extends IHLifeCycle {
}
