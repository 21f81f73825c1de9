// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.CustomTabEntity (library not served):
// the tab model a tab layout reads its title and icons from.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
