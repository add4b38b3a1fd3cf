/*
 * Turns one touch gesture into a direction and a text. ACTION_DOWN records the start point; later
 * events measure the offset from it, directionOf maps that offset to CENTER or one of four sides,
 * and report passes the direction and its text to the DragListener. directionTextMap supplies all
 * texts: the centre text is the view's own text, and onDraw paints the four side texts smaller
 * near their edges. selectedDirection changes only through setSelectedDirection, and it drives the
 * main text and the edge alpha.
 */
package advanced.scientific.calculator.calc991.plus.view.dragbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

import qualatra.drag.DragDirection;
import qualatra.drag.DragListener;

import java.util.HashMap;
import java.util.Map;

/**
 * A key with five texts: the middle one is entered by a tap, the four small ones at the edges by a swipe towards
 * that edge. The listener hears the direction while the finger moves and the chosen text when it lifts.
 */
public class DirectionDragButton extends AppCompatTextView {
    /**
     * Missing entries read as empty text through textOf.
     */
    private HashMap<DragDirection, String> directionTextMap = new HashMap<>();
    private DragListener dragListener;
    private DragDirection selectedDirection = DragDirection.CENTER;
    private final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    /**
     * True from ACTION_DOWN until the first report that is not a lift has been sent, which lets
     * the listener spot the first callback of a new gesture.
     */
    private boolean firstMove;

    public DirectionDragButton(Context context) {
        super(context);
        init();
    }

    public DirectionDragButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DirectionDragButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(android.view.Gravity.CENTER);
        edgePaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Copies a raw map and turns each value into text with String.valueOf, so a null value becomes
     * "null"; keys are cast to DragDirection, and any other key type throws ClassCastException.
     */
    public void setDirectionTextMap(HashMap map) {
        this.directionTextMap = new HashMap<>();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            directionTextMap.put((DragDirection) e.getKey(), String.valueOf(e.getValue()));
        }
        setText(textOf(DragDirection.CENTER));
        invalidate();
    }

    public HashMap<DragDirection, String> getDirectionTextMap() {
        return directionTextMap;
    }

    public void setOnDragListener(DragListener listener) {
        this.dragListener = listener;
    }

    public DragDirection getSelectedDirection() {
        return selectedDirection;
    }

    /**
     * Marks the direction the finger points at (this button as a preview of another one's drag).
     */
    public void setSelectedDirection(DragDirection direction) {
        // A null direction counts as CENTER.
        this.selectedDirection = direction == null ? DragDirection.CENTER : direction;
        setText(textOf(selectedDirection));
        invalidate();
    }

    public String textOf(DragDirection direction) {
        String text = directionTextMap.get(direction);
        return text == null ? "" : text;
    }

    /**
     * The direction of a move by (dx, dy) pixels: CENTER while it stays within the touch slop.
     */
    public DragDirection directionOf(float dx, float dy) {
        // The slop comes from the platform and scales with screen density, so the dead zone has
        // the same physical size on each device.
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
            return DragDirection.CENTER;
        }
        // With a slop of 16 px: (10, -12) stays CENTER, (30, -12) is RIGHT because the larger
        // horizontal offset wins, and (12, -20) is UP because negative y points up on screen;
        // equal magnitudes fall to the vertical branch.
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx > 0 ? DragDirection.RIGHT : DragDirection.LEFT;
        }
        return dy > 0 ? DragDirection.DOWN : DragDirection.UP;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                firstMove = true;
                setPressed(true);
                // The down event is reported as CENTER while firstMove is still true, so the
                // first-move flag is set for this call.
                report(DragDirection.CENTER, false);
                return true;
            case MotionEvent.ACTION_MOVE:
                report(directionOf(event.getX() - downX, event.getY() - downY), false);
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // The final report measures from the lift point, so the direction is wherever the
                // finger ends, not where it passed.
                report(directionOf(event.getX() - downX, event.getY() - downY), true);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // A cancel sends no final report, so the listener gets no isUp call for that
                // gesture.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void report(DragDirection direction, boolean isUp) {
        if (dragListener == null) {
            return;
        }
        String text = textOf(direction);
        // On lift, a side with no text falls back to the centre text, so a swipe towards an empty
        // edge enters the tap text; while moving, empty text is reported as it is.
        if (text.isEmpty() && isUp) {
            text = textOf(DragDirection.CENTER);
        }
        // The last argument is true only when firstMove is set and this is not the lift, which
        // means the down event's report.
        dragListener.onDrag(this, direction, text, isUp, firstMove && !isUp);
        if (!isUp) {
            firstMove = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        edgePaint.setColor(getCurrentTextColor());
        // Edge texts are dimmed to alpha 160 while no side is selected and drawn fully opaque when
        // one is.
        edgePaint.setAlpha(selectedDirection == DragDirection.CENTER ? 160 : 255);
        // Side texts are drawn at 55% of the main text size, and that size also serves as the
        // margin below.
        edgePaint.setTextSize(getTextSize() * 0.55f);
        float w = getWidth();
        float h = getHeight();
        float size = edgePaint.getTextSize();
        // With centre alignment x is each text's midpoint: the top baseline sits one text size
        // down and the bottom one a quarter size above the bottom edge, and the side texts sit one
        // size in from each side with their baseline a third of a size below the middle, so they
        // look vertically centred.
        canvas.drawText(textOf(DragDirection.UP), w / 2, size, edgePaint);
        canvas.drawText(textOf(DragDirection.DOWN), w / 2, h - size / 4, edgePaint);
        canvas.drawText(textOf(DragDirection.LEFT), size, h / 2 + size / 3, edgePaint);
        canvas.drawText(textOf(DragDirection.RIGHT), w - size, h / 2 + size / 3, edgePaint);
    }
}
