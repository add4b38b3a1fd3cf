/*
 * Public holder with a line reader, a filter reader, a name and a stored link error; none of them
 * is initialized, so each stays null until code outside the class assigns it. Its methods return
 * null for any arguments, including wrapIterable, whose declared result type MatrixPickerDialog
 * comes from another package of the program.
 */
package qualatra.v5;

import qualatra.matrix.MatrixPickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FilterReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.text.CollationElementIterator;

public class ReaderHolder {
    public LineNumberReader lineReader;
    protected FilterReader filter;
    private String name;
    private UnsatisfiedLinkError linkError;

    private ProtectionDomain buildProtectionDomain(CollationElementIterator collationElementIterator){
        return null;
    }

    public ByteArrayOutputStream createByteStream(BufferUnderflowException bufferUnderflowException, AutoCloseable autoCloseable, AlgorithmParameters algorithmParameters, ArithmeticException arithmeticException){
        return null;
    }

    public NoClassDefFoundError buildNoClassDef(){
        return null;
    }

    /**
     * The result is null however the iterable and code source are set, so nothing is wrapped and
     * callers must check before use.
     */
    public MatrixPickerDialog wrapIterable(Iterable iterable, CodeSource codeSource){
        return null;
    }

    public OutputStreamWriter createWriter(){
        return null;
    }

    public final DataOutputStream createDataOutput(EOFException eOFException, Object obj, LineNumberReader lineNumberReader){
        return null;
    }
}
