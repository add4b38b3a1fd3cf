package qualatra.dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows a dialog on behalf of a host screen and closes it with the host: observer, once a
 * subclass adds it to the host's lifecycle, calls dismissIfPending when the host stops and
 * dismiss when it is destroyed.
 */
public abstract class BaseDialogHandler {

    protected final LifecycleObserver observer = new DefaultLifecycleObserver() {
        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            dismissIfPending();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            dismiss();
        }
    };

    public abstract void dismiss();

    public abstract void dismissIfPending();
}
