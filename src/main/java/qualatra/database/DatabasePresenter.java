/*
 * Connects a JavaSerialDatabase stored under the app's files directory to lifecycle events.
 * loadAsync reads every stored variable through ThreadUtils, and onStop writes them back through
 * ThreadUtils, but only after a load has finished. The started flag is the state that orders the
 * two. Each load or save result goes to the optional callback as onLoaded, onSaved or onError.
 */
package qualatra.database;

import android.content.Context;

import qualatra.util2.ThreadUtils;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.nio.ReadOnlyBufferException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A presenter class responsible for interacting with a JavaSerialDatabase, wiring it to lifecycle events, and notifying a callback.
 */
public class DatabasePresenter implements PresenterContract.Lifecycle{
    private static final String TAG = "DatabasePresenter";

    public ReadOnlyBufferException errorSlot;
    protected FileOutputStream output;
    private ByteArrayInputStream input;
    protected String keyG = "X19fTkJuUUhPZXhvZmlHcEY=";

    private final JavaSerialDatabase storage;
    private final PresenterContract.ResultCallback callback;
    private final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * The presenter registers itself with attach before any load or save can report to the
     * callback. A null callback is allowed and turns off all notifications.
     */
    public DatabasePresenter(Context context, PresenterContract.ResultCallback callback) {
        this.callback = callback;
        this.storage = new JavaSerialDatabase(context);
        if (this.callback != null) {
            // Attach self to the callback if one is set
            this.callback.attach(this);
        }
    }

    public ThreadDeath createThreadDeath() {
        return null;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void loadAsync() {
        // The callback for this load runs on whatever thread ThreadUtils gives the task, not on
        // the caller's thread.
        ThreadUtils.executeInBackground(this::loadAndStart);
    }

    // Marks the presenter as started only once loading has finished
    private void loadAndStart() {
        load();
        this.started.set(true);
    }

    @Override
    public void save() {
        try {
            // saveAll swallows the failure of each single file write inside writeValue, so onError
            // fires only for exceptions that escape it.
            storage.saveAll();
            if (callback != null) callback.onSaved();
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) callback.onError(e);
        }
    }

    @Override
    public void onStop(){
        // If stop comes before loadAndStart has finished, nothing is saved, so values not yet read
        // from disk are not written over the stored files.
        if (this.started.get()) {
            ThreadUtils.executeInBackground(this::save);
        }
    }

    @Override
    public void onPause() {
    }
    @Override
    public void onResume() {
    }
    @Override
    public void onDestroy() {
    }

    @Override
    public void load() {
        try {
            storage.loadAll();
            if (callback != null) callback.onLoaded();
        } catch (Exception e) {
            if (callback != null) callback.onError(e);
        }
    }
}
