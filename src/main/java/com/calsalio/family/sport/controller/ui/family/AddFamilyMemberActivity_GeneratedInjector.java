/*
 * Declares the call through which a Dagger component injects an AddFamilyMemberActivity.
 */
package com.calsalio.family.sport.controller.ui.family;

public interface AddFamilyMemberActivity_GeneratedInjector {
  void injectAddFamilyMemberActivity(AddFamilyMemberActivity addFamilyMemberActivity);
}
