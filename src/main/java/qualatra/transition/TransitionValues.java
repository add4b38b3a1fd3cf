/*
 * Holds one view, its captured property values keyed by name, and the transitions that target it.
 * Equality and hashing use only the view's identity and the map's contents.
 */
package qualatra.transition;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class encapsulates the property values for a single View.
 */
public class TransitionValues {

    /**
     * The View with these values
     */
    public View view;

    /**
     * The set of captured values, keyed by property name.
     */
    public final Map<String, Object> values = new HashMap<String, Object>();

    /**
     * Left out of equals and hashCode, so two instances that differ only in this list compare
     * equal.
     */
    public final ArrayList<Transition> mTargetedTransitions = new ArrayList<Transition>();

    @Override
    public boolean equals(Object o) {
        if (o instanceof TransitionValues) {
            TransitionValues t = (TransitionValues) o;
            return view == t.view && values.equals(t.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Needs a non-null view. The deprecated no-argument constructor leaves view null, and
        // toString also calls this method.
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }

    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(View view) {
        this.view = view;
    }

}
