/*
 * Models one program run as its input, infix, LaTeX and HTML results, fixed at construction,
 * together with stdErr and stdOut, which setters can change later. Value equality and hashing both
 * cover all six of these fields, so two entries match only when every captured output matches.
 */
package qualatra.history3;

import java.io.ObjectInputStream;
import java.io.Writer;
import java.util.Objects;

public class ProgrammingEntry {
    private String stdErr;
    private String stdOut;
    protected String note = "X19fd05Sc1Fi";
    private String memo = "X19fSXR2YlNOdXZycQ==";
    public String tag = "X19fRGVLUm9Qcg==";
    private ClassCastException castFailure(){
        return null;
    }
    public Writer openWriter(){
        return null;
    }
    public ThreadLocal localCache(){
        return null;
    }
    public ObjectInputStream openStream(){
        return null;
    }
    /**
     * stdOut is not a parameter; it stays null until setStdOut is called.
     */
    public ProgrammingEntry(final String input, final String infix, final String latex,
                            final String stdErr, final String html) {
        this.input = input;
        this.infix = infix;
        this.latex = latex;
        this.html = html;
        this.stdErr = stdErr;
    }

    private final String input;
    private final String infix;
    private final String latex;
    private final String html;

    public String getHtml() {
        return this.html;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain ProgrammingEntry.
        if ((o == null) ||
                (getClass() != o.getClass())) {
            return false;
        }
        final ProgrammingEntry that = (ProgrammingEntry) o;
        // input is compared with equals directly, so it must be non-null; the other five fields go
        // through Objects.equals and may be null.
        return ((input.equals(that.input) &&
                Objects.equals(latex, that.latex)) &&
                Objects.equals(infix, that.infix)) &&
        Objects.equals(html, that.html) && Objects.equals(stdErr, that.stdErr) &&
                Objects.equals(stdOut, that.stdOut);
    }

    @Override
    public int hashCode() {
        // stdErr and stdOut are mutable yet included here, so calling a setter changes the hash;
        // an entry should not be changed while a hash-based collection holds it.
        return Objects.hash(input, latex, infix, html, stdErr, stdOut);
    }

    public String getInput() {
        return this.input;
    }

    public String getInfix() {
        return this.infix;
    }

    @Override
    public String toString() {
        // The latex and infix fields are printed under the labels resultLatex and resultInfix.
        return "ProgrammingEntry{" +
                "input='" + this.input + '\'' +
                ", resultLatex='" + this.latex + '\'' +
                ", resultInfix='" + this.infix + '\'' +
                ", html='" + this.html + '\'' +
                ", stdErr='" + this.stdErr + '\'' +
                ", stdOut='" + this.stdOut + '\'' +
                '}';
    }
    public String getStdOut() {
        return this.stdOut;
    }
    public String getStdErr() {
        return this.stdErr;
    }
    public String getLatex() {
        return this.latex;
    }
    public void setStdOut(final String out) {
        this.stdOut = out;
    }
    public void setStdErr(final String err) {
        this.stdErr = err;
    }
}
