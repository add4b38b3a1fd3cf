package qualatra.value;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Supplies a value for each frame; by default the static value it was given.
 */
public class ValueCallback<T> {
    public final LottieFrameInfo<T> animator = new LottieFrameInfo<>();
    public T value = null;
    public BaseKeyframeAnimation<?, ?> animation;

    public ValueCallback() {
        // nothing to do.
    }

    /**
     * Returned for every frame unless getValue is overridden.
     */
    public ValueCallback(T staticValue) {
        this.value = staticValue;
    }

    /**
     * Returns the value for the given frame info.
     */
    public T getValue(LottieFrameInfo<T> frameInfo) {
        // Ignores the frame info. The result is null when the no-argument constructor was used and
        // value was never set.
        return value;
    }

    /**
     * Final, so subclasses customize only through getValue. The shared animator is updated with
     * these frame values before getValue sees them.
     */
    public final T interpolate(float startFrame, float endFrame, T startValue,
                               T endValue, float linearKeyframeProgress, float keyframeProgress,
                               float progress) {
        return getValue(
                animator.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
                        keyframeProgress, progress)
        );
    }

    public final void setAnimation(BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
