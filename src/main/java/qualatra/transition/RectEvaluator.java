package qualatra.transition;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent rectangles. A rectangle is represented by an
 * android.graphics.Rect object and the interpolation is performed based on
 * the left, top, right and bottom coordinates of the rectangle individually.
 */
public class RectEvaluator implements TypeEvaluator<Rect> {
    /**
     * When null, a new Rect is returned on every evaluate call. When non-null,
     * mRect will be modified and returned on every evaluate.
     */
    public Rect mRect;

    /**
     * Construct a RectEvaluator that returns a new Rect on every evaluate call.
     */
    public RectEvaluator() {
    }

    /**
     * Constructs a RectEvaluator that modifies and returns <code>reuseRect</code>
     * in {@link #evaluate(float, Rect, Rect)} calls.
     * The value returned from {@link #evaluate(float, Rect, Rect)} should not be
     * cached because it will change over time as the object is reused on each
     * call.
     *
     * @param reuseRect A Rect to be modified and returned by evaluate.
     */
    public RectEvaluator(Rect reuseRect) {
        mRect = reuseRect;
    }

    /**
     * Each edge is interpolated on its own, and the int cast truncates toward zero. For example, a
     * start left of 0, an end left of 10 and a fraction of 0.55 give 0 + (int) 5.5 = 5. Fractions
     * outside 0..1 extrapolate past the end rects.
     */
    @Override
    public Rect evaluate(float fraction, Rect startRect, Rect endRect) {
        int left = startRect.left + (int) ((endRect.left - startRect.left) * fraction);
        int top = startRect.top + (int) ((endRect.top - startRect.top) * fraction);
        int right = startRect.right + (int) ((endRect.right - startRect.right) * fraction);
        int bottom = startRect.bottom + (int) ((endRect.bottom - startRect.bottom) * fraction);
        // With a shared mRect, every call overwrites the Rect returned by the previous call.
        if (mRect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            mRect.set(left, top, right, bottom);
            return mRect;
        }
    }
}
