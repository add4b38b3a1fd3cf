package qualatra.transition;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * An overlay over a view group that drawables and views can be added to and removed from while a
 * transition runs.
 */
public interface TransitionOverlay {

    void addDrawable(Drawable drawable);

    void removeDrawable(Drawable drawable);

    void addView(View view);

    void removeView(View view);
}
