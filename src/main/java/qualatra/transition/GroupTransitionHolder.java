/*
 * Keeps the current holder for a scene root in that root's view tag under
 * transition_current_scene. runEndAction runs endAction only while this holder is still that tag.
 */
package qualatra.transition;

import android.view.ViewGroup;

import androidx.transition.R;

public class GroupTransitionHolder {

    public ViewGroup sceneRoot;
    public Runnable endAction;

    public static GroupTransitionHolder getCurrent(ViewGroup sceneRoot) {
        return (GroupTransitionHolder) sceneRoot.getTag(R.id.transition_current_scene);
    }

    public static void setCurrent(ViewGroup sceneRoot, GroupTransitionHolder holder) {
        sceneRoot.setTag(R.id.transition_current_scene, holder);
    }

    public void runEndAction() {
        // sceneRoot must be set before this call, because getCurrent reads its tag.
        GroupTransitionHolder groupTransitionHolder = getCurrent(sceneRoot);
        if (groupTransitionHolder == this && endAction != null) { // No new transition
            endAction.run();
        }
    }
}
