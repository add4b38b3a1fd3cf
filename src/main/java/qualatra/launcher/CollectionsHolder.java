/*
 * Keeps a thread group, a key-pair engine and a collections reference, and offers factories for
 * readers, streams and filters that each return null. No method reads the fields or its arguments,
 * so results do not depend on call order.
 */
package qualatra.launcher;

import java.io.CharArrayReader;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.Flushable;
import java.nio.BufferOverflowException;
import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;
import java.text.Collator;
import java.time.Duration;
import java.util.Collections;

final class CollectionsHolder {
    protected ThreadGroup laneGroup;
    protected KeyPairGeneratorSpi keyPairSpi;

    public CollectionsHolder() {
    }

    private Math calculate() {
        return null;
    }

    private BufferOverflowException overflowError() {
        return null;
    }

    /**
     * Synchronized on the instance, so it waits for any other synchronized call on the same object
     * before returning null.
     */
    public synchronized FilenameFilter createFilter(Duration controller, KeyException flow, CharArrayReader messages, Flushable handlers, Collator converted) {
        return null;
    }

    /**
     * Public field declared between methods; it is null until assigned from outside.
     */
    public Collections collections;
    public FileInputStream openInput() {
        return null;
    }

    public CharArrayReader openReader() {
        return null;
    }
}
