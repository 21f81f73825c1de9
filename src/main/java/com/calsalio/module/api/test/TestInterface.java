/*
 * IHeTLogApi implementation that writes to standard output only from i, and prints marker lines at
 * class load and on each construction.
 */
package com.calsalio.module.api.test;

import com.calsalio.module.api.log.IHeTLogApi;

public class TestInterface implements IHeTLogApi {

    static {
        // Runs once, when the class is first initialized, so the console shows when it gets
        // loaded, separately from each instance.
        System.out.println("==========TestInterface.static");
    }

    public TestInterface() {
        System.out.println("==========TestInterface.TestInterface");
    }

    @Override
    public void uploadString(String logFileString) {

    }

    @Override
    public void v(String msg) {

    }

    @Override
    public void i(String msg) {
        // Only this level prints, with a TestInterface prefix, and every other method does
        // nothing.
        System.out.println("TestInterface:" + msg);
    }

    @Override
    public void d(String msg) {

    }

    @Override
    public void e(String msg) {

    }

    @Override
    public void w(String msg) {

    }

    @Override
    public void upload() {

    }
}
