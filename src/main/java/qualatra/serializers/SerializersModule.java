/*
 * Abstract lookup of serializers by class: contextual ones keyed by their type-argument
 * serializers, polymorphic ones by a subtype name or by a value. collectTo replays the module's
 * registrations into a collector.
 */
package qualatra.serializers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import java.util.List;

public abstract class SerializersModule {
    public SerializersModule() {
    }

    public SerializersModule(DefaultConstructorMarker marker) {
        this();
    }

    public abstract void collectTo(SerializersModuleCollector collector);

    public abstract <T> KSerializer<T> getContextual(KClass<T> kClass, List<? extends KSerializer<?>> list);

    public abstract <T> DeserializationStrategy<? extends T> getPolymorphic(KClass<? super T> kClass, String str);

    public abstract <T> SerializationStrategy<T> getPolymorphicDefault(KClass<? super T> kClass, T t);

    /**
     * Kotlin default-argument bridge: i is a bit mask of omitted parameters, and obj must be null.
     * Example: i = 2 swaps list for an empty list, while i = 0 passes list on unchanged.
     */
    public static KSerializer getContextual$default(SerializersModule serializersModule, KClass kClass, List list, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
        } else if ((i & 2) != 0) {
            // Bit 2 of the mask marks the list argument as omitted
            list = CollectionsKt.emptyList();
        }
        return serializersModule.getContextual(kClass, (List<? extends KSerializer<?>>) list);
    }
}
