package qualatra.editor4;

/**
 * Callbacks for cursor moves, blink ticks and show, hide and reset events. None returns a value.
 */
public interface CursorListener {
    void onCursorMoveLeft();
    void onCursorMoveRight();
    void onCursorBlinkTick();
    void onCursorShown();
    void onCursorHidden();
    void onCursorReset();
}
