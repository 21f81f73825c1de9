/*
 * Declares the one method through which a component fills in a RemoteControlFragment.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol;

public interface RemoteControlFragment_GeneratedInjector {
    void injectRemoteControlFragment(RemoteControlFragment remoteControlFragment);
}
