package com.calsalio.library.hfive;

import com.calsalio.library.hfive.callback.OnHFiveListener;

/**
 * Loads the common and device H5 plug-ins, answering with an IHFiveSDK to open them.
 */
public interface IHeTHFiveSDK<D> {
    void loadCommHFivePlug(OnHFiveListener listener);

    void loadDevHFivePlug(D deviceBean, OnHFiveListener listener);
}
