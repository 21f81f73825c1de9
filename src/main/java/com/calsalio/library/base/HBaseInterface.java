package com.calsalio.library.base;

/**
 * Marker of the interfaces one module offers another through LibraryService.
 */
public interface HBaseInterface {
}
