package qualatra.drag;

/**
 * Where a drag button was swiped: CENTER is a tap without a swipe.
 */
public enum DragDirection {
    CENTER,
    UP,
    DOWN,
    LEFT,
    RIGHT
}
