/*
 * Declares the one method a component calls to inject an OfficialWeChatFragment.
 */
package com.calsalio.family.sport.controller.ui.officialwechat;

public interface OfficialWeChatFragment_GeneratedInjector {
  void injectOfficialWeChatFragment(OfficialWeChatFragment officialWeChatFragment);
}
