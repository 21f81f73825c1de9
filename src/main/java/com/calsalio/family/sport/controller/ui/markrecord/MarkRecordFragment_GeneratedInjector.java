/*
 * Declares the method through which a MarkRecordFragment receives its injected fields.
 */
package com.calsalio.family.sport.controller.ui.markrecord;

public interface MarkRecordFragment_GeneratedInjector {
  void injectMarkRecordFragment(MarkRecordFragment markRecordFragment);
}
