/*
 * Decides when Work that needs a connected network may run, using the network-state tracker
 * obtained through Trackers. isEligible picks the WorkSpecs that require NetworkType.CONNECTED,
 * and the base class calls isTrackerSatisfied with each new NetworkState; a true result reports
 * those WorkSpecs as not meeting their constraint. From API 26 the network must also be validated,
 * not merely connected.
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
 * A specialized {@link ConstraintController} for Workers that require a connected network.
 */
public class NetworkConnectedController
        extends ConstraintController<NetworkState> {

    public NetworkConnectedController(
            Context context,
            TaskExecutor taskExecutor) {

        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean isEligible(WorkSpec workSpec) {
        // Only an exact CONNECTED requirement qualifies; specs asking for METERED, UNMETERED or
        // NOT_ROAMING are handled by their own controllers, even though those controllers read the
        // same kind of tracker.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public boolean isTrackerSatisfied(NetworkState state) {
        // Example: on API 26 or later, a state that is connected but not validated gives !(true &&
        // false) = true, so the Work stays constrained; on older releases the same state gives
        // false and the Work may run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !(state.isConnected() && state.isValidated());
        } else {
            return !state.isConnected();
        }
    }
}
