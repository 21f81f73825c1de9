// Stand-in for ImageSelector's Constant (com.yuyh.library.imgsel, the smuyyh ImageSelector library,
// not served): the pictures picked so far, which the list screen remembers between openings.
package com.yuyh.library.imgsel.common;

import java.util.ArrayList;

public final class Constant {
    public static ArrayList<String> imageList = new ArrayList<>();

    private Constant() {
    }
}
