package qualatra.ui;

/**
 * Told when a display view's visibility changes; the argument is View.VISIBLE, INVISIBLE or GONE.
 */
public interface VisibilityListener {
    void onVisibilityChanged(int visibility);
}
