// Stand-in for com.zhpan.indicator.option.IndicatorOptions (zhpan-god indicator not served): how an
// indicator draws its sliders.
package com.zhpan.indicator.option;

public class IndicatorOptions {
    public int style;
    public int slideMode;
    public int normalColor = 0xFFBEC3C8;
    public int checkedColor = 0xFF1E1E1E;
    public float sliderGap;
    public float sliderHeight;
    public float normalSliderWidth;
    public float checkedSliderWidth;
    public int pageSize;
    public int currentPosition;
}
