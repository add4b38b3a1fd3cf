/*
 * Declares an abstract package-private class with two synchronized methods that return null
 * without reading their arguments, plus a transient GuardedObject field and a public StringReader
 * field that start as null.
 */
package qualatra.stubs2;

import java.security.GuardedObject;

abstract class Snapshot {

    public Snapshot() {}

    public synchronized java.security.Guard createGuard(java.util.AbstractMap param, java.security.SignatureSpi param1, java.security.PrivateKey param2) {
        return null;
    }

    transient GuardedObject guard;

    public synchronized java.io.StringWriter createWriter(java.io.FilenameFilter param, java.security.InvalidAlgorithmParameterException param1, java.security.UnrecoverableEntryException param2) {
        return null;
    }
    public java.io.StringReader reader;
}
