/*
 * Bottom dialog base that replaces CommonBottomDialog's default menu with a layout of up to three
 * wheel pickers, a title, left and right buttons, and a bottom bar with repeat and every-day
 * options. Each constructor stores its options, then initView inflates the layout, applies an
 * optional background, installs the layout as the dialog content, binds the views and finally
 * calls the subclass's initData. Taps on the four buttons go to abstract hooks. setWheelViewType
 * hides the unused wheel columns, and show refuses to open while any wheel in use has no adapter.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calsalio.ui.sdk.wheelview.WheelView;

/**
 * 底部滚轮试图弹窗基类
 * 
 */
public abstract class BaseWheelViewDialog extends CommonBottomDialog implements View.OnClickListener {

	/**
	 * Inflated layout that every view lookup in initDialog searches.
	 */
	private View rootView;

	public TextView titleView;
	public TextView btnLeft;
	public TextView btnRight;

	/**
	 * 底部重复的布局,以及重复和每天的点击事件
	 */
	private View bottomView;

	public TextView repeatView;
	public TextView everyDayView;

	/**
	 * 普通的滚轮试图type
	 */
	public WheelView wheelView1;
	public WheelView wheelView2;
	public WheelView wheelView3;

	/**
	 * 普通的滚轮布局
	 */
	private View contentView1;
	private View contentView2;
	private View contentView3;

	public TextView wheelViewText1;
	public TextView wheelViewText2;
	public TextView wheelViewText3;

	/**
	 * 需要渐变色的背景资源
	 */
	public int mBackgroundRes;

	public enum WheelViewType {
		ONE, TWO, THREE
	}

	/**
	 * item字体颜色
	 */
	public String mItemColor;

	/**
	 * Defaults to three wheels, so show checks all three adapters unless setWheelViewType is
	 * called first.
	 */
	private WheelViewType wheelViewType = WheelViewType.THREE;

	/**
	 * 是否设置渐变色
	 */
	public boolean mSetGradient;

	/**
	 * Leaves mSetGradient false, mItemColor null and mBackgroundRes 0, which means no gradient and
	 * no custom background.
	 */
	public BaseWheelViewDialog(Context context) {
		// 自定义样式ThemeDialog
		super(context);
		initView();
	}

	/**
	 * 是否设置背景渐变色
	 * 
	 * @param context
	 * @param bg
	 *            背景
	 */
	public BaseWheelViewDialog(Context context, boolean bg) {
		// 自定义样式ThemeDialog
		super(context);
		// 是否设置渐变色
		this.mSetGradient = bg;
		// 初始化上下文视图
		initView();
	}

	/**
	 * 是否设置背景渐变色
	 * 
	 * @param context
	 *            上下文
	 * @param bg
	 *            背景
	 * @param color
	 *            item颜色
	 */
	public BaseWheelViewDialog(Context context, boolean bg, String color) {
		// 自定义样式ThemeDialog
		super(context);
		// mSetGradient must be set before initView, because initDialog passes it to each wheel.
		this.mSetGradient = bg;
		this.mItemColor = color;
		initView();
	}

	/**
	 * 是否设置背景渐变色
	 * 
	 * @param context
	 * @param bg
	 *            背景
	 * @param color
	 *            item颜色
	 * @param BackgroundRes
	 *            背景资源id
	 */
	public BaseWheelViewDialog(Context context, boolean bg, String color, int BackgroundRes) {
		// 自定义样式ThemeDialog
		super(context);
		// All three fields are assigned before initView runs; mBackgroundRes is read there while
		// inflating. mItemColor is stored for subclasses and is not read in this class.
		this.mSetGradient = bg;
		this.mItemColor = color;
		this.mBackgroundRes = BackgroundRes;
		initView();
	}


	/**
	 * Hooks called from onClick: confirm for the right button, cancel for the left, plus the two
	 * bottom-bar options.
	 */
	public abstract void onConfirmClick();

	public abstract void onRepeatClick();

	public abstract void onEveryDayClick();

	public abstract void onCancelClick();

	/**
	 * Runs from the constructor through initView, after the views are bound but before a
	 * subclass's own field initializers and constructor body, so it cannot rely on subclass fields
	 * set there.
	 */
	public abstract void initData();

