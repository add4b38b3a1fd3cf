package qualatra.constraints;

import android.content.Context;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;

/**
 * A specialized {@link ConstraintController} for managing constrained-state for Workers that
 * require the device to be charging.
 */
public class BatteryChargingController extends ConstraintController<Boolean> {

    public BatteryChargingController(
            Context context,
            TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getBatteryChargingTracker());
    }

    @Override
    public boolean isEligible(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging();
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
