/*
 * Looks up an Android View by a string id, and implementations may throw any exception.
 */
package qualatra.view;

import android.view.View;

public interface ViewFinder {
    public View findView(String id) throws Exception;
}
