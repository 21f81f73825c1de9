package com.calsalio.family.sport.controller;

/**
 * Variable ids of the app's data-binding layouts, as the data-binding compiler would write them:
 * one per variable name, 0 for "_all". DataBinderMapperImpl.InnerBrLookup names the same ids.
 */
public class BR {
  public static final int _all = 0;

  public static final int ViewModel = 1;

  public static final int searchViewModel = 2;

  public static final int viewModel = 3;

  public static final int vm = 4;
}
