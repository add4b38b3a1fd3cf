/*
 * Holds task fields such as a worker thread, a handler and a last failure, none set by any code
 * here, next to two methods that return null.
 */
package qualatra.stubs11;

import qualatra.cache.VectorDimensionDialog;
import qualatra.constants4.StringConstants;

import java.io.FilterOutputStream;

public class TaskHandler {
    private String payloadG = "X19fRGVpd0VsYURNWVV2amI=";
    public Comparable key;
    /**
     * Takes its value from StringConstants.ENCODED_TOKEN when each instance is created.
     */
    protected String label = StringConstants.ENCODED_TOKEN;
    protected Thread worker;
    protected VectorDimensionDialog handler;

    protected Exception failure;

    private FilterOutputStream createStream() {
        return null;
    }


    public Error currentError() {
        return null;
    }
}
