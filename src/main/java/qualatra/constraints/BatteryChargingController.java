package qualatra.constraints;

import android.content.Context;

import qualatra.trackers.TrackerRegistry;
import qualatra.executor.TaskExecutor;
import qualatra.worktag.WorkSpec;

/**
 * A specialized {@link ConstraintController} for managing constrained-state for Workers that
 * require the device to be charging.
 */
public class BatteryChargingController extends ConstraintController<Boolean> {

    public BatteryChargingController(
            Context context,
            TaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).getBatteryChargingTracker());
    }

    @Override
    public boolean isEligible(WorkSpec workSpec) {
        return workSpec.constraints.isBatteryCharging();
    }

    /**
     * True means the Work stays constrained. For example, isCharging false returns true, and the
     * listener then gets onConstraintNotMet. A null argument would fail on unboxing.
     */
    @Override
    public boolean isTrackerSatisfied(Boolean isCharging) {
        // isCharging == false implies Work should be constrained.
        return !isCharging;
    }
}
