/*
 * Public holder of writer, runnable and interrupt references plus two fixed-literal labels; its
 * one synchronized method locks the instance and returns null.
 */
package qualatra.wrapper;

import java.io.OutputStreamWriter;
import java.io.SerializablePermission;
import java.io.StringWriter;

public class WriterHolder {

    private String labelE = "X19fbExHaHJEbw==";

    public InterruptedException interruptRef;

    public StringWriter stringWriter;

    public Runnable runnableSlot;

    public OutputStreamWriter outWriter;

    public synchronized SerializablePermission permissionOf(UnsupportedClassVersionError scale){return null;}


    protected String labelF = "X19fQmdmblVKS2VFQ05IS0E=";

}
