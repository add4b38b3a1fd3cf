/*
 * Holds three string fields set to fixed encoded literals in the constructor and a certificate
 * field left null. Each method returns null and uses none of its arguments.
 */
package qualatra.certificatestubs;

import java.security.AccessControlException;
import java.security.cert.Certificate;
import java.text.CollationElementIterator;
import java.util.AbstractCollection;

public class CertificateStubs {
    private String encodedTagC;
    public String encodedTagD;
    public Certificate certificate;
    private String encodedTagB;

    /**
     * Assigns the three literal tags; no method here reads them.
     */
    public CertificateStubs() {
        this.encodedTagB = "X19fY0JfSFRlcG0=";
        this.encodedTagC = "X19fYlJGYmVQSUx0";
        this.encodedTagD = "X19fZVZ2cG5fQ0I=";
    }

    private UnsupportedOperationException createUnsupported() {
        return (UnsupportedOperationException) null;
    }

    public InterruptedException createInterrupted() {
        return (InterruptedException) null;
    }

    public strictfp AccessControlException checkAccess(Float priority, AbstractCollection abstractCollection, IndexOutOfBoundsException boundsException) {
        return (AccessControlException) null;
    }

    /**
     * Static, so it can be called without an instance; like the rest, it returns null.
     */
    public static CollationElementIterator createIterator() {
        return (CollationElementIterator) null;
    }

    public Character defaultChar() {
        return (Character) null;
    }
}
