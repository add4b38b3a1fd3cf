/*
 * Runnable that holds a component name and binder token captured when the connection is made and,
 * when run, forwards them to the owner's ServiceBinder through onConnected.
 */
package qualatra.service;

import android.content.ComponentName;
import android.os.IBinder;

public class ServiceConnectedTask implements Runnable {
    public final IBinder binder;
    public final ComponentName componentName;
    public final IgniteService owner;

    public ServiceConnectedTask(IgniteService igniteService, ComponentName name, IBinder binder) {
        this.owner = igniteService;
        this.componentName = name;
        this.binder = binder;
    }

    @Override
    public void run() {
        IgniteService igniteService = this.owner;
        ComponentName name = this.componentName;
        IBinder serviceBinderToken = this.binder;
        // The binder is read when the task runs, not when it is built; if the owner has none by
        // then, the event is dropped.
        ServiceBinder serviceBinder = igniteService.serviceBinder;
        if (serviceBinder != null) {
            serviceBinder.onConnected(name, serviceBinderToken);
        }
    }
}
