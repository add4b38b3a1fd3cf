/*
 * Five lifecycle states. allStates returns a new array on each call, in declaration order.
 */
package qualatra.Pl;

import java.io.Serializable;

public enum ThreadState implements Serializable {

    NEW,
    RUNNING,
    TERMINATED,
    STOPPED,
    KILLED;

    public static ThreadState[] allStates() {
        return new ThreadState[] {NEW, RUNNING, TERMINATED, STOPPED, KILLED};
    }
}
