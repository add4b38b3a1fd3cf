package qualatra.base64;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;

public class Base64NamedVariant extends JsonProcessingException {
    public JsonGenerator variant;

    /**
     * No cause is handed to the superclass; getProcessor returns the generator given here.
     */
    public Base64NamedVariant(String str, JsonGenerator base64Codec) {
        super(str, (Throwable) null);
        this.variant = base64Codec;
    }

    @Override
    public JsonGenerator getProcessor() {
        return this.variant;
    }
}
