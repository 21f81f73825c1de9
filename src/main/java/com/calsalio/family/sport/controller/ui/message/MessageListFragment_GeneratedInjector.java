/*
 * Declares the single callback for injecting a MessageListFragment instance.
 */
package com.calsalio.family.sport.controller.ui.message;

public interface MessageListFragment_GeneratedInjector {
  void injectMessageListFragment(MessageListFragment messageListFragment);
}
