package qualatra.listener;

/**
 * Told each time a scroll view scrolls: the new and the previous scroll position.
 */
public interface ScrollChangeListener {
    void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
