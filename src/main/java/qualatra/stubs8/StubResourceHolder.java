/*
 * Final holder of formatting, process, security and stream fields plus three string tags at
 * different access levels. Its two methods return null without reading any field.
 */
package qualatra.stubs8;

import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.security.Identity;
import java.security.Principal;
import java.text.NumberFormat;

import qualatra.cache.RootListDialog;

final class StubResourceHolder {

    public StackTraceElement stackElement;

    volatile NumberFormat numberFormat;

    public ProcessBuilder processBuilder;

    public String tagKf  = "X19fVVlydmZrQ0ZTQ0ZoYQ==";

    /**
     * Static and shared across all instances.
     */
    static FilenameFilter filenameFilter;

    volatile Identity identity;

    protected StackOverflowError stackOverflow;

    transient Principal principal;

    protected FilterInputStream filterStream;

    static Integer cachedIntegerF;

    protected String tagI  = "X19fUUdmRmtoRA==";

    private String tagJ  = "X19fanB0b1Q=";

    public StubResourceHolder() {}

    /**
     * Returns null, so no dialog is created.
     */
    public RootListDialog createResult() {
        return null;
    }

    /**
     * Returns null and does not look up the system security manager.
     */
    public SecurityManager createSecurityManager() {
        return null;
    }
}
