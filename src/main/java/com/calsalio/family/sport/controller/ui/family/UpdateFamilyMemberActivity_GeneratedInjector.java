/*
 * Declares the call through which a Dagger component injects an UpdateFamilyMemberActivity.
 */
package com.calsalio.family.sport.controller.ui.family;

public interface UpdateFamilyMemberActivity_GeneratedInjector {
  void injectUpdateFamilyMemberActivity(UpdateFamilyMemberActivity updateFamilyMemberActivity);
}
