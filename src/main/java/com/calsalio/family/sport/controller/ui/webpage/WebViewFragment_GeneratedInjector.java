/*
 * Declares the single method through which a WebViewFragment receives its injected fields.
 */
package com.calsalio.family.sport.controller.ui.webpage;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
