/*
 * Callback contract for selecting by int id, resetting, and supplying the View it works on.
 */
package qualatra.display3;

import android.view.View;

public interface ViewCallback {
    void onSelect(int id);

    void onReset();

    View getTarget();
}
