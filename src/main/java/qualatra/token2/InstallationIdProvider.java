/*
 * Asynchronous source of an installation ID and an AuthToken, both returned as Tasks.
 */
package qualatra.token2;

import com.google.android.gms.tasks.Task;

public interface InstallationIdProvider {
    Task<String> getId();

    Task<AuthToken> getToken(boolean z);
}
