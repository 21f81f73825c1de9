/*
 * Builds a modal Android dialog from one inflated layout holding a title, two message lines, an
 * input field, cancel and confirm buttons, and a divider between the buttons. The chosen
 * DialogType decides which of these views are shown. onClick reads the same type to decide whether
 * confirm reports the typed text. The setters and the nested Builder only change views on one
 * dialog instance, and callers show it themselves. Because setDialogType makes every view visible
 * again before hiding some, button visibility must be set after the type.
 */
package com.calsalio.h5.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calsalio.h5.base.sdk.R;
import com.calsalio.ui.sdk.BaseAbstractDialog;
import com.calsalio.ui.sdk.CommonEditText;

/**
 * 通用对话框
 */
public class HetH5CommonDialog extends BaseAbstractDialog implements View.OnClickListener {

    /**
     * Kept for the input-method service in onClick and for the fallback button labels read from
     * resources.
     */
    private Context mContext;
    private View mRootView;
    private TextView mTitleText;
    private TextView mMessageText;
    private TextView mMessageTextSecond;
    private CommonEditText mCommonEditText;
    private TextView mCancleBtn;
    private TextView mConfirmBtn;
    private View mLineView;

    /**
     * Set by setDialogType and read on every click; it starts as TitleWithMes because initView
     * applies that type.
     */
    private DialogType dialogType;

    /**
     * Each constant names the views kept besides the buttons; for example, TitleWithTwoMes keeps
     * the title and both messages, while OnlyEditText keeps just the input field.
     */
    public enum DialogType {
        OnlyTitle, TitleWithMes, TitleWithTwoMes, OnlyTwoMes, OnlyEditText,OnlyMes
    }

    public HetH5CommonDialog(Context context) {
        this(context, R.style.HetUi_Style_Dialog);
        initView(context);
    }

    public HetH5CommonDialog(Context context, int dialogTheme) {
        super(context, dialogTheme);
        initView(context);
    }

    /**
     * Inflates the layout with no parent, makes it the content view, then looks up each child by
     * id. Click listeners are attached only to buttons the layout actually contains. The default
     * type hides the second message and the input field.
     */
    private void initView(Context context) {
        this.mContext = context;
        mRootView = LayoutInflater.from(context).inflate(R.layout.common_layout_dialog_sdk, null);
        this.setContentView(mRootView);
        mTitleText = (TextView) mRootView.findViewById(R.id.common_dialog_title);
        mMessageText = (TextView) mRootView.findViewById(R.id.common_dialog_message);
        mMessageTextSecond = (TextView) mRootView.findViewById(R.id.common_dialog_message2);
        mCommonEditText = (CommonEditText) mRootView.findViewById(R.id.common_dialog_edit_text);
        mCancleBtn = (TextView) mRootView.findViewById(R.id.tv_common_dialog_cancel);
        mConfirmBtn = (TextView) mRootView.findViewById(R.id.tv_common_dialog_confirm);
        mLineView = mRootView.findViewById(R.id.common_dialog_btn_line);

        if (null != mCancleBtn) {
            mCancleBtn.setOnClickListener(this);
        }
        if (null != mConfirmBtn) {
            mConfirmBtn.setOnClickListener(this);
        }

        this.setDialogType(DialogType.TitleWithMes);
    }

