/*
 * Declares the one method a component uses to inject an AddOrRelateMemberFragment.
 */
package com.calsalio.family.sport.controller.ui.mine;

public interface AddOrRelateMemberFragment_GeneratedInjector {
    void injectAddOrRelateMemberFragment(AddOrRelateMemberFragment addOrRelateMemberFragment);
}
