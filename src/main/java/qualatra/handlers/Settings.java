/*
 * Package-private holder of lookup, constant and error fields, plus two public string fields that
 * initializers set to fixed literals, with factory-style methods that each return null. The static
 * create needs no instance; the other methods depend on no field, so they can be called in any
 * order.
 */
package qualatra.handlers;

import qualatra.cache.VectorDimensionDialog;

import java.io.FilterReader;
import java.io.ObjectInput;
import java.io.ObjectStreamConstants;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.security.AlgorithmConstraints;
import java.security.KeyPairGenerator;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.HashMap;

final class Settings {
    private VectorDimensionDialog session;
    public Collections cache;
    volatile ObjectStreamConstants constants;
    volatile HashMap lookup;
    public ClassNotFoundException loadError;
    protected TypeNotPresentException typeError;
    /**
     * Field initializers run at construction before the empty constructor body, so tagName and
     * labelName hold these literals on every new instance until they are reassigned.
     */
    public String tagName = "X19fVk9EVmNHdF8=";
    public String labelName = "X19fb091VlNiZkJzaVhNdlM=";

    public Settings() {
    }

    public static ObjectInput create(final ProtectionDomain protectionDomain, final AlgorithmConstraints algorithmConstraints, final KeyPairGenerator keyPairGenerator, final Thread thread) {
        return null;
    }

    public final AutoCloseable open() {
        return null;
    }

    public strictfp FilterReader reader() {
        return null;
    }

    public final StreamTokenizer tokenize(final StringBuffer sb) {
        return null;
    }

    public ReflectiveOperationException buildError(final StringBuffer sb, final Cloneable cloneable, final UncheckedIOException ex, final Integer number, final Certificate certificate) {
        return null;
    }
}
