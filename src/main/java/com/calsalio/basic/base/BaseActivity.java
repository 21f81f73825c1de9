/*
 * Base activity that pairs itself with a presenter and a model derived from the subclass. In
 * onCreate it binds views and obtains the presenter and model from TUtil at indices 0 and 1. It
 * then links them and calls initView last, so bound views and the presenter are ready there. Later
 * lifecycle callbacks forward to the presenter when one exists.
 */
package com.calsalio.basic.base;

import android.os.Bundle;

import com.calsalio.basic.base.util.TUtil;

import butterknife.ButterKnife;

public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends HetBaseActivity {

    public T mPresenter;

    public E mModel;

    // ------------------------------------ 重写的方法 ----------------------------------------//

    /**
     * 需要加载的布局
     *
     * @return R.layout.*
     */
    abstract public int getLayoutId();

    /**
     * 初始化 UI
     */
    abstract public void initView();

    /**
     * Feeds the subclass's getLayoutId to the parent's layout hook.
     */
    @Override
    public int getActivityLayoutId() {
        return getLayoutId();
    }

    // ------------------------------------ 重写结束 ----------------------------------------//


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initView so that bound fields are usable inside it.
        ButterKnife.bind(this);
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getTM(this, 1);
        initPresenter();
        initView();
    }

    /**
     * The model is attached only when a presenter exists; a model with no presenter is left
     * unconnected.
     */
    private void initPresenter() {
        if (mPresenter != null) {
            mPresenter.setActivity(this);
            if (mModel != null) {
                mPresenter.setVM(this, mModel);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
        // The presenter is told first, then the ButterKnife bindings are released.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Presenter and model are resolved on resume only when onCreate left no presenter.
        if (mPresenter == null) {
            mPresenter = TUtil.getT(this, 0);
            mModel = TUtil.getTM(this, 1);
            this.initPresenter();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        TUtil.setActivity(this, 1);
        // The presenter can still be null here, because onResume, the second place it is resolved,
        // runs after onStart.
        if(null!=mPresenter) {
            mPresenter.onStart();
        }
    }
}
