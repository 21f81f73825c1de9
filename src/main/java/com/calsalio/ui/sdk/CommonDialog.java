/*
 * Builds a centered confirm/cancel dialog whose body shows a title, one or two message lines or an
 * input box, chosen by DialogType. initView inflates the layout, looks up each child view and
 * starts with a title plus one message. The setters then fill in texts and visibility, either
 * directly or through the Builder, which wraps one instance created up front. A click on either
 * button first dismisses the dialog, then closes the keyboard for the input type, then reports to
 * the callback field inherited from BaseAbstractDialog.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * @desc : 弹窗，点击后会自动dismiss()
 * @描述： 多种类型，见DialogType
 * @使用：
 * CommonDialog dialog = new CommonDialog.
 * Builder(TestActivity.this).
 * setTitle("User Select")
 * .setDialogType(CommonDialog.DialogType.TitleWithTwoMes).
 * setMessage("Do you like me？").
 * setSecondMessage("Would you like to try with it?").
 * setTitleGravity(Gravity.CENTER)
 * create();
 * dialog.show();
 * <p>
 * CommonDialog nameDialog = new CommonDialog.Builder(Context).
 * setTitle("User Name")
 * .setDialogType(CommonDialog.DialogType.OnlyEditText)
 * .setEditTextMaxLength(10)
 * .setCommonDialogCallBack(new BaseAbstractDialog.CommonDialogCallBack() {
 *
 * @Override public void onConfirmClick() {
 * <p>
 * }
 * @Override public void onCancelClick() {
 * <p>
 * }
 * @Override public void onConfirmClick(String text) {
 * <p>
 * }
 * }).
 * create();
 * nameDialog.show();
 */
public class CommonDialog extends BaseAbstractDialog implements View.OnClickListener {

    private CommonEditText mCommonEditText;
    private TextView mTitleText;
    private TextView mMessageText;
    private TextView mMessageTextSecond;
    private TextView mCancleBtn;
    private TextView mConfirmBtn;
    private View mLineView;
    private View mRootView;
    /**
     * Last type passed to setDialogType; onClick reads it to decide whether to hide the keyboard
     * and whether confirm hands over the typed text.
     */
    private DialogType dialogType;
    /**
     * Kept for the keyboard service and the default button strings.
     */
    private Context mContext;


    /**
     * Inflates with no parent, so the explicit MATCH_PARENT params, centered, decide the content
     * size. Click listeners attach only to buttons the layout contains, and the closing
     * setDialogType call makes TitleWithMes the starting layout.
     */
    private void initView(Context context) {
        this.mContext = context;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;

        mRootView = LayoutInflater.from(context).inflate(R.layout.common_layout_dialog_sdk, null);
        setContentView(mRootView, lp);

        mTitleText = (TextView) mRootView.findViewById(R.id.common_dialog_title);
        mMessageText = (TextView) mRootView.findViewById(R.id.common_dialog_message);
        mMessageTextSecond = (TextView) mRootView.findViewById(R.id.common_dialog_message2);
        mCommonEditText = (CommonEditText) mRootView.findViewById(R.id.common_dialog_edit_text);

        mCancleBtn = (TextView) mRootView.findViewById(R.id.tv_common_dialog_cancel);
        mConfirmBtn = (TextView) mRootView.findViewById(R.id.tv_common_dialog_confirm);
        mLineView = mRootView.findViewById(R.id.common_dialog_btn_line);

        if (mCancleBtn != null) {
            mCancleBtn.setOnClickListener(this);
        }

        if (mConfirmBtn != null) {
            mConfirmBtn.setOnClickListener(this);
        }
        setDialogType(DialogType.TitleWithMes);//默认显示标题+消息文本的Dialog
    }

    public CommonDialog(Context context) {
        this(context, R.style.HetUi_Style_Dialog);
        initView(context);
    }


    public CommonDialog(Context context, int theme) {
        super(context, R.style.HetUi_Style_Dialog);
        initView(context);
    }

    /**
     * Dismiss runs before the callback, so the callback sees the dialog already closed. For
     * example, a confirm click with abc typed in OnlyEditText calls onConfirmClick("abc"), while
     * the same click in TitleWithMes calls the no-argument onConfirmClick. With no callback set, a
     * click only closes the dialog.
     */
    @Override
    public void onClick(View view) {
        dismiss();

        if (dialogType == DialogType.OnlyEditText) {
            // The keyboard is hidden with the edit text's window token, since that view owned the
            // input focus.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mCommonEditText.getWindowToken(), 0);
        }

        if (view == mConfirmBtn) {
            if (mCommonDialogCallBack != null) {
                if (dialogType == DialogType.OnlyEditText) {
                    mCommonDialogCallBack.onConfirmClick(mCommonEditText.getEditableText().toString());
                } else {
                    mCommonDialogCallBack.onConfirmClick();
                }
            }
        }

        if (view == mCancleBtn) {
            if (mCommonDialogCallBack != null) {
                mCommonDialogCallBack.onCancelClick();
            }
        }

    }

