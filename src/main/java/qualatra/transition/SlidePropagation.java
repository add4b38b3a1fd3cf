/*
 * Computes a start delay for each view in a slide-style visibility transition. getStartDelay finds
 * the view's position and the scene root's on-screen bounds. calculateDistance then measures how
 * far the view lies along slideEdge, plus its offset across that edge from the epicenter, and the
 * transition duration is scaled by that distance over getViewportSize. Appearing views get
 * positive delays and all other views negative ones.
 */
package qualatra.transition;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

import androidx.core.view.ViewCompat;

/**
 * Delays each target by its distance from the epicenter, measured along the slide edge.
 */
public class SlidePropagation extends VisibilityPropagation {

    // Ratio of duration/distance.
    public float propagationSpeed = 3.0f;

    // Edge used to measure the slide distance.
    public int slideEdge = Gravity.BOTTOM;

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition,
            TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            // Nothing captured, so there is no delay.
            return 0;
        }
        final Rect epicenter = transition.getEpicenter();
        TransitionValues directionValues;
        // direction stays -1 for any view not treated as appearing, which makes its delay
        // negative; its position is then read from the start values.
        int direction = -1;
        if (endValues != null && getViewVisibility(startValues) != View.VISIBLE) {
            // appearing
            direction = 1;
            directionValues = endValues;
        } else {
            directionValues = startValues;
        }
        final int viewPosX = getViewX(directionValues);
        final int viewPosY = getViewY(directionValues);
        final int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // The root's bounds include its current translation, rounded to whole pixels.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();
        final int epiX;
        final int epiY;
        if (epicenter != null) {
            epiX = epicenter.centerX();
            epiY = epicenter.centerY();
        } else {
            // Without an epicenter, the center of the bounds is used; for example, bounds 0..1080
            // by 0..1920 give (540, 960).
            epiX = (left + right) / 2;
            epiY = (top + bottom) / 2;
        }
        // Example: a distance of 500 with a 1000-pixel viewport gives a fraction of 0.5.
        float distanceFraction = (float)calculateDistance(sceneRoot, viewPosX, viewPosY, epiX,
                epiY, left, top, right, bottom) / getViewportSize(sceneRoot);
        long duration = transition.getDuration();
        // A negative duration is replaced by 300 before scaling, so the delay still grows with
        // distance.
        if (duration < 0) {
            duration = 300;
        }
        // Example: duration 300, direction 1, propagationSpeed 3 and fraction 0.5 give 300 / 3 *
        // 0.5 = 50 ms; a disappearing view would get -50.
        return Math.round(duration * direction / propagationSpeed * distanceFraction);
    }

    /**
     * Sets the edge to use for calculating the distance that Views slide.
     * {@link Gravity#START} and {@link Gravity#END} are resolved against the
     * layout direction of the scene root.
     *
     * @param slideEdge The edge to use to determine the distance.
     */
    public void setSlideEdge(int slideEdge) {
        this.slideEdge = slideEdge;
    }

    /**
     * Example for BOTTOM with top 0: a view at (300, 400) and an epicenter x of 200 give 400 +
     * |200 - 300| = 500.
     */
    public final int calculateDistance(View view, int viewX, int viewY, int epiX, int epiY, int left,
            int top, int right, int bottom) {
        int slideEdge = this.slideEdge;
        // Resolve relative edges against the layout direction.
        if (slideEdge == Gravity.START) {
            if (ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL) {
                slideEdge = Gravity.RIGHT;
            } else {
                slideEdge = Gravity.LEFT;
            }
        } else if (slideEdge == Gravity.END) {
            if (ViewCompat.getLayoutDirection(view) != View.LAYOUT_DIRECTION_RTL) {
                slideEdge = Gravity.RIGHT;
            } else {
                slideEdge = Gravity.LEFT;
            }
        }
        int distance;
        switch (slideEdge) {
            case Gravity.LEFT:
                distance = right - viewX + Math.abs(epiY - viewY);
                break;
            case Gravity.TOP:
                distance = bottom - viewY + Math.abs(epiX - viewX);
                break;
            case Gravity.RIGHT:
                distance = viewX - left + Math.abs(epiY - viewY);
                break;
            case Gravity.BOTTOM:
                distance = viewY - top + Math.abs(epiX - viewX);
                break;
            // Any edge other than the four resolved sides gives a distance of 0, and therefore a
            // zero delay.
            default:
                distance = 0;
                break;
        }
        return distance;
    }

    /**
     * Uses the stored slideEdge without resolving layout direction; START and END still count as
     * horizontal, so they measure against the width.
     */
    public final int getViewportSize(ViewGroup sceneRoot) {
        final int viewportSize;
        switch (slideEdge) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
            case Gravity.START:
            case Gravity.END:
                viewportSize = sceneRoot.getWidth();
                break;
            default:
                viewportSize = sceneRoot.getHeight();
                break;
        }
        return viewportSize;
    }
}
