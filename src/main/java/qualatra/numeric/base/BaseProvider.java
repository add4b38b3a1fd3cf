/*
 * Abstract holder for assorted platform objects and one fixed string; the empty constructor
 * assigns nothing, so every object field starts null.
 */
package qualatra.numeric.base;

import qualatra.cache.VectorDimensionDialog;

import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.security.PermissionCollection;
import java.security.Signature;
import java.text.DecimalFormatSymbols;

abstract class BaseProvider {
    transient  VectorDimensionDialog cache;
    protected  DecimalFormatSymbols symbols;
    volatile   RuntimeException runtimeFailure;
    transient  InterruptedIOException  ioFailure;
    public Signature signature;
    transient Appendable appendable ;
    protected Cloneable cloneable;
    private BootstrapMethodError bootstrapError;
    private String encodedKey="X19fUGFCbVBObHBCck4=";

    public  BaseProvider(){
    }
    private InterruptedIOException createIoError() {
        return null;
    }

    /**
     * Returns null whatever linkage error and class loader are passed, since neither argument is
     * read.
     */
    public PermissionCollection buildPermissions(LinkageError linkageError, ClassLoader classLoader) {
        return null;
    }

    public FileDescriptor descriptor() {
        return null;
    }

    public IllegalMonitorStateException monitorState() {
        return null;
    }
}
