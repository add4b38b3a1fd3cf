/*
 * Holds two Boolean flags, a string literal and two exception fields, together with four methods
 * that return null whatever they are given.
 */
package app.support.shim;

import qualatra.util6.ConstantsDialog;

import java.io.DataInputStream;
import java.io.NotActiveException;
import java.security.CodeSource;
import java.security.KeyRep;
import java.security.NoSuchProviderException;

final class RegistryEntry {
    private Boolean flagValue;
    /**
     * Boxed Boolean, so it starts null rather than false; unboxing it in a condition before it is
     * assigned throws NullPointerException.
     */
    public Boolean enabledFlag;
    public IndexOutOfBoundsException indexFault;
    public String encodedNameA = "X19fdnR4TE5qcg==";
    protected InterruptedException interruptFault;

    public RegistryEntry() {}

    public NotActiveException buildNotActiveError() {
        return null;
    }

    public static OutOfMemoryError buildMemoryError(Class metadata, NoClassDefFoundError ignored, StringBuilder generator) {
        return null;
    }

    /**
     * Static; returns null instead of a ConstantsDialog and leaves the DataInputStream unread.
     */
    public static ConstantsDialog createProviderHolder(NoSuchProviderException uniqueIdentifier, DataInputStream settings) {
        return null;
    }

    public StringBuilder describeKeyRep(KeyRep keyRep, CodeSource codeSource) {
        return null;
    }
}