    /**
     * Null or empty text restores the btn_cancel string instead of clearing the label.
     */
    @Override
    public void setCancleText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mCancleBtn.setText(text);
        } else {
            mCancleBtn.setText(mContext.getResources().getString(R.string.btn_cancel));
        }
    }

    /**
     * 设置取消按钮是否可视
     *
     * @param visibility View.VISIBLE View.GONE
     */
    @Override
    public void setCancleVisiable(int visibility) {
        mCancleBtn.setVisibility(visibility);
        // Hiding the cancel button also hides the divider between the buttons, but showing it
        // again does not bring the divider back; only setDialogType resets the divider to visible.
        if (visibility == View.GONE) {
            mLineView.setVisibility(visibility);
        }
    }

    public void setClearDrawableTint(int colorId) {
        mCommonEditText.setClearDrawableTint(colorId);
    }


    /**
     * Null or empty text restores the btn_confirm string.
     */
    @Override
    public void setConfirmText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mConfirmBtn.setText(text);
        } else {
            mConfirmBtn.setText(mContext.getResources().getString(R.string.btn_confirm));
        }
    }

    /**
     * 设置确认按钮是否可视
     *
     * @param visibility View.VISIBLE View.GONE
     */
    @Override
    public void setConfirmVisiable(int visibility) {
        mConfirmBtn.setVisibility(visibility);
        // Same divider rule as the cancel button: GONE hides the line, any other value leaves it
        // as it is.
        if (visibility == View.GONE) {
            mLineView.setVisibility(visibility);
        }
    }

    /**
     * 需要根据DialogType，设置Dialog总共显示的view数量
     *
     * @param dialogType
     */
    public void setDialogType(DialogType dialogType) {
        this.dialogType = dialogType;
        // Every optional view, the cancel button and the divider are first made visible, so
        // switching types never carries over a hidden view; the switch then hides what the type
        // excludes. The confirm button is never touched. Because cancel and divider are reset
        // here, call setCancleVisiable(View.GONE) after setDialogType, not before.
        mTitleText.setVisibility(View.VISIBLE);
        mMessageText.setVisibility(View.VISIBLE);
        mMessageTextSecond.setVisibility(View.VISIBLE);
        mCommonEditText.setVisibility(View.VISIBLE);
        mCancleBtn.setVisibility(View.VISIBLE);
        mLineView.setVisibility(View.VISIBLE);

        // For example, OnlyTwoMes keeps both message lines and hides the title and input, while
        // OnlyEditText keeps only the input and the buttons.
        switch (dialogType) {
            case OnlyTitle:
                mMessageText.setVisibility(View.GONE);
                mMessageTextSecond.setVisibility(View.GONE);
                mCommonEditText.setVisibility(View.GONE);
                break;
            case TitleWithMes:
                mMessageTextSecond.setVisibility(View.GONE);
                mCommonEditText.setVisibility(View.GONE);
                break;
            case TitleWithTwoMes:
                mCommonEditText.setVisibility(View.GONE);
                break;
            case OnlyEditText:
                mTitleText.setVisibility(View.GONE);
                mMessageText.setVisibility(View.GONE);
                mMessageTextSecond.setVisibility(View.GONE);
                break;
            case OnlyTwoMes:
                mTitleText.setVisibility(View.GONE);
                mCommonEditText.setVisibility(View.GONE);
                break;
            case OnlyMes:
                mTitleText.setVisibility(View.GONE);
                mCommonEditText.setVisibility(View.GONE);
                mMessageTextSecond.setVisibility(View.GONE);
                break;
        }

    }

    public void setEditTextBackgroudResource(int color) {
        // Unlike the other edit text setters, which quietly skip a missing input view, this one
        // throws.
        if (mCommonEditText == null) {
            throw new IllegalArgumentException("mCommonEditText is null");
        }

        mCommonEditText.setBackgroundResource(color);
    }

    public void setEditTextHintMessage(String hint) {
        // An empty hint is ignored, so the previous hint stays.
        if (!TextUtils.isEmpty(hint)) {
            mCommonEditText.setHint(hint);
        }
    }


    public void setEditTextMaxLength(int maxLength) {
        if (mCommonEditText != null) {
            // Replaces any existing input filters with a single length cap; with maxLength 10,
            // typing stops at ten characters.
            mCommonEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }


    public void setEditTextMessage(String message) {
        // Empty text is skipped rather than clearing the box.
        if (!TextUtils.isEmpty(message)) {
            mCommonEditText.setText(message);
        }
    }

    public void setEditTextSingleLine() {
        if (mCommonEditText != null) {
            mCommonEditText.setSingleLine();
        }
    }


    @Override
    public void setMessage(String message) {
        // As with the title and second message setters, null or empty text is skipped, so the
        // layout's or the previous text remains.
        if (!TextUtils.isEmpty(message)) {
            mMessageText.setText(message);
        }
    }

    public void setMessageGravity(int alignment) {
        if (mMessageText != null) {
            mMessageText.setGravity(alignment);
        }
    }

    @Override
    public void setSecondMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            mMessageTextSecond.setText(message);
        }
    }

    public void setSecondMessageGravity(int alignment) {
        if (mMessageTextSecond != null) {
            mMessageTextSecond.setGravity(alignment);
        }
    }

    @Override
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTitleText.setText(title);
        }
    }

    @Override
    public void setTitleGravity(int alignment) {
        mTitleText.setGravity(alignment);
    }

    @Override
    public void show() {
        // The window is centered on every show, before the base class displays it.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        super.show();
    }


    /**
     * debug:use CommonDialog
     * desc:弹窗类型
     */
    public enum DialogType {
        /**
         * Only OnlyEditText changes click handling; the other types differ only in which views
         * setDialogType hides.
         */
        OnlyTitle,//仅标题型dialog
        TitleWithMes,//标题+消息文本型dialog
        TitleWithTwoMes,//标题+2个消息文本型dialog
        OnlyTwoMes,//2个消息文本型dialog
        OnlyEditText,//仅输入框型dialog
        OnlyMes//1个消息文本型dialog
    }


    /**
     * debug:use CommonDialog
     * desc:CommonDialog的Builder
     */
    public static class Builder {
        /**
         * Created in the Builder constructor, and each setter applies to it at once, so Builder
         * calls take effect in the order made; a later setDialogType therefore undoes an earlier
         * setCancleVisiable.
         */
        private CommonDialog mDialog;


        public Builder(Context context) {
            mDialog = new CommonDialog(context);
        }

        /**
         * Returns the same instance every time, so calling create twice gives one shared dialog.
         */
        public CommonDialog create() {
            return mDialog;
        }

        public Builder setCancleText(String cancle) {
            mDialog.setCancleText(cancle);
            return this;
        }

        public Builder setCancleVisiable(int visiable) {
            mDialog.setCancleVisiable(visiable);
            return this;
        }


        public Builder setClearDrawableTint(int colorId) {
            mDialog.setClearDrawableTint(colorId);
            return this;
        }


        /**
         * The callback is read only on click, so it can be set any time before the user taps a
         * button.
         */
        public Builder setCommonDialogCallBack(BaseAbstractDialog.CommonDialogCallBack commonDialogCallBack) {
            mDialog.setCommonDialogCallBack(commonDialogCallBack);
            return this;
        }

        public Builder setConfirmText(String confirm) {
            mDialog.setConfirmText(confirm);
            return this;
        }

        public Builder setConfirmVisiable(int visiable) {
            mDialog.setConfirmVisiable(visiable);
            return this;
        }


        public Builder setDialogType(DialogType dialogType) {
            mDialog.setDialogType(dialogType);
            return this;
        }

        public Builder setEditTextBackgroudResource(int color) {
            mDialog.setEditTextBackgroudResource(color);
            return this;
        }


        public Builder setEditTextHintMessage(String hint) {
            mDialog.setEditTextHintMessage(hint);
            return this;
        }

        public Builder setEditTextMaxLength(int maxLength) {
            mDialog.setEditTextMaxLength(maxLength);
            return this;
        }


        public Builder setEditTextMessage(String message) {
            mDialog.setEditTextMessage(message);
            return this;
        }


        public Builder setEditTextSingleLine() {
            mDialog.setEditTextSingleLine();
            return this;
        }


        public Builder setMessage(String message) {
            mDialog.setMessage(message);
            return this;
        }


        public Builder setMessageGravity(int alignment) {
            mDialog.setMessageGravity(alignment);
            return this;
        }


        public Builder setSecondMessage(String message) {
            mDialog.setSecondMessage(message);
            return this;
        }

        public Builder setSecondMessageGravity(int alignment) {
            mDialog.setSecondMessageGravity(alignment);
            return this;
        }

        public Builder setTitle(String title) {
            mDialog.setTitle(title);
            return this;
        }

        public Builder setTitleGravity(int alignment) {
            mDialog.setTitleGravity(alignment);
            return this;
        }

    }


}
