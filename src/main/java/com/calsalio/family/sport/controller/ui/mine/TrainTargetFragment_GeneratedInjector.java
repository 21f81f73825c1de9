/*
 * Declares the method that a component implements to inject TrainTargetFragment.
 */
package com.calsalio.family.sport.controller.ui.mine;

public interface TrainTargetFragment_GeneratedInjector {
    void injectTrainTargetFragment(TrainTargetFragment trainTargetFragment);
}
