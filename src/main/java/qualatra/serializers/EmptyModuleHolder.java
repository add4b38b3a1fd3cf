/*
 * Holds one shared SerializersModuleImpl built from five empty maps and returns that same instance
 * from every getInstance call.
 */
package qualatra.serializers;

import kotlin.collections.MapsKt;

public final class EmptyModuleHolder {
    public static final SerializersModule instance = new SerializersModuleImpl(MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap());

    public static final SerializersModule getInstance() {
        return instance;
    }
}
