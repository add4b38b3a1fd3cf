/*
 * Receiver for serializer registrations: contextual providers, polymorphic subtypes, plain
 * serializers, and default polymorphic lookups by name or by value. The nested helper adds
 * registerConstantSerializer on top of registerContextualProvider, for classes whose serializer
 * does not depend on their type arguments.
 */
package qualatra.serializers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import java.util.List;

public interface SerializersModuleCollector {
    <T> void registerContextualProvider(KClass<T> kClass, Function1<? super List<? extends KSerializer<?>>, ? extends KSerializer<?>> function1);

    <Base, Sub extends Base> void registerPolymorphic(KClass<Base> kClass, KClass<Sub> kClass2, KSerializer<Sub> kSerializer);

    <T> void registerSerializer(KClass<T> kClass, KSerializer<T> kSerializer);

    <Base> void registerDefaultPolymorphic(KClass<Base> kClass, Function1<? super String, ? extends DeserializationStrategy<? extends Base>> function1);
    final class SerializersModuleCollectorDefaults {
        /**
         * _this is the collector that receives the registration. Both arguments are null-checked
         * before anything is registered, so a null fails without touching the collector.
         */
        public static <T> void registerConstantSerializer(SerializersModuleCollector _this, KClass<T> kClass, final KSerializer<T> kSerializer) {
            Intrinsics.checkNotNullParameter(kClass, "kClass");
            Intrinsics.checkNotNullParameter(kSerializer, "serializer");
            // Provider that ignores the type arguments and always yields the given serializer
            final class ConstantSerializerFactory extends Lambda<KSerializer<?>>
                    implements Function1<List<? extends KSerializer<?>>, KSerializer<?>> {
                public ConstantSerializerFactory() {
                    // Arity 1 tells Kotlin's Lambda base class that the function takes one
                    // argument.
                    super(1);
                }

                @Override
                public final KSerializer<?> invoke(List<? extends KSerializer<?>> list) {
                    // The type-argument list must be non-null even though its contents are never
                    // read.
                    Intrinsics.checkNotNullParameter(list, "it");
                    return kSerializer;
                }
            }
            _this.registerContextualProvider(kClass, new ConstantSerializerFactory());
        }
    }

    <Base> void registerDefaultSerializer(KClass<Base> kClass, Function1<? super Base, ? extends SerializationStrategy<? super Base>> function1);

}
