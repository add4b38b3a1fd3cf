package qualatra.foreground;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Turns the start and stop of a lifecycle (the app process, once lifecycleObserver is added to
 * it) into foreground and background calls.
 */
public abstract class BaseDialogHandler {

    protected final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(LifecycleOwner owner) {
            onAppForegrounded();
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            onAppBackgrounded();
        }
    };

    public abstract void onAppForegrounded();

    public abstract void onAppBackgrounded();
}
