/*
 * Draws a row of star bitmaps for a rating and, when selectable, lets the user change the rating
 * by dragging across the stars. The constructor reads the bitmaps, star count, spacing, size,
 * initial rating and flags from XML attributes, then scales all three bitmaps to one square size.
 * onMeasure sizes the view from the empty-star bitmap. onDraw paints full, half and empty stars
 * from mSelectedNumber and mStatus, and onTouchEvent rewrites those two fields on move and reports
 * the new rating to the listener. mStatus affects only the last selected star.
 */
package com.melmera.mogu.client.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melmera.mogu.client.R;

public class CustomRatingBar extends View {

    /** 默认总的星星个数 5 */
    private int mStartTotalNumber = 5;
    /** 图片 */
    private Bitmap mStarNormal, mStarHalf, mStarSelected;
    /** 选中多少个星星 */
    private float mSelectedNumber;
    /** 星星之间的距离 */
    private int mStartDistance;
    /** 星星的大小高度 */
    private float mStarWidth, mStarHeight;
    /** 是否是整数 */
    private Status mStatus = Status.FULL;
    /**
     * isFull disables half stars: touch always yields FULL, and the initial rating is never
     * treated as half. isSelectable decides whether touches change the rating.
     */
    private boolean isFull, isSelectable;
    /** 画笔 */
    private Paint mPaint = new Paint();
    /** 监听 */
    private OnStarChangeListener mOnStarChangeListener;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar);
        //初始化数据
        int starNormal = array.getResourceId(R.styleable.CustomRatingBar_starNormal, 0);
        // starNormal and starSelected are required. Leaving either attribute out makes the
        // constructor throw, so inflation fails.
        if (starNormal == 0) {
            //未赋值：未定默认图片
            throw new IllegalArgumentException("请设置属性 starNorma");
        }
        mStarNormal = BitmapFactory.decodeResource(getResources(), starNormal);
        int starHalf = array.getResourceId(R.styleable.CustomRatingBar_starHalf, 0);
        //半星图片：可选
        if (starHalf != 0) {
            mStarHalf = BitmapFactory.decodeResource(getResources(), starHalf);
        }
        int starSelected = array.getResourceId(R.styleable.CustomRatingBar_starSelected, 0);
        if (starSelected == 0) {
            //未赋值：未定默认图片
            throw new IllegalArgumentException("请设置属性 starSelected");
        }
        mStarSelected = BitmapFactory.decodeResource(getResources(), starSelected);
        //如果是 0,默认用选中的进行赋值
        if (starHalf == 0) {
            // Without a half-star image the selected image stands in for it, so a half rating is
            // drawn as a full star.
            mStarHalf = mStarSelected;
        }
        mStartTotalNumber = array.getInt(R.styleable.CustomRatingBar_starTotalNumber, 5);
        mSelectedNumber = array.getFloat(R.styleable.CustomRatingBar_starSelectedNumber, 0);
        mStartDistance = (int) array.getDimension(R.styleable.CustomRatingBar_starDistance, 0);
        mStarWidth = array.getDimension(R.styleable.CustomRatingBar_starWidth, 0);
        mStarHeight = array.getDimension(R.styleable.CustomRatingBar_starHeight, 0);
        isFull = array.getBoolean(R.styleable.CustomRatingBar_starIsFull, true);
        isSelectable = array.getBoolean(R.styleable.CustomRatingBar_starSelectable, true);
        array.recycle();
        //调整图片的大小显示

        int max = (int) Math.max(mStarWidth, mStarHeight);
        if (max > 0) {
            mStarNormal = resetBitmap(mStarNormal, max);
            mStarSelected = resetBitmap(mStarSelected, max);
            mStarHalf = resetBitmap(mStarHalf, max);
        }
        if (!isFull) {
            //说明是半星，获取当前保留一位小数之后的第一位，是0-5判定为半星，是5-10 当前星星全满，前面的星星全部选中
            int number10 = (int) (mSelectedNumber * 10);
            //存在半星
            if (number10 % 10 > 0 && number10 % 10 <= 5) {
                mStatus = Status.HALF;
            }
        }
    }

    /**
     * 设置图片的大小
     *
     * @return 设置新的Bitmap
     */
    public Bitmap resetBitmap(Bitmap bitmap, int newSize) {
        // Always produces a square bitmap, so a non-square source image is stretched.
        return Bitmap.createScaledBitmap(bitmap, newSize, newSize, true);
    }

    /**
     * 设置是否可用选择
     *
     * @param isSelectable 默认是true 可选择的
     */
    public void setIsSelectable(boolean isSelectable) {
        this.isSelectable = isSelectable;
    }

    /**
     * 设置选中的星星个数
     */
    public void setSelectedNumber(int selectedNumber) {
        // Out-of-range values are ignored silently. A whole number resets mStatus to FULL.
        if (selectedNumber < 0 || selectedNumber > mStartTotalNumber) {
            return;
        }
        mSelectedNumber = selectedNumber;
        mStatus = Status.FULL;
        invalidate();
    }

    /**
     * 设置总的小红星的个数
     */
    public void setStartToalNumber(int startToalNumber) {
        // Rejecting zero and negative counts also keeps the per-star integer division in
        // onTouchEvent from dividing by zero.
        if (startToalNumber <= 0) {
            return;
        }
        mStartTotalNumber = startToalNumber;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //重新设置控件view的宽高
        int width = getPaddingLeft() + getPaddingRight() + mStarNormal.getWidth() * mStartTotalNumber + mStartDistance * (mStartTotalNumber - 1);
        int height = getPaddingTop() + getPaddingBottom() + mStarNormal.getHeight();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制星星图片
        for (int i = 0; i < mStartTotalNumber; i++) {
            float left = getPaddingLeft();//左边的大小
            if (i > 0) {
                // Each star is offset by its own width plus the gap. For example, star 2 starts at
                // paddingLeft + 2 * (40 + 10) = paddingLeft + 100.
                left = getPaddingLeft() + (mStarNormal.getWidth() + mStartDistance) * i;
            }
            //需要绘制的图片以及位置
            float top = getPaddingTop();
            //绘制选中的图片
            if (i < mSelectedNumber) {
                //开始绘制选中的图片
                //前面 总数-1 个绘制全满的图片

                if (i < (mSelectedNumber - 1)) {
                    canvas.drawBitmap(mStarSelected, left, top, mPaint);
                } else {
                    if (mStatus == Status.FULL) {
                        canvas.drawBitmap(mStarSelected, left, top, mPaint);
                    } else {
                        canvas.drawBitmap(mStarHalf, left, top, mPaint);
                    }
                }
            } else {
                //未选中，绘制空的小星星
                canvas.drawBitmap(mStarNormal, left, top, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isSelectable) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            // DOWN does nothing but still reaches the final return true, which lets the view
            // receive the MOVE events that follow. A tap without movement leaves the rating
            // unchanged.
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                //获取移动的距离
                float x = event.getX();
                //每个星星占的宽度
                int width = getWidth() / mStartTotalNumber;
                //获取当前位置
                int newPosition = (int) (x / width + 1);
                if (newPosition < 0) { //未选中一个
                    newPosition = 0;
                }
                if (newPosition > mStartTotalNumber) {
                    //超出最大一个
                    newPosition = mStartTotalNumber;
                }
                //获取当前位置的偏移量是在
                float positionOffset = x - (newPosition - 1) * width;
                //大于一半的偏移量：算全满  否则算半星

                Status newStatus;
                // More than half of the star covered counts as full. Example: x = 130 gives an
                // offset of 130 - 96 = 34, more than 24, so FULL. x = 100 gives an offset of 4, so
                // HALF.
                if (positionOffset > 0.5f * width) {
                    newStatus = Status.FULL;
                } else {
                    newStatus = Status.HALF;
                }

                if (isFull) {
                    newStatus = Status.FULL;
                }
                //判断两个全等情况下：move状态不处理了
                if (mSelectedNumber != newPosition || newStatus != mStatus) {
                    //状态改变：重新赋值
                    mSelectedNumber = newPosition;
                    mStatus = newStatus;
                    //重新绘制
                    invalidate();
                    //设置星星变化的监听
                    if (mOnStarChangeListener != null) {
                        int position = (int) (mSelectedNumber - 1);

                        // The reported rating is the star number, minus 0.5 for a half star.
                        // Example: position 3 with HALF reports 2.5. The position argument is the
                        // zero-based index of the last selected star, clamped to 0.
                        float startProgress = mSelectedNumber;
                        if (newStatus != Status.FULL) {
                            //半星
                            startProgress = mSelectedNumber - 0.5f;
                        }
                        mOnStarChangeListener.OnStarChanged(startProgress, position < 0 ? 0 : position);
                    }
                }

                break;
        }
        // While selectable, every action is consumed, including actions the switch does not
        // handle.
        return true;
    }

    public interface OnStarChangeListener {
        void OnStarChanged(float rating, int position);
    }


    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        mOnStarChangeListener = onStarChangeListener;
    }

    /**
     * Decides only whether the last selected star is drawn full or half.
     */
    private enum Status {
        FULL, HALF;
    }

}
