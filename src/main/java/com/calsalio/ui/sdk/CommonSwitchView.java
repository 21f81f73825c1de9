/*
 * Draws a horizontal on/off switch: a track line or state drawable, plus a round or drawable thumb
 * whose horizontal offset mMoveX runs from 0 to width minus height. onMeasure fixes the size, the
 * thumb radius and the resting offset. onTouchEvent drags the offset with the finger and, on
 * release, calls changeStatus, which sets the state and starts a Scroller animation. computeScroll
 * copies the Scroller position back into mMoveX on each frame, and onDraw paints everything from
 * mMoveX and the current state. Paint colours and styles follow the state through setPaintState,
 * which init, changeStatus and setmIsSwitchOn call.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

public class CommonSwitchView extends View implements View.OnClickListener{

    private Paint mLinePaint;
    private Paint mCirclePaint;
    private int mOnLineColor;
    private int mOffLineColor;
    private int mOnCircleColor;
    private int mOffCircleColor;
    private final int CIRCLEPAINTWIDTH = 10;
    /**
     * This is an inset, not a radius: the thumb radius is half the height minus this value, so a
     * switch 120 px tall gets a radius of 50 and a 10 px margin above and below.
     */
    private final int CIRCLERADUIS = 10;
    /**
     * Height used under UNSPECIFIED or AT_MOST when the current state has no track drawable.
     */
    private final int DEFAULTHEIGTH = 120;
    private int mSwitchWidth;
    private int mSwitchHeight;
    private int mCircleRaduis;
    private boolean mIsSwitchOn = false;
    private Path mPathOff;
    private Path mPathOn;
    private Scroller mScroller;
    /**
     * Thumb offset captured when a drag or animation starts; finger travel during a drag is added
     * to it.
     */
    private int mScrollX;
    private boolean mIsCanMove = true;
    private float mDownX;
    private float mDownY;
    /**
     * Thumb offset from the left edge, kept between 0 and mSwitchWidth - mSwitchHeight, so the
     * round thumb's centre runs from half the height to the width minus half the height.
     */
    private int mMoveX;
    private Drawable mOnDrawable;
    private Drawable mOffDrawable;
    private Drawable mSlideOnDrawable;
    private Drawable mSlideOffDrawable;
    public CommonSwitchView(Context context) {
        this(context,null);
    }

    public CommonSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public CommonSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.common_switch_view, defStyleAttr, 0);
            mOffDrawable = a.getDrawable(R.styleable.common_switch_view_common_switch_off);
            mOnDrawable = a.getDrawable(R.styleable.common_switch_view_common_switch_on);
            mSlideOnDrawable = a.getDrawable(R.styleable.common_switch_view_common_switch_slide_on);
            mSlideOffDrawable = a.getDrawable(R.styleable.common_switch_view_common_switch_slide_off);
            // A colour value in the attribute comes back as a ColorDrawable. It is dropped and
            // read again as a colour, so that part is painted instead. Only a non-colour drawable
            // replaces the painted track or thumb. Without attrs the default colours are used.
            if (mOffDrawable == null || mOffDrawable.getClass() == ColorDrawable.class) {
                mOffDrawable = null;
                mOffLineColor = a.getColor(R.styleable.common_switch_view_common_switch_off, getResources().getColor(R.color.color5));
            }
            if (mOnDrawable == null || mOnDrawable.getClass() == ColorDrawable.class) {
                mOnDrawable = null;
                mOnLineColor = a.getColor(R.styleable.common_switch_view_common_switch_on, getResources().getColor(R.color.progress_progress_color));
            }
            if(mSlideOnDrawable == null || mSlideOnDrawable.getClass() == ColorDrawable.class) {
                mSlideOnDrawable = null;
                mOnCircleColor = a.getColor(R.styleable.common_switch_view_common_switch_slide_on,getResources().getColor(R.color.color6));
            }
            if(mSlideOffDrawable == null || mSlideOffDrawable.getClass() == ColorDrawable.class) {
                mSlideOffDrawable = null;
                mOffCircleColor = a.getColor(R.styleable.common_switch_view_common_switch_slide_off, getResources().getColor(R.color.color3));
            }
            a.recycle();
        } else {
            mOffLineColor = getResources().getColor(R.color.color5);
            mOnLineColor = getResources().getColor(R.color.progress_progress_color);
            mOnCircleColor = getResources().getColor(R.color.color6);
            mOffCircleColor = getResources().getColor(R.color.color3);
        }
        mScroller = new Scroller(context);
        mLinePaint = new Paint();
        mCirclePaint = new Paint();
        mPathOff = new Path();
        mPathOn = new Path();
        mCirclePaint.setStrokeWidth(CIRCLEPAINTWIDTH);
        mLinePaint.setStrokeWidth(CIRCLEPAINTWIDTH);
        mLinePaint.setAntiAlias(true);
        mCirclePaint.setAntiAlias(true);
        // This runs after both paints exist, because it sets their colour and style for the
        // starting off state.
        setPaintState();
        // Registering a listener makes the view clickable, so super.onTouchEvent returns true and
        // the later events of a gesture keep reaching onTouchEvent.
        setOnClickListener(this);

    }

    private void setPaintState() {
        // In the off state the thumb is a stroked ring only when neither track drawable is set;
        // otherwise, and in the on state, it is filled.
        if(!mIsSwitchOn) {
            mLinePaint.setColor(mOffLineColor);
            mCirclePaint.setColor(mOffCircleColor);
            mLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            if(mOffDrawable == null && mOnDrawable == null ) {
                mCirclePaint.setStyle(Paint.Style.STROKE);
            } else {
                mCirclePaint.setStyle(Paint.Style.FILL);
            }

        } else {
            mLinePaint.setColor(mOnLineColor);
            mCirclePaint.setColor(mOnCircleColor);
            mLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mCirclePaint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public void computeScroll() {
        // The Scroller runs in thumb-centre coordinates, because changeStatus starts it at offset
        // plus half the height, so half the height is subtracted to get an offset back.
        // postInvalidate asks for another frame, which calls this again until the animation ends.
        if(mScroller.computeScrollOffset()) {
            mMoveX = mScroller.getCurrX() - mSwitchHeight/2;
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画关闭状态的 line
        if (mOffDrawable == null) {
            // With no off drawable, the off-colour track is drawn at full length in both states,
            // from 2 × radius + 10 to width − 2 × radius − 10 at mid-height; for 300 × 120 that is
            // x 110 to 190 at y 60.
            mPathOff.reset();
            mPathOff.moveTo( mCircleRaduis*2 + CIRCLEPAINTWIDTH , mSwitchHeight /2);
            // The colour is set here rather than left to setPaintState, because both track paths
            // share mLinePaint.
            mLinePaint.setColor(mOffLineColor);
            mPathOff.lineTo(mSwitchWidth - mCircleRaduis*2 - CIRCLEPAINTWIDTH, mSwitchHeight /2);
            canvas.drawPath(mPathOff, mLinePaint);
        } else {
            if(!mIsSwitchOn) {
                mOffDrawable.setBounds(0,0,mSwitchWidth,mSwitchHeight);
                mOffDrawable.draw(canvas);
            }

        }
        // 画开启状态的 line
        if(mOnDrawable == null) {
            mPathOn.reset();
            mPathOn.moveTo( mCircleRaduis*2 + CIRCLEPAINTWIDTH , mSwitchHeight /2);
            mLinePaint.setColor(mOnLineColor);
            // The on-colour part grows from the left end by the thumb offset and is capped at the
            // track end; on 300 × 120, offset 40 spans x 110 to 150, and offset 180 reaches 190.
            mPathOn.lineTo(Math.min(mCircleRaduis*2 + CIRCLEPAINTWIDTH + mMoveX,mSwitchWidth - mCircleRaduis*2 - CIRCLEPAINTWIDTH), mSwitchHeight /2);
            canvas.drawPath(mPathOn, mLinePaint);
        } else if(mIsSwitchOn) {
            mOnDrawable.setBounds(0,0,mSwitchWidth,mSwitchHeight);
            mOnDrawable.draw(canvas);
        }
        if(!mIsSwitchOn) {
            if (mSlideOffDrawable == null) {
                // 画圆端
                canvas.drawCircle(mSwitchHeight / 2 + mMoveX, mSwitchHeight / 2, mCircleRaduis, mCirclePaint);
            } else {
                // A thumb drawable is placed at the offset from the top at its intrinsic size, not
                // scaled to the view height.
                mSlideOffDrawable.setBounds(mMoveX,0,mMoveX + mSlideOffDrawable.getIntrinsicWidth(),mSlideOffDrawable.getIntrinsicHeight());
                mSlideOffDrawable.draw(canvas);
            }
        } else {
            if(mSlideOnDrawable == null) {
                // 画圆端
                canvas.drawCircle(mSwitchHeight / 2 + mMoveX, mSwitchHeight / 2, mCircleRaduis, mCirclePaint);
            } else {
                mSlideOnDrawable.setBounds(mMoveX,0,mMoveX + mSlideOnDrawable.getIntrinsicWidth(),mSlideOnDrawable.getIntrinsicHeight());
                mSlideOnDrawable.draw(canvas);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int switchViewWidth = widthSize;
        int switchViewHeight = heightSize;

        // Only UNSPECIFIED and AT_MOST are adjusted, and EXACTLY keeps the spec size. Width and
        // height follow the drawable of the current state, capped at the spec size under AT_MOST.
        // With no drawable the width stays the spec size and the height falls back to DEFAULTHEIGTH.
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED : {
                if(mIsSwitchOn && mOnDrawable != null) {
                    switchViewWidth = mOnDrawable.getIntrinsicWidth();
                } else if(!mIsSwitchOn && mOffDrawable != null){
                    switchViewWidth = mOffDrawable.getIntrinsicWidth();
                }
                break;
            }
            case MeasureSpec.AT_MOST : {
                if(mIsSwitchOn && mOnDrawable != null) {
                    switchViewWidth = Math.min(widthSize,mOnDrawable.getIntrinsicWidth());
                } else if(!mIsSwitchOn && mOffDrawable != null){
                    switchViewWidth = Math.min(widthSize,mOffDrawable.getIntrinsicWidth());
                }
                break;
            }
        }
        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED : {
                if(mIsSwitchOn && mOnDrawable != null) {
                    switchViewHeight = mOnDrawable.getIntrinsicHeight();
                } else if(!mIsSwitchOn && mOffDrawable != null){
                    switchViewHeight = mOffDrawable.getIntrinsicHeight();
                } else {
                    switchViewHeight = DEFAULTHEIGTH;
                }
                break;
            }
            case MeasureSpec.AT_MOST : {
                if(mIsSwitchOn && mOnDrawable != null) {
                    switchViewHeight = Math.min(heightSize,mOnDrawable.getIntrinsicHeight());
                } else if(!mIsSwitchOn && mOffDrawable != null){
                    switchViewHeight = Math.min(heightSize,mOffDrawable.getIntrinsicHeight());
                } else {
                    switchViewHeight = DEFAULTHEIGTH;
                }
                break;
            }
        }

        mSwitchWidth = switchViewWidth;
        mSwitchHeight = switchViewHeight;
        mCircleRaduis = mSwitchHeight/2 - CIRCLERADUIS;
        // While an animation runs, computeScroll owns the offset; otherwise it is reset to the
        // resting end for the state, for example 180 for an on switch of 300 × 120.
        if(mScroller.isFinished()) {
            mMoveX = mIsSwitchOn ? mSwitchWidth - mSwitchHeight : 0;
        }
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        // super.onMeasure stores the default size; when that height is below the computed one, as
        // can be the case under UNSPECIFIED, the computed width and height replace it.
        if(getMeasuredHeight() < mSwitchHeight) {
            setMeasuredDimension(switchViewWidth,switchViewHeight);
        }


    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When mIsCanMove is false, every touch, taps included, is consumed without moving the
        // thumb.
        if(!mIsCanMove) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN : {

                mDownX = event.getX();
                mDownY = event.getY();
                // The drag is measured from the offset at touch-down, so a thumb resting at the on
                // end moves back from there.
                mScrollX = mMoveX;

                break;

            }
            case MotionEvent.ACTION_MOVE : {

                // Start offset plus finger travel, clamped to the track range; on 300 × 120,
                // starting at 0 and moving 250 px right gives 180.
                mMoveX = (int)(event.getX() - mDownX) + mScrollX;
                if(mMoveX < 0) {
                    mMoveX = 0;
                } else if(mMoveX > mSwitchWidth - mSwitchHeight) {
                    mMoveX = mSwitchWidth - mSwitchHeight;
                }
                invalidate();

                break;

            }
            case MotionEvent.ACTION_UP : {
                float castX = Math.abs(event.getX() - mDownX);
                // Horizontal travel under 10 px counts as a tap and flips the state wherever the
                // thumb is.
                if(castX < 10) {
                    changeStatus(!mIsSwitchOn);
                } else {
                    mMoveX = (int)(event.getX() - mDownX) + mScrollX;
                    if(mMoveX < 0) {
                        mMoveX = 0;
                    } else if(mMoveX > mSwitchWidth - mSwitchHeight) {
                        mMoveX = mSwitchWidth - mSwitchHeight;
                    }
                    // An offset below half the travel ends off, and one at or above it ends on,
                    // whatever the previous state; on 300 × 120 the split is 90, so a release at
                    // 95 switches on.
                    if(mMoveX < (mSwitchWidth-mSwitchHeight)/2) {
                        if(!mIsSwitchOn) {
                            changeStatus(mIsSwitchOn);
                        } else {
                            changeStatus(!mIsSwitchOn);
                        }
                    } else {
                        if(!mIsSwitchOn) {
                            changeStatus(!mIsSwitchOn);
                        } else {
                            changeStatus(mIsSwitchOn);
                        }
                    }
                }

                break;

            }
            case MotionEvent.ACTION_CANCEL : {
                // A cancelled gesture snaps by the same half-travel rule, with no tap check, using
                // the cancel event's position.
                mMoveX = (int)(event.getX() - mDownX) + mScrollX;
                if(mMoveX < 0) {
                    mMoveX = 0;
                } else if(mMoveX > mSwitchWidth - mSwitchHeight) {
                    mMoveX = mSwitchWidth - mSwitchHeight;
                }
                if(mMoveX < (mSwitchWidth-mSwitchHeight)/2) {
                    if(!mIsSwitchOn) {
                        changeStatus(mIsSwitchOn);
                    } else {
                        changeStatus(!mIsSwitchOn);
                    }
                } else {
                    if(!mIsSwitchOn) {
                        changeStatus(!mIsSwitchOn);
                    } else {
                        changeStatus(mIsSwitchOn);
                    }
                }
                break;

            }
            default: break;

        }
       return super.onTouchEvent(event);
    }

    private void changeStatus(boolean status) {
        this.mIsSwitchOn = status;
        setPaintState();
        // The animation starts from the current offset, which also becomes the base offset for the
        // next drag.
        mScrollX = mMoveX;
        if(mIsSwitchOn) {
            // The start is given as the thumb centre to match computeScroll, and each animation
            // lasts 300 ms; on 300 × 120 at offset 100, on runs from 160 by +80 and off runs from
            // 160 by −100.
            mScroller.startScroll(mScrollX + mSwitchHeight/2,0,mSwitchWidth - mSwitchHeight - mScrollX,0,300);
        } else {
            mScroller.startScroll(mScrollX + mSwitchHeight/2,0,- mScrollX,0,300);
        }
        invalidate();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Updates the paints, places the thumb at the matching end and redraws.
     */
    public void setmIsSwitchOn(boolean mIsSwitchOn) {
        this.mIsSwitchOn = mIsSwitchOn;
        setPaintState();
        // Any running animation is stopped first; otherwise computeScroll would keep overwriting
        // the offset set next.
        mScroller.forceFinished(true);
        mMoveX = mIsSwitchOn ? mSwitchWidth - mSwitchHeight : 0;
        invalidate();
    }
}
