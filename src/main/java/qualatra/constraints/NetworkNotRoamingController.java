/*
 * Decides when Work that needs a non-roaming network may run, fed by the network-state tracker
 * obtained through Trackers. isEligible keeps WorkSpecs whose required type is NOT_ROAMING, and
 * isTrackerSatisfied reports them constrained while the device is disconnected or roaming. Unlike
 * the metered and connected controllers, the check is the same on every API level.
 */
package qualatra.constraints;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;

/**
 * A specialized {@link ConstraintController} for managing constrained-state for Workers that
 * require a network that is not roaming.
 */
public class NetworkNotRoamingController extends ConstraintController<NetworkState> {

    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(
            Context context,
            TaskExecutor taskExecutor) {

        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean isEligible(WorkSpec workSpec) {
        // Exact match on NOT_ROAMING, so WorkSpecs needing any other network type are left to
        // other controllers.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isTrackerSatisfied(NetworkState state) {
        // Example: connected but roaming gives false || true = true, so the Work is held;
        // connected and not roaming gives false || false = false, so it may run.
        return !state.isConnected() || !state.isNotRoaming();
    }
}
