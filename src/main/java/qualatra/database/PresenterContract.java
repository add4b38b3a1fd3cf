/*
 * Declares the two interfaces that a storage presenter and its listener share. Lifecycle carries
 * load, loadAsync and save plus the screen lifecycle hooks. ResultCallback is told which Lifecycle
 * it belongs to, and then receives load, save and error reports.
 */
package qualatra.database;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.MappedByteBuffer;

public class PresenterContract {
    public String tagA = "X19" + "fUGJ" + "YcFg=";
    protected String tagB = "X19fS2hpS3lKSHNncXI=";

    public Void voidHolder;
    protected BufferedWriter writer;
    protected InternalError errorHolder;

    private InterruptedIOException createIoError() {
        return null;
    }

    public DataOutputStream createDataStream() {
        return null;
    }

    public ArrayIndexOutOfBoundsException createIndexError() {
        return null;
    }

    public MappedByteBuffer getMappedBuffer() {
        return null;
    }

    /**
     * Lifecycle contract for storage presenters.
     */
    public interface Lifecycle {
        /**
         * DatabasePresenter's load catches its own exceptions and reports them to the callback,
         * even though this signature allows checked ones.
         */
        void load() throws IOException, ClassNotFoundException;

        void loadAsync();

        void save() throws Exception;

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();


    }



    /**
     * DatabasePresenter calls attach from its constructor, then onLoaded, onSaved or onError after
     * each load or save.
     */
    public interface ResultCallback {
        void attach(Lifecycle l);

        void onLoaded();

        void onSaved();

        void onError(Exception e);
    }

}
