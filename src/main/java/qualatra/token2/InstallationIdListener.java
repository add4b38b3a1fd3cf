/*
 * Completes a pending installation ID task once an entry reaches a settled state. Exceptions are
 * ignored.
 */
package qualatra.token2;

import qualatra.persistence.InstallationEntry;

import com.google.android.gms.tasks.TaskCompletionSource;

public class InstallationIdListener implements InstallationStateListener {

    public final TaskCompletionSource<String> resultSource;

    public InstallationIdListener(TaskCompletionSource<String> taskCompletionSource) {
        this.resultSource = taskCompletionSource;
    }

    @Override
    public boolean onException(Exception exc) {
        // Exceptions leave the ID task pending.
        return false;
    }

    @Override
    public boolean onStateUpdate(InstallationEntry entry) {
        // Registered, unregistered and errored entries all yield the ID, and any other state
        // returns false. trySetResult ignores a task that is already complete.
        if (!entry.isUnregistered() && !entry.isRegistered() && !entry.isErrored()) {
            return false;
        }
        this.resultSource.trySetResult(entry.getInstallationId());
        return true;
    }
}
