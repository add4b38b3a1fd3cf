package qualatra.render;

import qualatra.graphics.MutablePaint;
import qualatra.graphics.Paint2;
import qualatra.graphics.ProcessLauncher;

/**
 * Creates and caches {@link Paint2} objects.
 *
 */
public interface PaintFactory {

    /**
     * Attaches a process launcher to all base paints
     *
     * @param ipe the process launcher
     */
    void attach(ProcessLauncher ipe);

    /**
     * Returns the extent of the bounds of the given paint.
     *
     * @param text the paint
     * @return the extent
     */
    int measureWidth(MutablePaint text);

    /**
     * Returns the base text paint
     *
     * @return the base text paint
     */
    MutablePaint getTemplate();

    /**
     * Clear all the cached elements.
     */
    void clear();

    /**
     * Returns the stroke paint with the width for the given index
     *
     * @param cindex the size index
     * @return a stroke
     */
    Paint2 getStrokePaint(int cindex);

    /**
     * Returns a text paint
     *
     * @param cindex the text size
     * @param line   the kind of element to render
     * @return a text paint
     */
    MutablePaint getTextPaint(int cindex, MathContext2.ElementKind line);

    /**
     * Calculates the text size for the given index
     *
     * @param expandedText the size index
     * @return the text size
     */
    int getTextWidth(int expandedText);

    /**
     * Returns a text paint using the error paint's color
     *
     * @param cindex the text size
     * @param kind   the kind of element to render
     * @return a paint
     */
    MutablePaint getLabelPaint(int cindex, MathContext2.ElementKind kind);

    /**
     * Returns the extent of the bounds of the base text paint
     *
     * @return the height
     */
    int getHeight();

    /**
     * Calculates the metric for the given index, never below the minimum
     *
     * @param key   the metric key
     * @param delta the index
     * @return the metric value
     */
    int measureText(MathContext2.MetricKey key, int delta);

    /**
     * Computes the bounds, caching the result
     *
     * @param MutablePaint the paint to measure.
     * @return bounds
     */
    Paint2.Bounds getBounds(MutablePaint MutablePaint);

    /**
     * Returns a paint for the element
     *
     * @param kind the kind of element to render
     * @return a paint
     */
    Paint2 getPaint(MathContext2.ElementKind kind);

    /**
     * Reset the state of the factory
     */
    void reset();

    /**
     * Replaces the paints
     *
     * @param normal the base text paint
     * @param error  the error paint
     * @param label  the label paint
     * @param st     the stroke paint
     */
    void setPaints(MutablePaint normal, MutablePaint error, Paint2 label, MutablePaint st);

}
