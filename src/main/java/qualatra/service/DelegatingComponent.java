/*
 * Answers name, version and availability queries by forwarding each to the inherited binder field;
 * the constructor hands the ServiceBinder and listener to the superclass.
 */
package qualatra.service;

import qualatra.auth.IgniteServiceListener;

public class DelegatingComponent extends BaseDelegate {
    public DelegatingComponent(ServiceBinder activity,
                               IgniteServiceListener listener) {
        super(activity,listener);
    }

    @Override
    public String getName() {
        return binder.getName();
    }

    @Override
    public String getVersion() {
        return binder.getVersion();

    }

    @Override
    public boolean isAvailable() {
        return binder.isAvailable();
    }
}
