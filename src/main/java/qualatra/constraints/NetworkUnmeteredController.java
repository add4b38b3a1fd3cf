/*
 * Decides when Work that needs an unmetered network may run, fed by the network-state tracker
 * obtained through Trackers. isEligible admits WorkSpecs requiring UNMETERED, plus
 * TEMPORARILY_UNMETERED from API 30. isTrackerSatisfied reports them constrained whenever the
 * network is disconnected or metered, with no API-level branch.
 */
package qualatra.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;

/**
 * A specialized {@link ConstraintController} for managing constrained-state for Workers that
 * require an unmetered network.
 */
public class NetworkUnmeteredController extends ConstraintController<NetworkState> {

    public NetworkUnmeteredController(
            Context context,
            TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean isEligible(WorkSpec workSpec) {
        boolean isAtLeastR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        // Since && binds tighter than ||, this reads UNMETERED || (isAtLeastR &&
        // TEMPORARILY_UNMETERED): below API 30 a TEMPORARILY_UNMETERED spec is not tracked here at
        // all, while UNMETERED is accepted on every level.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED
                || isAtLeastR && workSpec.constraints.getRequiredNetworkType()
                        == NetworkType.TEMPORARILY_UNMETERED;
    }

    /**
     * Example: connected and unmetered gives false || false = false, so the Work may run; a
     * metered connection returns true and keeps it constrained.
     */
    @Override
    public boolean isTrackerSatisfied(NetworkState state) {
        // A disconnected or metered network implies Work should be constrained.
        return !state.isConnected() || state.isMetered();
    }
}
