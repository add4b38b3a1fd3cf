package qualatra.editor4;

/**
 * Callbacks for cursor moves (left, right, up, down) and show and hide events. None returns a value.
 */
public interface CursorListener {
    void onCursorRight();
    void onCursorUp();
    void onCursorLeft();
    void onCursorShown();
    void onCursorHidden();
    void onCursorDown();
}
