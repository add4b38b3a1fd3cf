/*
 * Final, package-private class whose five methods each return null for any argument; its only
 * state is the static lastError, shared by every instance.
 */
package qualatra.support7;

import java.io.CharArrayReader;
import java.io.Externalizable;
import java.io.NotSerializableException;
import java.security.AuthProvider;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.time.Period;

final class ValueFactory {
    static NullPointerException lastError;

    public ValueFactory() {
    }

    private KeyFactorySpi findFactory(LinkageError linkageError) {
        return null;
    }

    public strictfp NotSerializableException buildRecord(Period period, DateFormat dateFormat, KeyException keyException, ChoiceFormat choiceFormat, AuthProvider authProvider) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one factory run one at a time; the
     * reader is never read.
     */
    public synchronized Externalizable loadExternal(CharArrayReader charArrayReader) {
        return null;
    }

    public ClassNotFoundException findMissingClass() {
        return null;
    }

    public Float getScore() {
        return null;
    }
}
