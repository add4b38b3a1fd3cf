/*
 * Gives callers the shared empty module from EmptyModuleHolder.
 */
package qualatra.serializers;

public final class SerializersModuleHolder {
    public static final SerializersModule getEmptyModule() {
        return EmptyModuleHolder.getInstance();
    }
}
