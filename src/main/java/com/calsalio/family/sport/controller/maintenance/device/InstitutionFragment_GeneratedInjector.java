/*
 * Declares the one method through which a component fills in an InstitutionFragment's injected
 * members.
 */
package com.calsalio.family.sport.controller.maintenance.device;

public interface InstitutionFragment_GeneratedInjector {
  void injectInstitutionFragment(InstitutionFragment institutionFragment);
}
