/*
 * Stand-in for the document-scanner library (com.jalratia.documentscanner), written for this
 * project: only the members the app and DocumentScanActivity use. The view draws the four corners
 * of the crop area over the picture and lets the user drag them.
 */
package com.jalratia.documentscanner.libraries;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Four draggable corners over the picture. The points are kept in the picture's coordinates
 * (0 = top left, 1 = top right, 2 = bottom left, 3 = bottom right); the view is laid out with a
 * margin of {@link #getPadding()} around the picture so that the corner handles stay touchable at
 * its edges. The lines are drawn in the point colour while the shape is valid, in red otherwise.
 */
public class PolygonView extends FrameLayout {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Integer, PointF> points = new HashMap<>();
    private final float padding;
    private final float handleRadius;
    private int pointColor = Color.BLUE;
    private int dragged = -1;

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        padding = 16 * density;
        handleRadius = 12 * density;
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStyle(Paint.Style.FILL);
        setWillNotDraw(false);
    }

    /** The margin, in pixels, between the view's edges and the picture it lies over. */
    public int getPadding() {
        return (int) padding;
    }

    public void setPointColor(int color) {
        pointColor = color;
        invalidate();
    }

    /** Copies of the four corners, in the picture's coordinates. */
    public synchronized Map<Integer, PointF> getPoints() {
        Map<Integer, PointF> copy = new HashMap<>();
        for (Map.Entry<Integer, PointF> entry : points.entrySet()) {
            copy.put(entry.getKey(), new PointF(entry.getValue().x, entry.getValue().y));
        }
        return copy;
    }

    public synchronized void setPoints(Map<Integer, PointF> pointFMap) {
        points.clear();
        if (pointFMap != null) {
            for (Map.Entry<Integer, PointF> entry : pointFMap.entrySet()) {
                points.put(entry.getKey(), new PointF(entry.getValue().x, entry.getValue().y));
            }
        }
        invalidate();
    }

    /**
     * Orders four points as top left, top right, bottom left, bottom right: the two with the
     * smallest y are the top pair, and each pair is split by x. Any other count gives the points
     * numbered as they come, which isValidShape then refuses.
     */
    public Map<Integer, PointF> getOrderedPoints(List<PointF> pointFs) {
        Map<Integer, PointF> ordered = new HashMap<>();
        if (pointFs == null) {
            return ordered;
        }
        if (pointFs.size() != 4) {
            for (int i = 0; i < pointFs.size(); i++) {
                ordered.put(i, pointFs.get(i));
            }
            return ordered;
        }
        List<PointF> sorted = new ArrayList<>(pointFs);
        sorted.sort((a, b) -> Float.compare(a.y, b.y));
        PointF topA = sorted.get(0), topB = sorted.get(1), bottomA = sorted.get(2), bottomB = sorted.get(3);
        ordered.put(0, topA.x <= topB.x ? topA : topB);
        ordered.put(1, topA.x <= topB.x ? topB : topA);
        ordered.put(2, bottomA.x <= bottomB.x ? bottomA : bottomB);
        ordered.put(3, bottomA.x <= bottomB.x ? bottomB : bottomA);
        return ordered;
    }

    /**
     * True for exactly four corners that, taken round the outline (top left, top right, bottom
     * right, bottom left), turn the same way at every corner: a convex four-sided area that does
     * not cross itself and is not flat.
     */
    public boolean isValidShape(Map<Integer, PointF> pointFMap) {
        if (pointFMap == null || pointFMap.size() != 4) {
            return false;
        }
        PointF[] outline = {pointFMap.get(0), pointFMap.get(1), pointFMap.get(3), pointFMap.get(2)};
        for (PointF p : outline) {
            if (p == null) {
                return false;
            }
        }
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            PointF a = outline[i], b = outline[(i + 1) % 4], c = outline[(i + 2) % 4];
            float cross = (b.x - a.x) * (c.y - b.y) - (b.y - a.y) * (c.x - b.x);
            if (cross == 0) {
                return false;
            }
            int s = cross > 0 ? 1 : -1;
            if (sign == 0) {
                sign = s;
            } else if (s != sign) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Map<Integer, PointF> current = getPoints();
        if (current.size() != 4) {
            return;
        }
        int color = isValidShape(current) ? pointColor : Color.RED;
        linePaint.setColor(color);
        handlePaint.setColor(color);
        int[][] edges = {{0, 1}, {1, 3}, {3, 2}, {2, 0}};
        for (int[] edge : edges) {
            PointF a = current.get(edge[0]), b = current.get(edge[1]);
            canvas.drawLine(a.x + padding, a.y + padding, b.x + padding, b.y + padding, linePaint);
        }
        for (PointF p : current.values()) {
            canvas.drawCircle(p.x + padding, p.y + padding, handleRadius, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() - padding;
        float y = event.getY() - padding;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = nearestCorner(x, y);
                return dragged >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    moveCorner(dragged, x, y);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragged >= 0;
                dragged = -1;
                return wasDragging;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The corner within twice the handle radius of (x, y), the closest one; -1 when none. */
    private synchronized int nearestCorner(float x, float y) {
        int best = -1;
        float bestDistance = 2 * handleRadius;
        for (Map.Entry<Integer, PointF> entry : points.entrySet()) {
            float distance = (float) Math.hypot(entry.getValue().x - x, entry.getValue().y - y);
            if (distance <= bestDistance) {
                bestDistance = distance;
                best = entry.getKey();
            }
        }
        return best;
    }

    /** Moves a corner, kept inside the picture (the view less its margin). */
    private synchronized void moveCorner(int index, float x, float y) {
        float maxX = Math.max(0, getWidth() - 2 * padding);
        float maxY = Math.max(0, getHeight() - 2 * padding);
        PointF p = points.get(index);
        if (p != null) {
            p.set(Math.max(0, Math.min(maxX, x)), Math.max(0, Math.min(maxY, y)));
            invalidate();
        }
    }
}
