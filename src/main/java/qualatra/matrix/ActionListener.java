/*
 * Callbacks for matrix grid actions: clearing, backspace, enter and four-way movement.
 */
package qualatra.matrix;

public interface ActionListener {
    void onClearAll();

    void onBackspace();

    void onEnter();

    void onMoveLeft();

    void onMoveRight();

    void onMoveDown();

    void onMoveUp();
}
