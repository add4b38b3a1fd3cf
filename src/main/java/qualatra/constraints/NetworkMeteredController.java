/*
 * Decides when Work that needs a metered network may run, fed by the network-state tracker
 * obtained through Trackers. isEligible selects WorkSpecs whose required type is METERED, and
 * isTrackerSatisfied returns true, meaning constrained, unless the network is connected and, from
 * API 26, also metered. Below API 26 the metered flag is ignored and a warning is logged each time
 * a state is evaluated.
 */
package qualatra.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;

/**
 * A specialized {@link ConstraintController} for managing constrained-state for Workers that
 * require a metered network.
 */
public class NetworkMeteredController extends ConstraintController<NetworkState> {

    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(
            Context context,
            TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean isEligible(WorkSpec workSpec) {
        // Matching is exact, so only a METERED requirement puts a WorkSpec under this controller.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public boolean isTrackerSatisfied(NetworkState state) {
        // Example on API 26 or later: connected and unmetered gives !(true && false) = true, so
        // the Work waits until the device is on a metered connection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !(state.isConnected() && state.isMetered());
        } else {
            // The base class evaluates the state on every change, listener swap and isConstrained
            // call, so on older releases this warning repeats for each of those evaluations.
            Logger.get().warning(TAG, "Metered network constraint is not supported before API 26, "
                    + "only checking for connected state.");
            return !state.isConnected();
        }
    }
}
