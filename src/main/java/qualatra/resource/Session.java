/*
 * Holds only fields, all of them null, because neither the empty constructor nor the private
 * openReader assigns any. openReader returns null and can only be called from inside Session.
 */
package qualatra.resource;

import java.io.FilterReader;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.security.BasicPermission;
import java.security.KeyPairGeneratorSpi;
import java.security.UnrecoverableEntryException;
import java.util.Collections;

/**
 * Final and package-private, so it cannot be subclassed or used outside qualatra.resource.
 */
final class Session {
    /**
     * transient excludes this field from default Java serialization.
     */
    transient KeyPairGeneratorSpi generator;
    protected Buffer buffer;
    protected UnknownError unknown;
    /**
     * Being volatile, a new reference stored here is visible to other threads at once.
     */
    volatile Collections snapshot;
    private String token;
    public PrintStream out;
    public UnrecoverableEntryException entryError;
    private BasicPermission permission;
    private BufferUnderflowException underflow;

    public Session() {

    }
    private FilterReader openReader() {
        return null;
    }
}
