/*
 * Final holder class with label and alias string fields set at construction and several reference
 * fields left null. Its four methods each return null without reading any field or parameter, so
 * they share no state and need no call order.
 */
package qualatra.v5;

import java.nio.Buffer;
import java.nio.CharBuffer;
import java.security.DigestOutputStream;
import java.security.SecureClassLoader;
import java.security.cert.Certificate;
import java.util.AbstractCollection;

final class CertificateHolder {
    protected String label = "X19fRllXc1RUaw==";
    private Buffer buffer;
    protected Certificate certificate;
    public ClassNotFoundException notFound;
    protected SecureClassLoader loader;
    transient AbstractCollection collection;
    protected String alias = "X19fQUNFbFlmc05Ja0c=";
    transient DigestOutputStream digestStream;
    volatile Short shortValue;

    public CertificateHolder() {}

    private StringBuffer buildStringBuffer(){
        return null;
    }

    /**
     * Takes this instance's lock for the call, but still yields null.
     */
    public synchronized Double createDouble(Process process, Cloneable cloneable){
        return null;
    }

    public NoSuchFieldError buildNoSuchField(){
        return null;
    }

    public CharBuffer createCharBuffer(){
        return null;
    }
}
