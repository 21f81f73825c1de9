/*
 * A bottom action sheet that lists up to eight text buttons and an optional cancel button. Every
 * clickable row carries an integer tag: item rows use their position and the cancel row uses
 * CANCEL_TAG. A shared onClick reads that tag and routes it to the OnSheetItemClick listener. The
 * dialog then dismisses itself.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommonSheetDialog extends CommonBottomDialog implements View.OnClickListener {


    /**
     * Upper limit on item buttons; a longer list is rejected as a whole.
     */
    private final int BUTTON_MAX = 8;
    /**
     * Tag for the cancel row; it cannot collide with item tags, which run from 0 to 7.
     */
    private final int CANCEL_TAG = 999;

    private View rootView;
    private LinearLayout contentView;
    private LayoutInflater layoutInflater;
    private OnSheetItemClick onSheetItemClick;

    public CommonSheetDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent and handed to the base dialog through setViewContent.
        rootView = layoutInflater.inflate(R.layout.common_dialog_sheet, null, false);
        setViewContent(rootView);
        contentView = rootView.findViewById(R.id.common_dialog_sheet_content);
    }

    /**
     * 设置取消按钮
     *
     * @param cancelText
     */
    private void setCancelText(String cancelText) {
        TextView cancelTextView = rootView.findViewById(R.id.common_dialog_sheet_cancel);
        View cancel_line = rootView.findViewById(R.id.common_dialog_sheet_cancel_line);
        // Null or empty text hides both the cancel row and its divider, and attaches no click
        // listener.
        if (TextUtils.isEmpty(cancelText)) {
            cancelTextView.setVisibility(View.GONE);
            cancel_line.setVisibility(View.GONE);
        } else {
            cancelTextView.setVisibility(View.VISIBLE);
            cancel_line.setVisibility(View.VISIBLE);
            cancelTextView.setText(cancelText);
            cancelTextView.setTag(CANCEL_TAG);
            cancelTextView.setOnClickListener(this);
        }
    }

    private void setOtherButtons(String... texts) {
        // Cleared first so each call replaces the old rows. Empty input or more than BUTTON_MAX
        // texts leaves the list empty; for example, 9 texts give no buttons.
        contentView.removeAllViews();
        if (texts == null || texts.length == 0) {
            return;
        }
        if (texts.length > BUTTON_MAX) {
            return;
        }
        for (int i = 0; i < texts.length; i++) {
            View item_layout = layoutInflater.inflate(R.layout.common_dialog_sheet_item, null, false);
            // The position stored here is read back in onClick and passed to onItemClick.
            item_layout.setTag(i);
            item_layout.setOnClickListener(this);
            TextView tv_text = (TextView) item_layout.findViewById(R.id.common_dialog_sheet_text);
            tv_text.setText(texts[i]);
            contentView.addView(item_layout, i);

        }
    }


    public void setButtons(String... texts) {
        setOtherButtons(texts);
    }


    public void setCancel(String cancelText) {
        setCancelText(cancelText);
    }

    @Override
    public void onClick(View v) {
        // Only rows built by this class register this listener, so every view here carries an
        // Integer tag.
        int tag = (int) v.getTag();
        if (null != onSheetItemClick) {
            if (CANCEL_TAG == tag) {
                onSheetItemClick.onCancelClick();
            } else {
                onSheetItemClick.onItemClick(tag);
            }
        }
        // The dialog closes after any click, even when no listener is set.
        dismiss();

    }

    public void setOnSheeItemClick(OnSheetItemClick onSheetItemClick) {
        this.onSheetItemClick = onSheetItemClick;
    }

    public interface OnSheetItemClick {
        void onItemClick(int position);

        void onCancelClick();
    }

}
