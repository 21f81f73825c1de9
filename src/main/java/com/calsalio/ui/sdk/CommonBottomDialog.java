/*
 * Dialog that slides in at the bottom of the window at full width and lists menu entries above a
 * Cancel entry. initUI inflates a container and fills it with a view that getDefaultView builds
 * from mDatas. setViewContent can swap that content for any other view, as BaseWheelViewDialog
 * does. Tapping an entry reports its view and list index to the ClickMenuListener, if one is set,
 * and then dismisses the dialog; Cancel only dismisses.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 自定义底部弹出列表
 * <p/>
 *
 */
public class CommonBottomDialog extends BaseDialog {

    public static final String TAG = "CommonBottomDialog";

    private LinearLayout mContainer;

    private Context mContext;

    private List<String> mDatas;

    private ClickMenuListener mClickMenuListener;

    public CommonBottomDialog(Context context) {
        // Both constructors apply the same dialog theme.
        super(context, R.style.HetUi_Style_Dialog);
        this.mContext = context;
        initUI();
    }

    public CommonBottomDialog(Context context, List<String> datas) {
        super(context, R.style.HetUi_Style_Dialog);
        this.mContext = context;
        this.mDatas = datas;
        initUI();
    }


    private void initUI() {
        View vContent = LayoutInflater.from(mContext).inflate(R.layout.common_vertical_dialog_layout, null);
        mContainer = (LinearLayout) vContent
                .findViewById(R.id.common_dialog_content_container);
        setContentView(vContent);
        // Touching outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Pins the window to the bottom edge at full width and content height, and animates it
        // with the bottom-slide style.
        window.setWindowAnimations(R.style.HetUi_AnimBottom);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With the one-argument constructor mDatas is null, so the default view holds only the
        // separator and Cancel.
        setViewContent(getDefaultView());
    }

    public void setViewContent(View contentView) {
        // Removes whatever was there before, so only one content view is shown at a time.
        mContainer.removeAllViews();
        mContainer.addView(
                contentView,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private LinearLayout getDefaultView() {
        LinearLayout linear = new LinearLayout(mContext);
        linear.setBackgroundResource(R.color.color29);
        linear.setOrientation(LinearLayout.VERTICAL);

        // One listener serves every menu entry. It reads mClickMenuListener at click time, so a
        // listener set after the view is built still receives clicks.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickMenuListener != null) {
                    mClickMenuListener.setClickMenuListener((TextView) v, (Integer) v.getTag());
                }
                // Dismisses even when no listener is set.
                dismiss();
            }
        };
        if (mDatas != null) {
            for (int i = 0; i < mDatas.size(); i++) {
                TextView menu = new TextView(mContext);
                menu.setText(mDatas.get(i));
                menu.setGravity(Gravity.CENTER);
                menu.setTextSize(20);
                menu.setPadding(0, 20, 0, 20);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                menu.setTextColor(mContext.getResources().getColor(R.color.color1));

                linear.addView(menu, layoutParams);
                // A 1 px divider goes between entries but not after the last one. With three
                // entries the children are entry, divider, entry, divider, entry, then the
                // separator and Cancel: seven in all.
                if (i != mDatas.size() - 1) {
                    View line = new View(mContext);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    line.setBackgroundColor(mContext.getResources().getColor(R.color.color5));
                    linear.addView(line, param);
                }
                // The tag is the index in mDatas, not the child position, which differs because of
                // the dividers.
                menu.setTag(i);

                menu.setOnClickListener(clickListener);
            }
        }
        View line = new View(mContext);
        // Thick separator with 5 px side margins between the list and Cancel.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10);
        line.setBackgroundColor(mContext.getResources().getColor(R.color.color3));
        layoutParams.setMargins(5, 0, 5, 0);
        linear.addView(line, layoutParams);

        TextView menu = new TextView(mContext);
        menu.setText(mContext.getResources().getString(R.string.btn_cancel));
        menu.setGravity(Gravity.CENTER);
        menu.setTextSize(20);
        menu.setPadding(0, 20, 0, 20);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        menu.setTextColor(mContext.getResources().getColor(R.color.color7));

        layoutParams1.setMargins(0, 10, 0, 15);
        linear.addView(menu, layoutParams1);
        // Cancel closes the dialog without calling the menu listener.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return linear;
    }

    public void setmClickMenuListener(ClickMenuListener listener) {
        this.mClickMenuListener = listener;
    }

    public interface ClickMenuListener {

        void setClickMenuListener(TextView textView, int position);
    }


    /**
     * Rebuilds the default view and installs it, which also discards any content set earlier
     * through setViewContent.
     */
    public void setmDatas(List<String> datas) {
        this.mDatas = datas;
        setViewContent(getDefaultView());
    }


}
