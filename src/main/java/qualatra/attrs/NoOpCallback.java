/*
 * Empty implementation of PrefDefaults.Listener with no overridden methods.
 */
package qualatra.attrs;

import qualatra.prefs.PrefDefaults;

public final class NoOpCallback implements PrefDefaults.Listener{}
