/*
 * Completes a pending AuthToken task from installation updates. An exception fails the task, and a
 * registered entry whose token is not yet treated as expired fulfils it.
 */
package qualatra.token2;

import qualatra.persistence.InstallationEntry;

import com.google.android.gms.tasks.TaskCompletionSource;

public class AuthTokenListener implements InstallationStateListener {

    public final TaskCompletionSource<AuthToken> resultSource;
    public final TokenValidator utils;

    public AuthTokenListener(TokenValidator tokenValidator, TaskCompletionSource<AuthToken> taskCompletionSource) {
        this.utils = tokenValidator;
        this.resultSource = taskCompletionSource;
    }

    @Override
    public boolean onException(Exception exc) {
        this.resultSource.trySetException(exc);
        // Every exception is reported as handled once it is passed to the task.
        return true;
    }

    @Override
    public boolean onStateUpdate(InstallationEntry entry) {
        // Returns false without touching the task for unregistered entries and for tokens within
        // TokenValidator's one-hour buffer.
        if (!entry.isRegistered() || this.utils.isExpired(entry)) {
            return false;
        }
        // Copies the token, its lifetime in seconds and its creation time from the entry.
        this.resultSource.setResult(AuthToken.builder().setToken(entry.getAuthToken()).setExpiresIn(entry.getExpiresInSecs()).setCreationTime(entry.getTokenCreationTime()).build());
        return true;
    }
}
