/*
 * Splits the view height into equal cells, one for each entry of LETTERS, and draws each label in
 * its cell. Touch y is mapped back to the same cells. touchedIndex remembers the last reported
 * cell, so a slide fires the listener once per change of cell, and it is reset when the finger
 * lifts or the gesture is cancelled.
 */
package com.lornenex.library.view.custom.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter index (A-Z, #). Touching or sliding over it reports each newly touched letter.
 */
public class QuickNavigationBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no cell has been reported in the current gesture.
     */
    private int touchedIndex = -1;
    private OnLetterUpdateListener onLetterUpdateListener;

    public QuickNavigationBar(Context context) {
        super(context);
        init();
    }

    public QuickNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuickNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 sp converted with scaledDensity, so the labels follow the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterUpdateListener(OnLetterUpdateListener onLetterUpdateListener) {
        this.onLetterUpdateListener = onLetterUpdateListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Adding a third of the text size lowers the baseline so the glyph sits near the
            // middle of its cell; e.g. height 540 gives 20 px cells and a first baseline at 10
            // plus size/3.
            float y = cellHeight * i + cellHeight / 2 + paint.getTextSize() / 3;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int height = getHeight();
                // A zero height is guarded so the division cannot produce infinity or NaN; e.g. y
                // 95 on a 540 px bar gives 95/540*27 = 4.75, cell 4, "E".
                int index = height <= 0 ? -1 : (int) (event.getY() / height * LETTERS.length);
                // Touches above or below the bar give indexes outside 0 to 26 and are ignored, as
                // is staying in the same cell.
                if (index >= 0 && index < LETTERS.length && index != touchedIndex) {
                    touchedIndex = index;
                    if (onLetterUpdateListener != null) {
                        onLetterUpdateListener.onLetterUpdate(LETTERS[index]);
                    }
                }
                // Returning true on DOWN keeps the following MOVE and UP events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                // Calling performClick on lift lets accessibility services see this custom touch
                // handling as a click.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnLetterUpdateListener {
        void onLetterUpdate(String letter);
    }
}
