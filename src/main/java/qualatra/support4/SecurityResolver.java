/*
 * Resolver whose three methods take security, serialization and text-formatting arguments and
 * return null without reading them. Nothing sets its three error fields, so they start null.
 */
package qualatra.support4;

import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.OptionalDataException;
import java.security.DigestInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.PrivilegedActionException;
import java.security.Security;
import java.text.FieldPosition;

public class SecurityResolver {
    public IncompatibleClassChangeError changeError;
    protected NoSuchFieldException fieldError;
    private NotSerializableException serialError;
    public PrivilegedActionException resolveAction(InternalError internalError, DigestInputStream digestInputStream, OptionalDataException optionalDataException) {
        return null;
    }

    public Security resolveSecurity(InvalidAlgorithmParameterException invalidAlgorithmParameterException, Integer integer, IllegalArgumentException illegalArgumentException, ObjectInput input, InstantiationException instantiationException) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; any needle or negate flag, null included, gives the
     * same null result.
     */
    public final String formatLabel(Character needle, FieldPosition fieldPosition, Boolean negate) {
        return null;
    }
}
