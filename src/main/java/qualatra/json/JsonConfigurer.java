/*
 * Sets the decoding options on a JsonBuilder for the shared Json that JsonBodyConverter builds, as
 * a one-argument Kotlin function.
 */
package qualatra.json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfigurer extends Lambda implements Function1 {
    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    public JsonConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts its argument to JsonBuilder and returns Unit.
        invoke((JsonBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$Json");
        // Unknown keys are skipped, malformed-but-readable input is accepted, absent nullable
        // fields read as null, and invalid values fall back to property defaults.
        receiver.setIgnoreUnknownKeys(true);
        receiver.setLenient(true);
        receiver.setExplicitNulls(false);
        receiver.setCoerceInputValues(true);
    }
}
