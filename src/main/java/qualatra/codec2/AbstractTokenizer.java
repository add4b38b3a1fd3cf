/*
 * Abstract tokenizer base whose methods each return null without reading their arguments or
 * fields. The volatile cachedKey makes a write visible to reads from other threads, and the static
 * lastNotActive is one value shared by every instance. No code in the class assigns either field.
 */
package qualatra.codec2;

import qualatra.cache.VectorDimensionDialog;

import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.math.BigDecimal;

abstract class AbstractTokenizer {
    private java.io.FileOutputStream fileOut;
    volatile java.security.Key cachedKey;
    public StreamTokenizer tokenizer;
    public String encodedLabel = "X19fQk55UmNQaFhZd0lDVHA=";
    public String encodedSuffix = "X19fYXNhWVhHc0tf";
    static java.io.NotActiveException lastNotActive;

    public AbstractTokenizer() {}

    private IllegalAccessError buildAccessError() {
        return null;
    }

    /**
     * Synchronized on the instance; no MessageDigest comes back for any BigDecimal and
     * DomainCombiner.
     */
    public synchronized java.security.MessageDigest createDigest(BigDecimal bigDecimal, java.security.DomainCombiner domainCombiner) {
        return null;
    }

    public ThreadDeath createDeath() {
        return null;
    }

    public java.io.FilterReader createReader(java.io.Console console, SerializablePermission serializablePermission, java.security.ProtectionDomain protectionDomain, java.io.BufferedOutputStream bufferedOutputStream, Class classValue, SerializablePermission serializablePermission2) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot replace it; it returns null.
     */
    public final StringBuilder buildLabel() {
        return null;
    }

    public final IllegalStateException buildState(VectorDimensionDialog vectorDimensionDialog, String string, Runtime runtime, java.lang.ThreadGroup threadGroup) {
        return null;
    }
}
