package qualatra.drag;

import java.util.HashMap;

/**
 * Builds the text map of a drag button: the text shown in the middle (a tap) and the texts of the four swipe
 * directions.
 */
public final class DirectionTextMaps {

    private DirectionTextMaps() {
    }

    public static HashMap<DragDirection, String> of(String center, String up, String down, String left, String right) {
        HashMap<DragDirection, String> map = new HashMap<>();
        map.put(DragDirection.CENTER, center);
        map.put(DragDirection.UP, up);
        map.put(DragDirection.DOWN, down);
        map.put(DragDirection.LEFT, left);
        map.put(DragDirection.RIGHT, right);
        return map;
    }
}
