/*
 * Shows the static software introduction screen: it supplies the layout to the base activity and
 * titles the top bar before the base initView applies the status-bar styling.
 */
package com.calsalio.version.lib.ui.activity;

import com.calsalio.ui.sdk.CommonTopBar;
import com.calsalio.version.lib.R;

/**
 * description:软件介绍页面
 */
public class HetSoftIntroduceActivity extends HetVersionBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.het_version_activity_soft_introduce;
    }

    @Override
    public void initView() {
        CommonTopBar commonTopBar = (CommonTopBar) findViewById(R.id.common_top_bar);
        commonTopBar.setTitle(R.string.common_version_soft_introduce);
        commonTopBar.setUpNavigateMode();
        super.initView();
    }
}
