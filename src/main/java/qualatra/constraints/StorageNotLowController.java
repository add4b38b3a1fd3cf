package qualatra.constraints;

import android.content.Context;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;

/**
 * A specialized {@link ConstraintController} for managing constrained-state for Workers that
 * require the storage not to be low.
 */
public class StorageNotLowController extends ConstraintController<Boolean> {

    public StorageNotLowController(
            Context context,
            TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getStorageNotLowTracker());
    }

    @Override
    public boolean isEligible(WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow();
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
