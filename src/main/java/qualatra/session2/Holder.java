/*
 * Final package-private holder of a public key, key pair, readers, collator and thread-local slot;
 * lookupSystem and missingFile each return null.
 */
package qualatra.session2;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.PipedReader;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.KeyPair;
import java.security.PublicKey;
import java.text.Collator;

final class Holder {
    private PublicKey publicKey;
    volatile DomainCombiner combiner;
    protected Closeable closeable;

    public Holder() {}

    private System lookupSystem() {
        return null;
    }

    private PipedReader pipedReader;
    transient KeyPair keyPair;
    public InputStreamReader reader;
    public FileNotFoundException missingFile() {
        return null;
    }

    volatile CodeSource sourceOrigin;
    private Collator collator;
    /**
     * A ThreadLocal gives each thread its own value behind this single field.
     */
    protected ThreadLocal threadSlot;
    volatile Comparable sortKey;
}
