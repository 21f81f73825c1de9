package com.calsalio.library.hfive;

/**
 * Downloads H5 plug-ins: the common package, a device's package, an update of a device's package.
 */
public interface IHFiveDownSDK<D, P, L> {
    void release();

    void startDownHFiveCommPlug(L listener);

    void startDownHFiveDevPlug(D deviceBean, L listener);

    void startUpdateHFiveDevPlug(P pluginBean, L listener);
}
