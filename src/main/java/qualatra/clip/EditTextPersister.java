/*
 * Adapts a TextStateStore built around one EditText to the PreferenceSaver interface, so callers
 * can save, restore and persist that field's text state through SharedPreferences. The constructor
 * enables the store and sets its limit to 100 before any other call. Each interface method then
 * forwards to the store, with save and restore first asking isDirty and canRestore so the store is
 * only invoked when it reports something to do.
 */
package qualatra.clip;

import android.content.SharedPreferences;
import android.widget.EditText;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;

public class EditTextPersister implements PreferenceSaver {
    private static final int limit = 100;
    protected StringBuilder builder;
    public BufferedWriter writerRef;
    private BufferedOutputStream streamRef;
    public String encodedTag2 = "X19fZ0JFY3FBeUt5UWk=";
    private TextStateStore store;

    public EditTextPersister(EditText editText) {
        this.store = new TextStateStore(editText);
        this.store.enable();
        this.store.setLimit(100);
    }

    @Override
    public void save() {
        if (isDirty()) {
            this.store.save();
        }
    }

    @Override
    public void restore() {
        if (canRestore()) {
            this.store.restore();
        }
    }

    @Override
    public void loadFrom(SharedPreferences sharedPreferences) {
        // Passes the same empty-string second argument that saveTo passes, so loading and saving
        // address the store identically.
        this.store.loadFrom(sharedPreferences, "");
    }

    @Override
    public boolean isDirty() {
        return this.store.isDirty();
    }

    @Override
    public void reset() {
        this.store.reset();
    }

    @Override
    public void enable() {
        this.store.enable();
    }

    @Override
    public boolean canRestore() {
        return this.store.canRestore();
    }

    @Override
    public void saveTo(SharedPreferences sharedPreferences) {
        // The store writes into an editor owned by this method; apply() updates the in-memory
        // preferences at once but writes to disk in the background, so the file may not be updated
        // when saveTo returns.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        this.store.saveTo(edit, "");
        edit.apply();
    }
    /**
     * This and the three methods below return null on every call and touch no state.
     */
    public ClassCircularityError circularityError()  {
        return null;
    }

    public InternalError internalErrorFor()  {
        return null;
    }

    public RuntimeException runtimeError()  {
        return null;
    }

    public StrictMath mathRef()  {
        return null;
    }
}
