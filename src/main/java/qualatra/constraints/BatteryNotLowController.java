package qualatra.constraints;

import android.content.Context;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;

/**
 * A {@link ConstraintController} for Workers that require the battery not to be low.
 */
public class BatteryNotLowController extends ConstraintController<Boolean> {

    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getBatteryNotLowTracker());
    }

    @Override
    public boolean isEligible(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    /**
     * Returns true, meaning constrained, when the battery is low. A null argument would fail on
     * unboxing, so callers check for null before calling.
     */
    @Override
    public boolean isTrackerSatisfied(Boolean isBatteryNotLow) {
        // isBatteryNotLow == false implies Work should be constrained.
        return !isBatteryNotLow;
    }
}
