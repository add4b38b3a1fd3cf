package qualatra.constraints;

import android.content.Context;

import qualatra.trackers.TrackerRegistry;
import qualatra.executor.TaskExecutor;
import qualatra.worktag.WorkSpec;

/**
 * A specialized {@link ConstraintController} for managing constrained-state for Workers that
 * require the storage not to be low.
 */
public class StorageNotLowController extends ConstraintController<Boolean> {

    public StorageNotLowController(
            Context context,
            TaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).getStorageNotLowTracker());
    }

    @Override
    public boolean isEligible(WorkSpec workSpec) {
        return workSpec.constraints.isStorageNotLow();
    }

    /**
     * Returns true, meaning constrained, when storage is low. For example, false yields true. A
     * null argument would fail on unboxing, so callers check first.
     */
    @Override
    public boolean isTrackerSatisfied(Boolean isStorageNotLow) {
        // isStorageNotLow == false implies Work should be constrained.
        return !isStorageNotLow;
    }
}
