package qualatra.codec;

/**
 * XOR with the same key is its own inverse, so one routine both masks and unmasks.
 */
public class XorCipher {

    protected String firstText = "X19fRUVtWUJDdnFRRXVn";
    protected String secondText = "X19fRkJmZ3lMZHRi";
    protected Exception lastError;

    private Float unusedFloat() {
        return null;
    }

    /**
     * Method to decode characters for string
     * @param pPlain An encoded string
     * @return decoded bytes as string
     */
    public static String decodeText(String pPlain) {
        byte[] decoded = ByteCodec.decodeBytes(pPlain.getBytes(), 0);

        return new String(decoded);
    }

    /**
     * Method to decode characters with XOR encoding
     * @param pPlain An encoded string
     * @param pKey key to encode
     * @return decoded bytes as string
     */
    public static String decodeWithKey(String pPlain, String pKey) {
        byte[] decoded1 = ByteCodec.decodeBytes(pPlain.getBytes(), 0);

        byte[] decoded2 = xorBytes(decoded1, pKey.getBytes());

        return new String(decoded2);
    }

    /**
     * Method to convert characters for string
     * @param pPlain An input string
     * @return converted bytes as string
     */
    public static String decodeRaw(String pPlain) {
        byte[] decoded = ByteCodec.decodeRawBytes(pPlain.getBytes(), 0);

        return new String(decoded);
    }

    /**
     * Method to XOR characters with a key, then convert them
     * @param pPlain An input string
     * @param pKey key to encode
     * @return converted bytes as string
     */
    public static String unmaskAndDecodeRaw(final String pPlain, final String pKey) {
        // XOR is applied before the conversion here, the opposite order to decodeWithKey.
        byte[] xored = xorBytes(pPlain.getBytes(), pKey.getBytes());
        byte[] decoded = ByteCodec.decodeRawBytes(xored, 0);

        return new String(decoded);
    }

    /* Stateless helper methods */
    public static String xorStrings(String plain, String key) {
        byte[] plainBytes = plain.getBytes();
        byte[] keyBytes = key.getBytes();

        byte[] rvBytes = new byte[plainBytes.length];
        // The key repeats cyclically: with a 3-byte key, index 3 uses key byte 0; an empty key
        // makes the modulo throw ArithmeticException for non-empty input.
        for (int i=0; i<plainBytes.length; i++) {
            rvBytes[i] = (byte)(plainBytes[i] ^ keyBytes[i % keyBytes.length]);
        }

        // The result passes through the platform charset, so bytes not valid in it may not survive
        // a round trip; xorBytes stays in bytes.
        return new String(rvBytes);
    }

    public static byte[] xorBytes(byte[] plainBytes, byte[] keyBytes) {
        byte[] rvBytes = new byte[plainBytes.length];
        // Output length always equals input length; an empty input returns an empty array without
        // touching the key.
        for (int i=0; i<plainBytes.length; i++) {
            rvBytes[i] = (byte)(plainBytes[i] ^ keyBytes[i % keyBytes.length]);
        }
        return rvBytes;
    }
}
