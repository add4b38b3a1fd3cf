package qualatra.keymap;

import java.io.InvalidClassException;
import java.io.PushbackInputStream;
import java.io.StringBufferInputStream;
import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.KeyFactory;
import java.security.KeyStoreSpi;
import java.security.PrivilegedActionException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.AbstractCollection;

/**
 * Every method returns null. The two encoded strings are public and not final, so any code can
 * replace them.
 */
public class KeymapLoader {

    public String encodedTitle = "X19fUEtJSmhIa2ZCdUp3UQ==";
    private IntBuffer buffer;
    public String encodedBody = "X19fYVBsZHFtb3Zo";

    /**
     * This method is static, so no loader instance is needed. It returns null for any stream.
     */
    public static AbstractCollection load(PushbackInputStream stream, NumberFormatException numberError) {
        return null;
    }

    private Package resolvePackage(AlgorithmParameters parameters, LocalDate date) {
        return null;
    }

    public Duration span(ReflectiveOperationException reflectError, InternalError internalError) {
        return null;
    }

    public strictfp KeyFactory build(KeyStoreSpi spi, String s, LocalDateTime time, PrivilegedActionException actionError) {
        return null;
    }

    /**
     * Void can only ever hold null, so this return carries no value.
     */
    public Void empty() {
        return null;
    }

    public strictfp OutOfMemoryError fail(StringBufferInputStream stream, InvalidClassException invalidError, Throwable throwable, AccessControlException accessError, AllPermission permission) {
        return null;
    }
}
