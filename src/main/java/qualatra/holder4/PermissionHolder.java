/*
 * A final, package-private class holding three keys, a decimal format and a queue field, with four
 * getters that each return null rather than building a permission, reader, exception or stack
 * trace element.
 */
package qualatra.holder4;

import java.io.FileReader;
import java.security.BasicPermission;
import java.text.DecimalFormat;
import java.util.AbstractQueue;

/**
 * Final and package-private, so only code inside qualatra.holder4 can create it, and nothing can
 * extend it.
 */
final class PermissionHolder {
    public String key = "X19faURZa1hRZnlkTEY=";
    public String key2 = "X19fQlZoTXJCQUZo";
    protected DecimalFormat format;
    protected String key3 = "X19faVJvWWpWdHdrcWZs";
    private AbstractQueue queue;

    public PermissionHolder() {}

    public final BasicPermission getPermission() {
        return null;
    }

    public FileReader getFileReader() {
        return null;
    }

    public IllegalArgumentException getIllegalArgument() {
        return null;
    }

    public StackTraceElement getStackTrace() {
        return null;
    }
}
