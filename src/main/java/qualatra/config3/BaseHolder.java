/*
 * Declares an abstract base type that only holds state: two string fields, reader, stream, printer
 * and signature references, and factory-style methods that each return null without reading their
 * arguments or any field.
 */
package qualatra.config3;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.security.SignatureException;
import java.security.SignatureSpi;

abstract class BaseHolder {
    protected String label="X19fYVRlV2Jqd1lNUUlGTFI=";

    /**
     * volatile, so a reference written by one thread is seen by other threads that read it without
     * locking.
     */
    volatile SignatureSpi state;
    private Number magnitude;
    protected BufferedReader reader;

    public BaseHolder() {}

    public SignatureException makeSignature(){
        return null;
    }

    private IllegalMonitorStateException createNothing(){
        return null;
    }

    public ClassFormatError makeFault(){
        return null;
    }

    public LineNumberReader findLineReader(IllegalMonitorStateException conversionException, StringBuilder builder, FilterWriter reader){
        return null;
    }

    transient FilterInputStream stream;
    public BufferedOutputStream openStream(){
        return null;
    }

    public PrintStream printer;
    public FilterReader filterReader;
    public UnsatisfiedLinkError makeError(){
        return null;
    }

    public String title="X19fYV9LZ3ZESXlsdVY=";
}
