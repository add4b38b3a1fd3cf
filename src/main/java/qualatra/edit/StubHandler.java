/*
 * Abstract base with one string literal field, two reference fields that stay null until assigned,
 * and two methods whose results are null for any input.
 */
package qualatra.edit;

import java.io.BufferedOutputStream;
import java.nio.ShortBuffer;
import java.security.BasicPermission;

/**
 * Placeholder members; every method returns {@code null}.
 */
abstract class StubHandler {

    protected String encodedFirst = "X19fV2lxUWxKdQ==";

    protected NoSuchFieldException fieldError;

    public BufferedOutputStream bufferedOutput;

    public final BasicPermission createPermission(Object nzObject) {
        return null;
    }

    public ShortBuffer allocateShortBuffer() {
        return null;
    }

    public StubHandler() {
    }
}
