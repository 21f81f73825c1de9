package com.calsalio.module.callback;

/**
 *
 * 模组配置监听接口类
 */
public interface OnModuleConfigListener {

    /**
     *  模组被发现（局域网上）
     *
     * @param module 模块
     */
    public void onModuleDiscover(Object module);
    /**
     *  模组配置状态
     *
     * @param state 配置时的状态码
     * @param msg   配置状态回调的消息
     */
    public void onModuleState(int state ,String msg);
    /**
     *  模组配置失败
     *
     * @param errorNo   配置失败时也会有一个错误码
     * @param errorMsg  提示的错误消息
     */
    public void onMuduleConfigFailed(int errorNo, String errorMsg);
}
