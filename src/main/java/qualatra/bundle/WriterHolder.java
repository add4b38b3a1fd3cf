/*
 * Holds one static helper shared by all instances and one writer field; the private createWriter
 * returns null.
 */
package qualatra.bundle;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;

public class WriterHolder {
    static VectorDimensionDialog helper;
    protected OutputStreamWriter writer;

    public WriterHolder() {
    }

    private BufferedWriter createWriter() {
        return null;
    }
}
