package qualatra.graphics;

/**
 * Positions reported by a pointer or a line of text: a count, two coordinates and one value of
 * each per index.
 */
public interface TextMetrics {
    int getGlyphCount();

    float getX(int index);

    float getX();

    float getY();

    float getY(int index);

    int getPointerCount();
}
