package qualatra.keypad;

import android.view.View;

/**
 * What the keyboard fragment asks of its keypad: bind every key of an inflated layout at once, or
 * bind the key with one view id.
 */
public interface KeypadHandler {
    void bindView(View view);

    void bindKey(View view, int id);
}
