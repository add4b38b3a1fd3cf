package qualatra.graphics;

/**
 * A touch event, independent of the platform: its action, its pointer count, and the x and y of
 * the first pointer and of each pointer by index.
 */
public interface TextMetrics {
    int getAction();

    float getX(int index);

    float getX();

    float getY();

    float getY(int index);

    int getPointerCount();
}
