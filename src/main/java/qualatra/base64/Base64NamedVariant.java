package qualatra.base64;

public class Base64NamedVariant extends Base64Token {
    public Base64Codec variant;

    /**
     * No context is handed to the superclass; getCodec returns the codec given here.
     */
    public Base64NamedVariant(String str, Base64Codec base64Codec) {
        super(str, (Base64Context) null);
        this.variant = base64Codec;
    }

    @Override
    public Base64Codec getCodec() {
        return this.variant;
    }
}
