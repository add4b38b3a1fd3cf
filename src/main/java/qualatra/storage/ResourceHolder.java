/*
 * Final, package-private holder of stream, reader, writer, key and tag fields, with one method,
 * getFile, which returns null.
 */
package qualatra.storage;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.ConstantsDialog;

import java.io.File;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.PrintWriter;
import java.security.Key;

final class ResourceHolder {
    public InputStream input;
    private VectorDimensionDialog config;
    private String label;
    private IndexOutOfBoundsException boundsError;
    protected FilterReader filterReader;
    private StringBuffer buffer;
    public PrintWriter logWriter;
    public IndexOutOfBoundsException indexError;
    /**
     * java.lang.StrictMath cannot be instantiated, so this field can only hold null.
     */
    public StrictMath mathHelper;
    volatile Key key;
    protected ConstantsDialog helperRef;
    protected String tagL = "X19fSFFtR0pSUg==";
    public String tagM = "X19fTmtrc1hNTGQ=";

    public ResourceHolder() {
        super();
    }

    public File getFile() {
        return null;
    }
}
