/*
 * Final, package-private holder of locale, security-context, signed-object and thread-local fields
 * that it never assigns; its only method, loadClassLoader, returns null.
 */
package qualatra.codec2;

import java.security.SignedObject;

final class ClassLoaderHolder {
    public String encodedTag = "X19fcnZiRE5qaVVHZ1VSSGg=";
    protected java.util.Locale locale;
    volatile java.security.AccessControlContext accessContext;
    private NoSuchMethodError methodError;
    static SignedObject signedObject;
    public ThreadLocal threadLocal;

    public ClassLoaderHolder() {}

    public ClassLoader loadClassLoader() {
        return null;
    }
}
