/*
 * Decodes an OkHttp response body's text into a value of type E, which the KType given at
 * construction describes. One Json instance, built once from the defaults plus JsonConfigurer's
 * options, is shared by every converter. Each call reads the whole body as a string, looks up a
 * serializer for kType and decodes, then closes the body.
 */
package qualatra.json;

import okhttp3.ResponseBody;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.reflect.KType;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import java.io.IOException;

public final class JsonBodyConverter<E> implements Converter<ResponseBody, E> {
    private static final Json json;
    public static final Companion Companion = new Companion(null);

    private final KType kType;

    static {
        // Starts from Json.Default and applies JsonConfigurer to the copy, so Json.Default itself
        // keeps its settings.
        Json instance = JsonKt.Json(Json.Default, JsonConfigurer.INSTANCE);
        json = instance;
    }

    public JsonBodyConverter(KType kType) {
        // A null kType throws NullPointerException here instead of failing later inside convert.
        Intrinsics.checkNotNullParameter(kType, "kType");
        this.kType = kType;
    }

    // The body is always closed, also when reading or decoding fails.
    @Override
    public E convert(ResponseBody body) throws IOException {
        // A null body yields null without any decoding.
        if (body != null) {
            Object result;
            try {
                String string = body.string();
                if (string == null) {
                    CloseableKt.closeFinally(body, null);
                    return null;
                }
                // The serializer is resolved on every call from the default serializers module,
                // then used with the configured instance.
                result = json.decodeFromString(SerializersKt.serializer(Json.Default.getSerializersModule(), this.kType), string);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closeFinally closes the body and adds any close failure to e as suppressed,
                    // so the read or decode error is the one thrown.
                    CloseableKt.closeFinally(body, e);
                }
            }
            CloseableKt.closeFinally(body, null);
            // Unchecked cast: if kType does not match E, the error shows up only where the caller
            // uses the result.
            return (E) result;
        }
        CloseableKt.closeFinally(body, null);
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
