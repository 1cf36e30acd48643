/*
 * Draws one bitmap at a float offset inside a view that covers the editing area, and moves that
 * offset when dragged. placeInMiddle sets the position once per bitmap. It waits until the view
 * has a size, so it takes effect from setBitmap or from onSizeChanged, whichever comes later. The
 * touch handler decides on ACTION_DOWN whether to take the gesture; refusing it lets the touch
 * reach the views beneath.
 */
package widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker picture laid over the editing area. It starts in the middle; a drag on it moves it.
 * In edit state it shows a border and a delete mark at its top-left corner; a touch on the mark
 * calls onDeleteClick, a touch on a sticker not in edit calls onEdit and onTop, and a touch off
 * the sticker is not taken, so it reaches what lies below.
 */
public class StickerView extends View {

    public interface OperationListener {
        void onDeleteClick();

        void onTop(StickerView stickerView);

        void onEdit(StickerView stickerView);
    }

    /**
     * Null until setBitmap is called; while it is null, nothing is drawn and touches are refused.
     */
    private Bitmap bitmap;
    /**
     * left and top hold the bitmap's top-left corner in view pixels. They can go negative or past
     * the edges after a drag, or when the bitmap is larger than the view.
     */
    private float left;
    private float top;
    /**
     * True once this bitmap has been centred; setBitmap resets it so each new bitmap starts in the
     * middle.
     */
    private boolean placed;
    private boolean inEdit;
    /**
     * Set on a down that lands on the bitmap; lastX and lastY then hold the previous touch point
     * for computing move deltas.
     */
    private boolean dragging;
    private float lastX;
    private float lastY;
    private OperationListener operationListener;
    private final float deleteRadius;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        super(context);
        // Converts 12 dp to pixels. The border width is a sixth of it and the cross stroke a
        // quarter; for example, density 2 gives radius 24, border 4 and cross 6 px.
        deleteRadius = 12 * context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(deleteRadius / 6);
        borderPaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
        deletePaint.setStrokeWidth(deleteRadius / 4);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        placeInMiddle();
        invalidate();
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    private void placeInMiddle() {
        // Before layout getWidth is 0, so nothing happens here and onSizeChanged calls this again.
        // Example: a 400x300 view and a 100x50 bitmap give left 150 and top 125.
        if (!placed && bitmap != null && getWidth() > 0) {
            left = (getWidth() - bitmap.getWidth()) / 2f;
            top = (getHeight() - bitmap.getHeight()) / 2f;
            placed = true;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeInMiddle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A text sticker of an empty text layer has no bitmap and shows nothing.
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, left, top, null);
        if (inEdit) {
            canvas.drawRect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight(), borderPaint);
            // The mark is centred on the bitmap's top-left corner, so three quarters of it lie
            // outside the bitmap.
            canvas.drawCircle(left, top, deleteRadius, deletePaint);
            float d = deleteRadius / 2;
            // One paint draws both the circle and the cross; it switches to white for the cross
            // and back to red so the next draw's circle is red again.
            deletePaint.setColor(Color.WHITE);
            canvas.drawLine(left - d, top - d, left + d, top + d, deletePaint);
            canvas.drawLine(left - d, top + d, left + d, top - d, deletePaint);
            deletePaint.setColor(Color.RED);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (bitmap == null) {
                    return false;
                }
                // Checked before the bounds test, because most of the mark lies outside the
                // bitmap. Example: with radius 24, a touch at (left+10, top+20) is about 22.4 px
                // away, so it counts as a delete.
                if (inEdit && Math.hypot(x - left, y - top) <= deleteRadius) {
                    operationListener.onDeleteClick();
                    return true;
                }
                // Edges count as inside. Returning false on the down means no further events of
                // this gesture reach this view.
                if (x < left || x > left + bitmap.getWidth() || y < top || y > top + bitmap.getHeight()) {
                    return false;
                }
                // A sticker already in edit state is only dragged; for one not in edit state, the
                // listener hears onEdit and then onTop.
                if (!inEdit) {
                    operationListener.onEdit(this);
                    operationListener.onTop(this);
                }
                dragging = true;
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Moves by the change since the last event; for example, a down at (100,100)
                    // and a move to (110,95) shift left by 10 and top by -5.
                    left += x - lastX;
                    top += y - lastY;
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up or cancel ends the drag and reports whether this view had taken the gesture.
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
            default:
                // Other actions, such as a second finger going down, are claimed only while
                // dragging; they do not move the sticker themselves.
                return dragging;
        }
    }
}
