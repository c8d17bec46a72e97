/*
 * A custom View that shows a bitmap fitted inside the view and lets the user move and resize a
 * crop rectangle over it. onMeasure fits and centres the bitmap in imageRect, then resets cropRect
 * to a centred square of 80% of the shorter drawn side. onDraw paints the bitmap, dims everything
 * outside cropRect, and adds a border with L-shaped corner marks. onTouchEvent picks a corner or
 * the body on press, then moves or resizes cropRect on each move while keeping it inside
 * imageRect. Both rects are in view coordinates and are shared by all three methods.
 */
package app.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import app.ui.compose.MathUtils;

public final class CropView extends View {
    /**
     * Null until setImageBitmap is called; measuring and drawing skip their work while it is null.
     */
    public Bitmap bitmap;

    public final Rect imageRect = new Rect();
    public final RectF cropRect = new RectF();

    public final Paint dimPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint handlePaint = new Paint();

    public float lastTouchX;
    public float lastTouchY;
    // -1 moves the whole crop rect, 0..3 resize it from a corner
    public int activeHandle = -1;
    public boolean dragging;

    /**
     * Set in onMeasure to the starting crop side; corner drags never let either side grow beyond
     * it.
     */
    public float handleSize;

    /**
     * Smallest side, in pixels, that a corner drag may leave; a step that would go below it is
     * dropped whole.
     */
    public final float minCropSize = 100f;

    public CropView(@NonNull Context context) {
        super(context, null, 0);

        dimPaint.setColor(Color.parseColor("#99" + "000000"));
        dimPaint.setStyle(Paint.Style.FILL);

        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);

