/*
 * Holds one animation segment: its start and end values, the interpolators that shape it, and its
 * frame range. The frame range is turned into fractions of the whole composition's progress, and
 * containsProgress compares an overall progress against both fractions to pick this segment. The
 * typed getters unbox the generic values once and keep them in primitive fields that start at
 * marker values. A keyframe built from a single value has no composition and spans progress 0 to
 * 1.
 */
package qualatra.value;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * Data class for keyframe. Contains start value, end value, and interpolator if applicable.
 */
public class Keyframe<T> {
    public final LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator yInterpolator;
    public final Interpolator xInterpolator;
    public final float startFrame;
    /**
     * Nullable and mutable. A null end frame makes getEndProgress report 1.
     */
    public Float endFrame;

    // Progress values are computed lazily; Float.MIN_VALUE marks "not yet computed".
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF startValuePoint = null;
    public PointF endValuePoint = null;

    /**
     * This number marks the float caches as not yet filled. getStartValueFloat and
     * getEndValueFloat replace it on their first call.
     */
    public float startValueFloat = -3.9876458E06F;
    public float endValueFloat = -3.9876458E06F;

    /**
     * This number marks the int caches as unfilled in the same way, for the int getters.
     */
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.yInterpolator = null;
        this.xInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Sets only the separate y and x interpolators and leaves the shared one null.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator yInterpolator, Interpolator xInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.yInterpolator = yInterpolator;
        this.xInterpolator = xInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, Interpolator yInterpolator,
                    Interpolator xInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.yInterpolator = yInterpolator;
        this.xInterpolator = xInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Without a composition the progress getters return 0 and 1, so containsProgress holds for any
     * progress in [0, 1). No interpolator is set, so isStatic is true.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.yInterpolator = null;
        this.xInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Half-open range: with start 0.25 and end 0.5, progress 0.25 is contained, while 0.5 falls to
     * the next keyframe.
     */
    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * Adds this keyframe's share of the composition to its start progress. For a composition from
     * frame 0 lasting 100 frames and a keyframe at frames 25 to 50, endProgress is 0.25 + 25/100 =
     * 0.5.
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (this.endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                final float durationFrames = endFrame - startFrame;
                final float durationProgress = durationFrames / composition.getDurationFrames();
                endProgress = getStartProgress() + durationProgress;
            }
        }
        return endProgress;
    }

    public float getEndValueFloat() {
        if (endValueFloat == -3.9876458E06F) {
            // Unboxes endValue. If it is not a Float this throws ClassCastException, and if it is
            // null it throws NullPointerException.
            endValueFloat = (Float) this.endValue;
        }

        return endValueFloat;
    }

    public int getEndValueInt() {
        if (endValueInt == 784923401) {
            endValueInt = (Integer) this.endValue;
        }

        return endValueInt;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else if (startProgress == Float.MIN_VALUE) {
            // Offset from the composition's first frame divided by its length. Start frame 25, in
            // a composition starting at 0 with 100 frames, gives 0.25.
            startProgress =
                    (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getStartValueFloat() {
        if (startValueFloat == -3.9876458E06F) {
            startValueFloat = (Float) this.startValue;
        }

        return startValueFloat;
    }

    public int getStartValueInt() {
        if (startValueInt == 784923401) {
            startValueInt = (Integer) this.startValue;
        }

        return startValueInt;
    }

    /**
     * @return true if this keyframe has no interpolator.
     */
    public boolean isStatic() {
        // A keyframe made with only the y and x interpolators still counts as non-static, because
        // both are checked too.
        return interpolator == null && yInterpolator == null && xInterpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
