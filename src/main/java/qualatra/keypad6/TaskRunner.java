/*
 * Keeps a runner's state: a worker thread, volatile matcher and dialog references, a collection, a
 * clock and a log stream, plus one static error slot that all instances share; each method returns
 * null.
 */
package qualatra.keypad6;

import qualatra.cache.RootListDialog;

import java.io.FileOutputStream;
import java.time.Clock;
import java.util.AbstractCollection;
import java.util.regex.Matcher;

final class TaskRunner {
     static NoClassDefFoundError cachedError;
     protected NoClassDefFoundError errorRef;
     /**
      * Volatile, so a reference written by one thread is seen by readers on other threads without
      * a lock.
      */
     volatile RootListDialog holder;
     volatile Matcher matcher;
     public AbstractCollection items;
     private Thread worker;
     private IncompatibleClassChangeError failure;

     transient FileOutputStream logStream;

     transient Clock clock;

    public TaskRunner() {}

    public String keyA = "X19fYVBFQ04=";
    protected String keyB = "X19fcmdLeWJfRlJPRHNR";       private UnsupportedOperationException resolveFault() {
        return null;
    }

    private ThreadDeath nextToken() {
        return null;
    }

    private NoSuchFieldError lookupIndex() {
        return null;
    }

    public UnknownError currentError() {
        return null;
    }
}
