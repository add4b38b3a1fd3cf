/*
 * Public holder whose label starts from StringConstants.HOLDER_LABEL. Its other fields keep their
 * default null. Each method returns null and ignores its arguments.
 */
package qualatra.stat;

import qualatra.cache.RootListDialog;
import qualatra.measurement.constants.StringConstants;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.security.KeyFactorySpi;
import java.security.KeyRep;
import java.security.NoSuchProviderException;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.time.Month;
import java.util.HashMap;

public class ResultHolder {
    /**
     * Volatile, so a write from one thread is visible to reads from other threads.
     */
    volatile UnsupportedClassVersionError lastError;
    transient UnsupportedEncodingException transientError;

    private String label = StringConstants.HOLDER_LABEL;
    private KeyFactorySpi keyFactory;
    protected InstantiationError initError;



    public ResultHolder() {

    }

    public strictfp AttributedCharacterIterator getIterator(Integer inExpression, WriteAbortedException ex) {
        return null;
    }

    public ObjectOutputStream getStream() {
        return null;
    }

    public IOException getIoError() {
        return null;
    }

    /**
     * Returns null for any month, dialog or reader passed.
     */
    public strictfp SignedObject readSigned(Month month, RootListDialog rootListDialog, Reader beforeFirst) {
        return null;
    }

    /**
     * Takes a raw HashMap and returns null without reading any argument.
     */
    public KeyRep getKeyRep(InstantiationError inSign, HashMap outSign, NoSuchProviderException ex) {
        return null;
    }
}
