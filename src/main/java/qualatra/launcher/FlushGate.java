/*
 * Holds a list and a flushable reference, and offers index, queue, time, digest and process
 * methods that each return null without reading their arguments. Nothing is shared between calls
 * except the two fields, which these methods never touch.
 */
package qualatra.launcher;

import qualatra.dialogs.NumberFormatDialog;

import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.security.DigestOutputStream;
import java.security.Key;
import java.security.Policy;
import java.security.Principal;
import java.time.LocalTime;
import java.util.AbstractCollection;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.HashMap;

final class FlushGate {
    /**
     * Raw list with no element type; it is null until assigned, so adding to it first would throw.
     */
    private ArrayList items;
    /**
     * Volatile, so a flusher set by one thread becomes visible to others without locking.
     */
    volatile Flushable flusher;

    public FlushGate() {
    }

    private HashMap buildIndex(LineNumberReader reader, CharSequence source, Policy consumer) {
        return null;
    }

    public strictfp LocalTime currentTime() {
        return null;
    }

    /**
     * Static, and always null, so it never reports an actual earlier error.
     */
    public static Throwable lastError() {
        return null;
    }

    public final AbstractQueue createQueue(Key collector, AbstractCollection source, ObjectInput converter) {
        return null;
    }

    public strictfp DigestOutputStream openDigest() {
        return null;
    }

    public Iterable collectEntries(Principal selector, StringBuffer key) {
        return null;
    }

    /**
     * Synchronized on the instance; the dialog argument is ignored and null comes back.
     */
    public synchronized NumberFormatException toException(NumberFormatDialog collector) {
        return null;
    }

    /**
     * Returns null rather than starting anything, so a caller waiting on the result would throw.
     */
    public Process startProcess(ObjectInputValidation feed) {
        return null;
    }
}
