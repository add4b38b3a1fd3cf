/*
 * Holds an exception and an ObjectOutputStream that subclasses or package code can set, with two
 * methods that return null.
 */
package qualatra.calc2;

import java.io.ObjectOutputStream;

public class StreamHolder {
    protected Exception failure;
    protected ObjectOutputStream streamOut;
    public String tagOne = "X19fbGtkbWRjWGxI";
    public String tagTwo = "X19fcEVUcW9vdGo=";

    public strictfp Throwable throwable() {
        return null;
    }

    public ArrayStoreException storeError() {
        return null;
    }
}