	/**
	 * 初始化view布局
	 */
	private void initDialog() {

		// Each wheel gets the same gradient flag and three visible rows. The lookups assume the
		// inflated layout contains every id, because the results are used without null checks.
		this.contentView1 = this.rootView.findViewById(R.id.base_wheel_view_content1);
		this.contentView2 = this.rootView.findViewById(R.id.base_wheel_view_content2);
		this.contentView3 = this.rootView.findViewById(R.id.base_wheel_view_content3);
		wheelView1 = (WheelView) this.rootView.findViewById(R.id.base_wheel_view_1);
		wheelView2 = (WheelView) this.rootView.findViewById(R.id.base_wheel_view_2);
		wheelView3 = (WheelView) this.rootView.findViewById(R.id.base_wheel_view_3);
		//  设置渐变色开关
		wheelView1.setGradient(mSetGradient);
		wheelView2.setGradient(mSetGradient);
		wheelView3.setGradient(mSetGradient);

		/**
		 * 显示的总item数量，必须为奇数
		 */
		wheelView1.setVisibleItems(3);
		wheelView2.setVisibleItems(3);
		wheelView3.setVisibleItems(3);
		titleView = (TextView) this.rootView.findViewById(R.id.base_wheel_view_btn_title);
		btnLeft = (TextView) this.rootView.findViewById(R.id.base_wheel_view_btn_left);
		btnRight = (TextView) this.rootView.findViewById(R.id.base_wheel_view_btn_right);
		// 设置点击取消和确定的监听事件
		btnLeft.setOnClickListener(this);
		// This dialog is the listener for all four buttons, and onClick tells them apart by
		// reference.
		btnRight.setOnClickListener(this);

		this.bottomView = this.rootView.findViewById(R.id.base_wheel_view_bottom);
		repeatView = (TextView) this.rootView.findViewById(R.id.base_wheel_view_bottom_repeat);
		everyDayView = (TextView) this.rootView.findViewById(R.id.base_wheel_view_bottom_everyday);
		repeatView.setOnClickListener(this);
		everyDayView.setOnClickListener(this);
		wheelViewText1 = (TextView) this.rootView.findViewById(R.id.base_wheel_view_1_text);
		wheelViewText2 = (TextView) this.rootView.findViewById(R.id.base_wheel_view_2_text);
		wheelViewText3 = (TextView) this.rootView.findViewById(R.id.base_wheel_view_3_text);

	};

	/**
	 * 初始化上下文视图
	 */
	private void initView() {
		// Inflated with no parent, so the root's XML layout params are dropped and setViewContent
		// supplies its own.
		this.rootView = LayoutInflater.from(getContext()).inflate(R.layout.base_wheel_view_dialog, null, false);
		// 如果配置了背景资源就设置渐变色背景
		if (mBackgroundRes != 0) {
			// A resource id of 0 means none was given, and the layout keeps its own background.
			rootView.setBackgroundResource(mBackgroundRes);
		}
		// Order matters here. The layout first replaces the default menu built by
		// CommonBottomDialog, then initDialog fills the public view fields. Only after that does
		// initData run, so it can set adapters on wheels that are already non-null.
		setViewContent(this.rootView);
		// 初始化布局
		initDialog();
		// 初始化数据
		initData();

	}

	/**
	 * 确定和取消点击的逻辑
	 */
	@Override
	public void onClick(View v) {
		// The view is compared by identity against the bound buttons; any other view is ignored.
		if (v == btnLeft) {
			onCancelClick();
		} else if (v == btnRight) {
			onConfirmClick();
		} else if (v == repeatView) {
			onRepeatClick();
		} else if (v == everyDayView) {
			onEveryDayClick();
		}

	}

	/**
	 * 设置底部view的显示和隐藏
	 */
	public void setBottomViewVisible(boolean isShow) {
		// GONE also frees the bar's space, unlike INVISIBLE.
		bottomView.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	// 配置是几个的滚轮 1 2 还是3个
	public void setWheelViewType(WheelViewType wheelViewType) {
		this.wheelViewType = wheelViewType;
		// ONE hides columns two and three, TWO hides only column three, and THREE shows both.
		// Column one is never hidden.
		contentView2.setVisibility(wheelViewType == WheelViewType.ONE ? View.GONE : View.VISIBLE);
		contentView3.setVisibility(wheelViewType == WheelViewType.THREE ? View.VISIBLE : View.GONE);
	}


	/**
	 * 显示前检查所用滚轮的适配器是否已设置
	 */
	@Override
	public void show() {
		// Only the wheels that the current type shows need an adapter. A missing one throws
		// IllegalArgumentException before super.show is reached; for example, type TWO with no
		// adapter on wheelView2 throws.
		switch (wheelViewType) {
		case ONE:
			if (wheelView1.getViewAdapter() == null) {
				throw new IllegalArgumentException("wheelView1 Adapter is null");
			}
			break;
		case TWO:
			if (wheelView1.getViewAdapter() == null||wheelView2.getViewAdapter() == null) {
				throw new IllegalArgumentException("wheelView1 or wheelView2 Adapter is null");
			}
			break;
		case THREE:
			if (wheelView1.getViewAdapter() == null || wheelView2.getViewAdapter() == null || wheelView3.getViewAdapter() == null) {
				throw new IllegalArgumentException("wheelView1 or wheelView2 or wheelView3 Adapter is null");
			}
			break;
		}
		super.show();
	}
}
