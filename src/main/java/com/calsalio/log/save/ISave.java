/*
 * Sink contract for writing general, per-page and page-completion log text.
 */
package com.calsalio.log.save;

public interface ISave {
     void writeLog(String tag, String msg);
     void writePageLog(String pageName, String msg);
     void writePageCompleteLog(String pageName,String loadingdetail,String reLoadingdetail,String errordetail);
}
