package com.calsalio.basic.base;

/**
 * Marker of an MVP view (the screen a presenter reports to).
 */
public interface BaseView {
}
