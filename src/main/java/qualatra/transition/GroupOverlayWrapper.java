/*
 * Adapts a ViewGroup's ViewGroupOverlay to the TransitionOverlay interface. The overlay is fetched
 * once in the constructor, and each add or remove call, for drawables or views, is passed to it
 * unchanged.
 */
package qualatra.transition;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public class GroupOverlayWrapper implements TransitionOverlay {

    public final ViewGroupOverlay overlay;

    public GroupOverlayWrapper(ViewGroup viewGroup) {
        overlay = viewGroup.getOverlay();
    }

    @Override
    public void addDrawable(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public void addView(View view) {
        overlay.add(view);
    }

    @Override
    public void removeView(View view) {
        overlay.remove(view);
    }
}
