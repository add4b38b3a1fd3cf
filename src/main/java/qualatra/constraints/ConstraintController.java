package qualatra.constraints;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * An Object responsible for applying constraints.
 *
 * @param <T> The type of data analyzed by a {@link ConstraintTracker}.
 */
public abstract class ConstraintController<T> implements ConstraintListener<T> {

    /**
     * Null until the tracker delivers a first value. While it is null, notifyListener reports not
     * met and isConstrained returns false.
     */
    public T value;

    public ConstraintListener listener;

    /**
     * The listener receives this live list, not a copy. A listener that keeps it will see it
     * cleared by the next replaceWorkSpecs or reset.
     */
    public final List<String> workSpecIds = new ArrayList<>();

    public ConstraintTracker<T> tracker;

    public ConstraintController(ConstraintTracker<T> newTracker) {
        tracker = newTracker;
    }

    @Override
    public void onConstraintChanged(T newValue) {
        // Stored before notifying so that isConstrained agrees with what the listener is told.
        value = newValue;
        notifyListener(listener, value);
    }

    /**
     * @return true if the {@link WorkSpec} requires the constraint handled by this controller.
     */
    public abstract boolean isEligible(WorkSpec workSpec);

    /**
     * @return true if the tracked value leaves Work constrained.
     */
    public abstract boolean isTrackerSatisfied(T value);

    /**
     * @return true if the specified {@link WorkSpec} is constrained.
     */
    public boolean isConstrained(String workSpecId) {
        return value != null && isTrackerSatisfied(value) && workSpecIds.contains(workSpecId);
    }

    /**
     * Filters an {@link Iterable} of {@link WorkSpec}s and replaces tracked {@link WorkSpec}s with
     * the contents of the {@link Iterable}
     *
     * @param workSpecs The list of {@link WorkSpec}s
     */
    public void replaceWorkSpecs(Iterable<WorkSpec> workSpecs) {
        // Cleared first so that ids no longer passed in, or no longer eligible, drop out.
        workSpecIds.clear();
        for (WorkSpec workSpec: workSpecs) {
            if (isEligible(workSpec)) {
                workSpecIds.add(workSpec.id);
            }
        }

        // With no eligible ids the tracker listener is removed, so an empty list also means this
        // controller is not registered.
        if (workSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }

        // Send an immediate response with the current state.
        notifyListener(listener, value);
    }

    /**
     * Stops tracking the specified {@link WorkSpec}s.
     */
    public void reset() {
        if (!workSpecIds.isEmpty()) {
            workSpecIds.clear();
            tracker.removeListener(this);
        }
    }

    /**
     * Replaces the current {@link ConstraintListener}.
     *
     * @param newListener The new {@link ConstraintListener}.
     */
    public void setListener(ConstraintListener newListener) {
        // Compared by reference, so setting the same listener again sends no notification.
        if (listener != newListener) {
            listener = newListener;
            notifyListener(listener, value);
        }
    }

    /**
     * Notifies the specified {@link ConstraintListener} with the list of
     * constrained {@link WorkSpec} ids.
     */
    public final void notifyListener(ConstraintListener listener, T value) {
        // Without ids or a listener there is nothing to report, so a controller with no eligible
        // specs never calls back.
        if (workSpecIds.isEmpty() || listener == null) {
            return;
        }

        if (value == null || isTrackerSatisfied(value)) {
            listener.onConstraintNotMet(workSpecIds);
        } else {
            listener.onConstraintMet(workSpecIds);
        }
    }

    /**
     * A listener for when a {@link WorkSpec} satisfies its constraints.
     */
    public interface ConstraintListener {

        /**
         * Called when the specified {@link WorkSpec}s meet their constraints.
         *
         * @param workSpecIds The list of {@link WorkSpec} ids that meet their constraints.
         */
        void onConstraintMet(List<String> workSpecIds);

        /**
         * Called when the specified {@link WorkSpec}s don't meet their constraints.
         *
         * @param workSpecIds The list of {@link WorkSpec} ids that don't meet their constraints.
         */
        void onConstraintNotMet(List<String> workSpecIds);
    }
}
