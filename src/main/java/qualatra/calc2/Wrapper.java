/*
 * Keeps a writer, a certificate, I/O errors and a filter stream as fields, with two methods that
 * return null and never read the fields.
 */
package qualatra.calc2;

import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.BufferOverflowException;
import java.security.cert.Certificate;

public class Wrapper {
    volatile StringWriter writer;
    /**
     * transient leaves certificate out of default serialization, while volatile on writer and
     * number makes their writes visible across threads.
     */
    transient Certificate certificate;
    protected IOException ioError;
    private FileNotFoundException fileError;
    protected String tagOne = "X19fQVVTaGc=";
    public String tagTwo = "X19fTXVEcERJWWxzZENSbkg=";
    private String tagThree = "X19fa0dlclU=";
    volatile Number number;
    public FilterInputStream filterStream;

    public BufferOverflowException bufferError() {
        return null;
    }

    public StringBuffer builder() {
        return null;
    }
}
