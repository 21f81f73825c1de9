package com.calsalio.module.callback;

/**
 * 作用：模组注册或绑定结果回掉(不限定模组种类)
 */
public interface OnModuleRegisterListener<T> {

    /**
     * 模组注册成功
     *
     * @param data 注册成功时的返回结果，特定模组的实体类
     */
    public void onRegisterSucess(T data);

    /**
     * 模组注册状态
     *
     * @param step 注册状态码
     * @param msg  注册状态消息
     */
    public void onRegiterState(int step,String msg);

    /**
     * 模组注册失败
     *
     * @param errCode 注册失败码
     * @param e       debug信息(可以是注册失败时的异常)
     */
    public void onRegisterFailed(int errCode, Throwable e);
}
