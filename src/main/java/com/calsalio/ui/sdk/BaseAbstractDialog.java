/*
 * Declares a dialog contract on top of BaseDialog: subclasses must supply setters for the title,
 * the main and second message, the title gravity, and the text and visibility of the confirm and
 * cancel buttons. A caller hands in a CommonDialogCallBack through setCommonDialogCallBack, which
 * only stores it. Nothing in this class invokes the callback, so firing confirm or cancel is left
 * to the subclass.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.content.DialogInterface;

/**
 * CommonDialog的基类. CommonDialog需要的更详细的回调能力可使用此类
 *
 */
public abstract class BaseAbstractDialog extends BaseDialog{
    /**
     * Null until a callback is registered; because the field is public, it can also be assigned or
     * read directly without the setter.
     */
    public CommonDialogCallBack mCommonDialogCallBack;

    /**
     * 标题设置
     * @param title
     */
    public abstract void setTitle(String title);

    /**
     * 设置对话框主要信息内容
     * @param message
     */
    public abstract void setMessage(String message);

    /**
     * 设置副标题
     * @param message
     */
    public abstract void setSecondMessage(String message);

    /**
     * 设置标题的对齐方式
     * @param gravity
     */
    public abstract void setTitleGravity(int  gravity);

    /**
     * 设置对话框取消按钮文字
     * @param text
     */
    public abstract void setCancleText(String text);

    /**
     * 设置对话框确定按钮文字
     * @param text
     */
    public abstract void setConfirmText(String text);

    /**
     * 确定按钮是否可见
     * @param visiable
     */
    public abstract void setConfirmVisiable(int visiable);

    /**
     * 取消按钮是否可见
     * @param visiable
     */
    public abstract void setCancleVisiable(int visiable);


    /**
     * Each constructor only forwards its arguments to the matching BaseDialog constructor.
     */
    public BaseAbstractDialog(Context context){
        super(context);
    }
    public BaseAbstractDialog(Context context, int theme){
        super(context, theme);
    }
    public BaseAbstractDialog(Context context, boolean flag, DialogInterface.OnCancelListener listener){
        super(context, flag, listener);
    }

    public interface CommonDialogCallBack{
        /**
         * 确定回调
         * @param inputText 输入框中的内容信息，如果无输入内容则为null，内容为可变参，可支持多个输入框的情况
         */
        void onConfirmClick(String... inputText);


        /**
         * 取消回调
         */
        void onCancelClick();
    }
    public void setCommonDialogCallBack(CommonDialogCallBack listener){
        this.mCommonDialogCallBack = listener;
    }




}
