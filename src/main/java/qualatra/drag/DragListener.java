package qualatra.drag;

import advanced.scientific.calculator.calc991.plus.view.dragbutton.DirectionDragButton;

/**
 * Reports a drag on a {@link DirectionDragButton}: while the finger moves (isUp false; isFirst for the first
 * report of a gesture) and when it lifts (isUp true) with the text of the direction reached.
 */
public interface DragListener {
    boolean onDrag(DirectionDragButton button, DragDirection direction, String text, boolean isUp, boolean isFirst);
}
