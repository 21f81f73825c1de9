/*
 * Declares the one method a component uses to inject a SubCategoryFragment.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory;

public interface SubCategoryFragment_GeneratedInjector {
    void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment);
}
