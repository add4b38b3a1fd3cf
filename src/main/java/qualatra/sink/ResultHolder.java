/*
 * Holds three fixed string fields and a few fields of standard-library types, and declares two
 * methods that each return null without reading their arguments. None of the members refers to
 * another, so no call order applies.
 */
package qualatra.sink;

import qualatra.cache.RootListDialog;
import qualatra.cache.VectorDimensionDialog;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FileFilter;
import java.io.IOError;
import java.io.ObjectInputStream;
import java.security.AccessControlException;
import java.security.SignatureSpi;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;

public class ResultHolder {
    protected String firstText = "X19fTmhGT2pDWVhLeGZmVQ==";
    protected String secondText = "X19fUVdvdktvQ1VBZkpO";
    private IOError ioFailure;
    public ObjectInputStream inputStream;
    transient ZonedDateTime timestamp;
    private Object payload;
    private String thirdText = "X19fQUd1YUxrUmVZR1hCcnY=";

    /**
     * Static, so it can be called without an instance. The two dialog types in the method
     * signatures are the class's only links to other packages.
     */
    public static VectorDimensionDialog createSignature(SignatureSpi signatureSpi, SecurityManager securityManager) {
        return null;
    }

    public strictfp DataInputStream readFilteredStream(DataInput dataInput, AbstractQueue abstractQueue, FileFilter fileFilter, RootListDialog rootListDialog, AccessControlException accessControlException) {
        return null;
    }

    public ResultHolder() {
    }
}
