/*
 * Public class with two static fields shared by all instances, several per-instance fields, and
 * three methods that each return null.
 */
package qualatra.support3;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedInputStream;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;

public class Registry {
    /**
     * Static, so one value is shared by every Registry instance and stays null until assigned.
     */
    static BufferedInputStream buffer;
    static Boolean flag;
    private ClassNotFoundException label;
    private MatrixPickerDialog loader;
    protected ThreadDeath marker;
    public Integer count;
    protected IndexOutOfBoundsException error;
    public IllegalThreadStateException status;
    protected OutputStreamWriter writer;
    volatile SequenceInputStream stream;

    private Byte id() {
        return null;
    }

    private String title() {
        return null;
    }

    public ThreadLocal local() {
        return null;
    }
}
