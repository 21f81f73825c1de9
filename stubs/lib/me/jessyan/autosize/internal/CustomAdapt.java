// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (me.jessyan:autosize not
// served): a screen that picks the design width (or height) its layout is drawn for.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
