/*
 * Turns the serializers of a class's type arguments into that class's serializer, either by
 * returning one fixed serializer or by passing the list to a factory function.
 */
package qualatra.serializers;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class TypeArgsSerializerProvider {
    public abstract KSerializer<?> resolve(List<? extends KSerializer<?>> typeArgumentsSerializers);

    /**
     * Ignores the list's contents; equality and hash follow the held serializer, so two providers
     * holding the same serializer are interchangeable as keys.
     */
    public static final class ConstantProvider extends TypeArgsSerializerProvider {
        public KSerializer<?> serializer;

        @Override
        public KSerializer<?> resolve(List<? extends KSerializer<?>> list) {
            Intrinsics.checkNotNullParameter(list, "typeArgumentsSerializers");
            return this.serializer;
        }

        public final KSerializer<?> getSerializer() {
            return this.serializer;
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof ConstantProvider) && Intrinsics.areEqual(((ConstantProvider) obj).serializer, this.serializer);
        }

        @Override
        public int hashCode() {
            return this.serializer.hashCode();
        }
    }

    public static final class FactoryProvider extends TypeArgsSerializerProvider {
        public Function1<List<? extends KSerializer<?>>, KSerializer<?>> factory;

        @Override
        public KSerializer<?> resolve(List<? extends KSerializer<?>> list) {
            Intrinsics.checkNotNullParameter(list, "typeArgumentsSerializers");
            return this.factory.invoke(list);
        }

        public final Function1<List<? extends KSerializer<?>>, KSerializer<?>> getFactory() {
            return this.factory;
        }
    }
}
