/*
 * Declares a final, package-private holder whose four methods return null. Its fields start null
 * except for two fixed strings set at construction.
 */
package qualatra.distance;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.Console;
import java.io.FilePermission;
import java.math.MathContext;
import java.security.SecureClassLoader;

final class NullProvider {
    transient Console console;
    transient ClassFormatError formatError;
    static FilePermission permission;
    public String payloadS = "X19fZXh1VElqRUloUmJGSWo=";
    private String payloadT = "X19fTmxXVU5tUHJq";
    private StringBuilder builder;
    private CharArrayReader reader;
    private Class type;
    protected MathContext context;
    public SecureClassLoader loader;

    public NullProvider() {}

    /**
     * Private, so only code inside this class can call it; it returns null rather than a Runtime.
     */
    private Runtime runtime(){
        return null;
    }
    public AssertionError assertion(){
        return null;
    }
    public BufferedWriter bufferedWriter(){
        return null;
    }
    public ArrayIndexOutOfBoundsException boundsError(){
        return null;
    }
}
