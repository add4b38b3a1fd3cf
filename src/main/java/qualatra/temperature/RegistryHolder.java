/*
 * Package-private final holder of registry-related fields. Its constructor does nothing and its
 * only method returns null, so the static shortBuffer and deque are the only state that instances
 * share.
 */
package qualatra.temperature;

import java.io.DataOutputStream;
import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.security.SecureClassLoader;
import java.util.ArrayDeque;

final class RegistryHolder {

    static ShortBuffer shortBuffer;

    private SecureClassLoader loader;

    private Boolean flag;

    /**
     * A raw ArrayDeque, so its element type is unchecked. Because it is static, every instance
     * shares the same deque.
     */
    static ArrayDeque deque;

    protected String tag = "X19fa05kdVhSUUxqdWVq";

    private DataOutputStream createStream() {

        return null;
    }

    private Compiler compiler;

    public Exception exception;

    public String label = "X19fWGJUVlVQUnl2cFM=";

    public RegistryHolder() {

    }

    public AllPermission allPermission;

}
