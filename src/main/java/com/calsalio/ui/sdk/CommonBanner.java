/*
 * Frame layout that inflates a banner layout holding a ViewPager and a page indicator, and adds it
 * as its child. setAdapter gives the pager its adapter and, when that adapter is not null, links
 * the indicator to the pager. setViewPagerIndicatorv shows or hides the indicator.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * common page  - Banner  
 * 
 */
public class CommonBanner extends FrameLayout {

    private View rootView;

    private  ViewPagerIndicator viewPagerIndicator;

    private ViewPager viewPager;

    private Context mContext;


    public CommonBanner(Context context) {
        super(context);
        mContext=context;
        initView();
    }

    public CommonBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView();
    }

    public CommonBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView();
    }

    private void initView() {
        // Every constructor runs this, so the pager and indicator are bound before any setter can
        // be called.
        rootView= LayoutInflater.from(mContext).inflate(R.layout.common_banner,null,false);
        addView(rootView);
        viewPager  = (ViewPager) rootView.findViewById(R.id.common_banner_viewpager);
        viewPagerIndicator  = (ViewPagerIndicator) rootView.findViewById(R.id.common_banner_indicator);
    }

    public void setAdapter(PagerAdapter pagerAdapter){
           viewPager.setAdapter(pagerAdapter);
           // With a null adapter the pager is cleared but the indicator is not re-linked.
           if(pagerAdapter!=null){
               viewPagerIndicator.setUpViewPager(viewPager);
           }
    }
    public void setViewPagerIndicatorv(boolean isShow){
           // GONE removes the indicator from the layout entirely.
           viewPagerIndicator.setVisibility(isShow?VISIBLE:GONE);

    }

}