        handlePaint.setColor(Color.WHITE);
        handlePaint.setStyle(Paint.Style.FILL);
    }

    public final void setImageBitmap(@NotNull Bitmap bmp) {
        bitmap = bmp;
        // requestLayout makes onMeasure run again, which recomputes imageRect and resets the crop
        // to the centred default for the new bitmap.
        requestLayout();
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int viewW = MeasureSpec.getSize(widthMeasureSpec);
        int viewH = MeasureSpec.getSize(heightMeasureSpec);

        if (bitmap == null) return;

        float imgRatio = bitmap.getWidth() / (float) bitmap.getHeight();
        float viewRatio = viewW / (float) viewH;

        int drawW, drawH;
        if (imgRatio > viewRatio) {
            drawW = viewW;
            drawH = (int) (viewW / imgRatio);
        } else {
            drawH = viewH;
            drawW = (int) (viewH * imgRatio);
        }

        int left = (viewW - drawW) / 2;
        int top = (viewH - drawH) / 2;
        int right = left + drawW;
        int bottom = top + drawH;

        imageRect.set(left, top, right, bottom);

        // Example: a 2000x1000 bitmap in a 1000x800 view gives imgRatio 2 against viewRatio 1.25,
        // so the image fills the width. That gives drawW 1000, drawH 500, imageRect
        // (0,150,1000,650) and cropSize 0.8*500 = 400.
        float cropSize = Math.min(drawW, drawH) * 0.8f;
        handleSize = cropSize;

        // The square is centred within the drawn area, then shifted into view coordinates: the
        // example gives (300,50,700,450), then (300,200,700,600). Every re-measure discards any
        // crop the user made.
        cropRect.set(
                (drawW - cropSize) / 2,
                (drawH - cropSize) / 2,
                (drawW + cropSize) / 2,
                (drawH + cropSize) / 2
        );
        cropRect.offset(imageRect.left, imageRect.top);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;

        canvas.drawBitmap(bitmap, null, imageRect, null);
        // The dim fill and the CLEAR hole go into an offscreen layer. Clearing therefore removes
        // only the dim over cropRect and leaves the bitmap drawn underneath visible.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        dimPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(cropRect, dimPaint);
        dimPaint.setXfermode(null);
        canvas.restoreToCount(saveCount);

        canvas.drawRect(cropRect, borderPaint);

        // Each corner mark is two bars, 3 px thick and 40 px long, centred on the border line and
        // running along the two edges that meet there.
        float hs = 3f;
        float len = 40f;

        canvas.drawRect(cropRect.left - hs/2, cropRect.top - hs/2,
                cropRect.left + len, cropRect.top + hs/2, handlePaint);
        canvas.drawRect(cropRect.left - hs/2, cropRect.top - hs/2,
                cropRect.left + hs/2, cropRect.top + len, handlePaint);

        canvas.drawRect(cropRect.right - len, cropRect.top - hs/2,
                cropRect.right + hs/2, cropRect.top + hs/2, handlePaint);
        canvas.drawRect(cropRect.right - hs/2, cropRect.top - hs/2,
                cropRect.right + hs/2, cropRect.top + len, handlePaint);

        canvas.drawRect(cropRect.left - hs/2, cropRect.bottom - hs/2,
                cropRect.left + len, cropRect.bottom + hs/2, handlePaint);
        canvas.drawRect(cropRect.left - hs/2, cropRect.bottom - len,
                cropRect.left + hs/2, cropRect.bottom + hs/2, handlePaint);

        canvas.drawRect(cropRect.right - len, cropRect.bottom - hs/2,
                cropRect.right + hs/2, cropRect.bottom + hs/2, handlePaint);
        canvas.drawRect(cropRect.right - hs/2, cropRect.bottom - len,
                cropRect.right + hs/2, cropRect.bottom + hs/2, handlePaint);
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = x;
                lastTouchY = y;

                // A press within 50 px of a corner on both axes grabs that corner. Corners are
                // tested top-left, top-right, bottom-left, bottom-right, so on a small rect the
                // first match wins. A press inside the rect away from the corners drags the whole
                // rect. A press elsewhere leaves dragging false, so later moves are ignored.
                float hit = 50f;
                if (Math.abs(x - cropRect.left) < hit && Math.abs(y - cropRect.top) < hit) {
                    activeHandle = 0; dragging = true;
                } else if (Math.abs(x - cropRect.right) < hit && Math.abs(y - cropRect.top) < hit) {
                    activeHandle = 1; dragging = true;
                } else if (Math.abs(x - cropRect.left) < hit && Math.abs(y - cropRect.bottom) < hit) {
                    activeHandle = 2; dragging = true;
                } else if (Math.abs(x - cropRect.right) < hit && Math.abs(y - cropRect.bottom) < hit) {
                    activeHandle = 3; dragging = true;
                } else if (cropRect.contains(x, y)) {
                    activeHandle = -1; dragging = true;
                }
                // Returning true for every press keeps this view receiving the move and up events
                // of the gesture.
                return true;

            case MotionEvent.ACTION_MOVE:
                if (!dragging) return true;

                float dx = x - lastTouchX;
                float dy = y - lastTouchY;

                if (activeHandle == -1) {
                    // The rect is shifted first and then pushed back by any overshoot on each
                    // side, so it keeps its size and stays inside imageRect.
                    cropRect.offset(dx, dy);
                    if (cropRect.left < imageRect.left) cropRect.offset(imageRect.left - cropRect.left, 0);
                    if (cropRect.right > imageRect.right) cropRect.offset(imageRect.right - cropRect.right, 0);
                    if (cropRect.top < imageRect.top) cropRect.offset(0, imageRect.top - cropRect.top);
                    if (cropRect.bottom > imageRect.bottom) cropRect.offset(0, imageRect.bottom - cropRect.bottom);

                } else {
                    float left = cropRect.left, top = cropRect.top;
                    float right = cropRect.right, bottom = cropRect.bottom;

                    switch (activeHandle) {
                        case 0: // top-left
                            left += dx; top += dy;
                            left = MathUtils.coerceAtLeast(left, imageRect.left);
                            top = MathUtils.coerceAtLeast(top, imageRect.top);
                            // The moved corner is clamped to the image, then the opposite edges
                            // are pulled in so neither side exceeds handleSize. Example: dragging
                            // the top-left corner of (300,200,700,600) by (-50,0) gives left 250,
                            // and right becomes min(700, 650) = 650.
                            right = MathUtils.coerceAtMost(right, left + handleSize);
                            bottom = MathUtils.coerceAtMost(bottom, top + handleSize);
                            break;

                        case 1: // top-right
                            right += dx; top += dy;
                            right = MathUtils.coerceAtMost(right, imageRect.right);
                            top = MathUtils.coerceAtLeast(top, imageRect.top);
                            left = MathUtils.coerceAtLeast(left, right - handleSize);
                            bottom = MathUtils.coerceAtMost(bottom, top + handleSize);
                            break;

                        case 2: // bottom-left
                            left += dx; bottom += dy;
                            left = MathUtils.coerceAtLeast(left, imageRect.left);
                            bottom = MathUtils.coerceAtMost(bottom, imageRect.bottom);
                            right = MathUtils.coerceAtMost(right, left + handleSize);
                            top = MathUtils.coerceAtLeast(top, bottom - handleSize);
                            break;

                        case 3: // bottom-right
                            right += dx; bottom += dy;
                            right = MathUtils.coerceAtMost(right, imageRect.right);
                            bottom = MathUtils.coerceAtMost(bottom, imageRect.bottom);
                            left = MathUtils.coerceAtLeast(left, right - handleSize);
                            top = MathUtils.coerceAtLeast(top, bottom - handleSize);
                            break;
                    }

                    // If either side would fall below minCropSize, the whole step is dropped.
                    // lastTouch still advances below, so that motion is lost rather than applied
                    // later.
                    if (right - left >= minCropSize && bottom - top >= minCropSize) {
                        cropRect.set(left, top, right, bottom);
                    }
                }

                lastTouchX = x;
                lastTouchY = y;
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting both here means the next press starts with no handle and no drag
                // unless it hits the rect.
                dragging = false;
                activeHandle = -1;
                return true;
        }

        return super.onTouchEvent(event);
    }
}
