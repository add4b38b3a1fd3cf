/*
 * Marker interface: a kotlinx Job subtype that declares no members of its own.
 */
package qualatra.async;

import kotlinx.coroutines.Job;

public interface ChildJob extends Job {
}
