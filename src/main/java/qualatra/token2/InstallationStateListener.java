/*
 * Callbacks for installation errors and entry updates, each answering with a boolean.
 */
package qualatra.token2;

import qualatra.persistence.InstallationEntry;

public interface InstallationStateListener {
    boolean onException(Exception exc);

    boolean onStateUpdate(InstallationEntry entry);
}
