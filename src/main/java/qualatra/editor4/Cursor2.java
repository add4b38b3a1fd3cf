/*
 * Mutable cursor model holding a position (x, y), a size (height, width), a visibility flag and
 * blink settings. Each constructor and setter only stores values, and no range is checked, so
 * negative or zero sizes are kept as given. Visibility and blinking are plain flags for a renderer
 * to read.
 */
package qualatra.editor4;

public class Cursor2 {
    private int x;
    private int y;
    private int height;
    /**
     * Stays 0 unless the four-argument constructor or setWidth supplies a width.
     */
    private int width = 0;

    private boolean visible = true;

    /**
     * Default blink period; the unit is not fixed here and no bound is enforced.
     */
    private int blinkInterval = 1000;
    private boolean blinking = true;
    protected String marker = "X19fSXlhR1NIc2NWbnE=";

    /**
     * Delegates with width 0, so Cursor2(3, 4, 20) gives x=3, y=4, height=20, width=0.
     */
    public Cursor2(int x, int y, int height) {
        this(x, y, height, 0);
    }

    public Cursor2(int x, int y, int height, int width) {
        this.x = x;
        this.y = y;
        this.height = height;
        this.width = width;
    }

    /**
     * Leaves x, y and height at 0 and keeps the field defaults: width 0, visible and blinking
     * true, interval 1000.
     */
    public Cursor2() {
    }

    public int getBlinkInterval() {
        return blinkInterval;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean isBlinking() {
        return blinking;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setBlinking(boolean blinking) {
        this.blinking = blinking;
    }

    public void setBlinkInterval(int blinkInterval) {
        this.blinkInterval = blinkInterval;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setX(int x) {
        this.x = x;
    }

    /**
     * Sets both coordinates in one call, which avoids a reader seeing a new x paired with an old y
     * through separate setters on this thread.
     */
    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setY(int y) {
        this.y = y;
    }

    /**
     * Flips the flag, so two calls restore the original state.
     */
    public void toggleVisible() {
        visible = !visible;
    }

    @Override
    public String toString() {
        // Prints only x, y and height; width, visibility and blink state are left out.
        return "Cursor{" +
                "x=" + x +
                ", y=" + y +
                ", height=" + height +
                '}';
    }
}