    @Override
    public void onClick(View v) {
        // Every click dismisses first, whichever button it was; with no callback set, a click only
        // closes the dialog.
        dismiss();
        // In input mode the soft keyboard is hidden through the field's window token so it does
        // not stay up after the dialog closes.
        if(dialogType == DialogType.OnlyEditText) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mCommonEditText.getWindowToken(), 0);
        }
        // Confirm passes the field's current text only in OnlyEditText mode, so typing "abc" gives
        // onConfirmClick("abc"); every other type calls the no-argument form.
        if (v == mConfirmBtn && null != mCommonDialogCallBack) {
            if(this.dialogType == DialogType.OnlyEditText) {
                mCommonDialogCallBack.onConfirmClick(mCommonEditText.getEditableText().toString());
            } else {
                mCommonDialogCallBack.onConfirmClick();
            }
        }

        if (v == mCancleBtn && null != mCommonDialogCallBack) {
            mCommonDialogCallBack.onCancelClick();
        }
    }

    @Override
    public void setTitle(String text) {
        // Null or empty text is ignored, so the previous or layout-provided title stays;
        // setMessage and setSecondMessage follow the same rule.
        if (!TextUtils.isEmpty(text)) {
            mTitleText.setText(text);
        }
    }

    @Override
    public void setTitleGravity(int textAlign) {
        mTitleText.setGravity(textAlign);
    }

    @Override
    public void setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            mMessageText.setText(message);
        }

    }

    @Override
    public void setSecondMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            mMessageTextSecond.setText(message);
        }
    }

    @Override
    public void setConfirmText(String confirmConent) {
        // Unlike the title and message setters, empty text here restores the default confirm label
        // from resources instead of keeping the old one; setCancleText does the same with its own
        // label.
        if (!TextUtils.isEmpty(confirmConent)) {
            mConfirmBtn.setText(confirmConent);
        } else {
            mConfirmBtn.setText(mContext.getResources().getString(R.string.btn_confirm));
        }

    }

    public void setConfirmTextColor(String color) {
        // Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException for
        // an unknown string; null or empty leaves the color unchanged.
        if (!TextUtils.isEmpty(color) && null != mConfirmBtn) {
            mConfirmBtn.setTextColor(Color.parseColor(color));
        }
    }

    @Override
    public void setCancleText(String cancleContent) {
        if (!TextUtils.isEmpty(cancleContent)) {
            mCancleBtn.setText(cancleContent);
        } else {
            mCancleBtn.setText(mContext.getResources().getString(R.string.btn_cancel));
        }

    }

    public void setCancleTextColor(String color) {
        if (!TextUtils.isEmpty(color) && null != mCancleBtn) {
            mCancleBtn.setTextColor(Color.parseColor(color));
        }
    }

    @Override
    public void setConfirmVisiable(int visiable) {
        // The divider is hidden only for GONE. INVISIBLE keeps it, and a later VISIBLE does not
        // bring it back; only setDialogType restores it.
        mConfirmBtn.setVisibility(visiable);

        if (visiable == View.GONE) {
            mLineView.setVisibility(visiable);
        }
    }

    @Override
    public void setCancleVisiable(int visiable) {
        mCancleBtn.setVisibility(visiable);

        if (visiable == View.GONE) {
            mLineView.setVisibility(visiable);
        }
    }

    public void setMessageGravity(int gravity) {
        if (mMessageText != null) {
            mMessageText.setGravity(gravity);
        }
    }

    public void setSecondMessageGravity(int gravity) {
        if (mMessageTextSecond != null) {
            mMessageTextSecond.setGravity(gravity);
        }
    }

    public void setEditTextBackgroudResource(int resId) {
        // Unlike the other edit-text setters, this one throws when the layout has no input field
        // instead of skipping silently.
        if (mCommonEditText == null) {
            throw new IllegalArgumentException("mCommonEditText is null");
        }
        mCommonEditText.setBackgroundResource(resId);
    }

    public void setClearDrawableTint(int color) {
        mCommonEditText.setClearDrawableTint(color);
    }

    public void setEditTextHintMessage(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            mCommonEditText.setHint(hint);
        }
    }

    public void setEditTextMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            mCommonEditText.setText(message);
        }
    }

    public void setEditTextSingleLine() {
        if (mCommonEditText != null) {
            mCommonEditText.setSingleLine();
        }
    }

    public void setEditTextMaxLength(int maxLegth) {
        if (mCommonEditText != null) {
            // Replaces any filters already on the field with a single length limit; with 10, typed
            // or pasted text beyond ten characters is cut off.
            mCommonEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLegth)});
        }
    }

    public void setDialogType(DialogType dialogType) {
        // All seven views are reset to VISIBLE first so views hidden by a previous type do not
        // carry over. This also undoes earlier setConfirmVisiable or setCancleVisiable calls,
        // which is why those calls must come after this one.
        this.dialogType = dialogType;

        mTitleText.setVisibility(View.VISIBLE);
        mMessageText.setVisibility(View.VISIBLE);
        mMessageTextSecond.setVisibility(View.VISIBLE);
        mCommonEditText.setVisibility(View.VISIBLE);
        mCancleBtn.setVisibility(View.VISIBLE);
        mConfirmBtn.setVisibility(View.VISIBLE);
        mLineView.setVisibility(View.VISIBLE);

        // No case hides a button or the divider, so both buttons and the line show for every type
        // until hidden separately.
        switch (dialogType) {
            case OnlyTitle:
                mMessageText.setVisibility(View.GONE);
                mMessageTextSecond.setVisibility(View.GONE);
                mCommonEditText.setVisibility(View.GONE);
                break;
            case OnlyMes:
                mTitleText.setVisibility(View.GONE);
                mCommonEditText.setVisibility(View.GONE);
                mMessageTextSecond.setVisibility(View.GONE);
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
        }
    }


    /**
     * Wraps a dialog created up front, so each setter takes effect at once and in call order.
     * create returns that same instance on every call rather than a new one.
     */
    public static class Builder {

        private HetH5CommonDialog mDialog;

        public Builder(Context context) {
            mDialog = new HetH5CommonDialog(context);
        }

        public Builder setDialogType(DialogType dialogType) {
            this.mDialog.setDialogType(dialogType);
            return this;
        }

        public Builder setTitle(String title) {
            this.mDialog.setTitle(title);
            return this;
        }

        public Builder setTitleGravity(int gravity) {
            this.mDialog.setTitleGravity(gravity);
            return this;
        }

        public Builder setMessage(String message) {
            this.mDialog.setMessage(message);
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            this.mDialog.setMessageGravity(gravity);
            return this;
        }

        public Builder setSecondMessage(String message) {
            this.mDialog.setSecondMessage(message);
            return this;
        }

        public Builder setSecondMessageGravity(int gravity) {
            this.mDialog.setSecondMessageGravity(gravity);
            return this;
        }

        public Builder setEditTextBackgroudResource(int resId) {
            this.mDialog.setEditTextBackgroudResource(resId);
            return this;
        }

        public Builder setEditTextHintMessage(String hint) {
            this.mDialog.setEditTextHintMessage(hint);
            return this;
        }

        public Builder setEditTextMessage(String message) {
            this.mDialog.setEditTextMessage(message);
            return this;
        }

        public Builder setEditTextSingleLine() {
            this.mDialog.setEditTextSingleLine();
            return this;
        }

        public Builder setEditTextMaxLength(int maxLength) {
            this.mDialog.setEditTextMaxLength(maxLength);
            return this;
        }

        public Builder setConfirmText(String s) {
            this.mDialog.setConfirmText(s);
            return this;
        }

        public Builder setCancleText(String s) {
            this.mDialog.setCancleText(s);
            return this;
        }

        public Builder setConfirmVisiable(int visiable) {
            this.mDialog.setConfirmVisiable(visiable);
            return this;
        }

        public Builder setCancleVisiable(int visiable) {
            this.mDialog.setCancleVisiable(visiable);
            return this;
        }

        public Builder setCommonDialogCallBack(CommonDialogCallBack callBack) {
            // The callback is stored on the dialog and consulted only when a button is clicked.
            this.mDialog.setCommonDialogCallBack(callBack);
            return this;
        }

        public Builder setClearDrawableTint(int color) {
            this.mDialog.setClearDrawableTint(color);
            return this;
        }

        public HetH5CommonDialog create() {
            return mDialog;
        }

    }

}
