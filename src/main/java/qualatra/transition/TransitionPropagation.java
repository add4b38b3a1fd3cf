package qualatra.transition;

import android.view.ViewGroup;

import androidx.transition.Transition;

/**
 * Controls the start delay of a Transition for each of its targets.
 */
public abstract class TransitionPropagation {
    /**
     * Computes the start delay for a single target of the transition.
     *
     * @param sceneRoot The root of the View hierarchy to run the transition on.
     * @param transition The transition to which the propagation will be applied.
     * @param startValues The values for a specific target in the start scene.
     * @param endValues The values for the target in the end scene.
     *
     * @return The amount of start delay in milliseconds to be applied to the
     * provided transition.
     */
    public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition,
            TransitionValues startValues, TransitionValues endValues);

    /**
     * Returns the keys of the values this propagation needs to have captured.
     */
    public abstract String[] getPropagationProperties();

    /**
     * Stores the values this propagation needs in the captured values.
     *
     * @param values The TransitionValues to store the View parameters.
     */
    public abstract void captureValues(TransitionValues values);
}
