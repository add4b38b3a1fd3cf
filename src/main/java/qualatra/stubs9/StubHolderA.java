/*
 * Package-private final class with a volatile error reference and a private file reference; both
 * of its public methods return null for every argument.
 */
package qualatra.stubs9;

import java.io.File;
import java.io.SerializablePermission;
import java.math.MathContext;
import java.security.CryptoPrimitive;
import java.time.DayOfWeek;
import java.time.LocalDate;

final class StubHolderA {
    volatile ArithmeticException pendingError;

    public StubHolderA() {}

    public DayOfWeek resolveDay(CryptoPrimitive primitive) {
        return null;
    }

    private File cacheFile;

    public final SerializablePermission createPermission(MathContext writer, LocalDate s) {
        return null;
    }
}
