package qualatra.codec;

import android.util.Base64;

/**
 * Combines XOR masking with base64 conversion, in both orders.
 */
public class StringDecoder {

    private StrictMath strictMath;
    public String firstText = "X19fSEpSbWlucA==";
    protected String secondText = "X19fbWpwUWRkSUVzVkxtTQ==";

    /**
     * Method to decode characters with XOR encoding
     * @param pPlain An encoded string
     * @param pKey key to encode
     * @return decoded bytes array
     */
    public static byte[] xorThenDecodeBytes(String pPlain, String pKey) {
        String workingText = pPlain;

        // XOR runs on the text first, so the masked result must be valid base64 for the decode
        // below to succeed.
        String xored = XorCipher.xorStrings(workingText, pKey);
        byte[] rv = toDecodedBytes(xored);

        return rv;
    }

    /**
     * Method to convert characters into bytes
     * @param pPlain An encoded string
     * @return decoded bytes
     */
    private static byte[] toDecodedBytes(String pPlain) {
        String workingText = pPlain;

        byte[] rv = Base64.decode(workingText, 0);

        return rv;
    }

    /**
     * Method to convert decoded bytes into string
     * @param pPlain An encoded string
     * @return decoded bytes as string
     */
    private static String decodeToString(String pPlain) {
        String workingText = pPlain;

        byte[] rawBytes = toDecodedBytes(workingText);

        return new String(rawBytes);
    }

    /**
     * Method to decode XOR encrypted bytes to string
     * @param pPlain An encoded string
     * @param pKey key to encode
     * @return decoded bytes as string
     */
    public static String unmaskThenDecodeToString(String pPlain, String pKey) {
        // Same order as xorThenDecodeBytes, with the bytes turned into text through the platform
        // charset.
        return decodeToString(XorCipher.xorStrings(pPlain, pKey));
    }

    /**
     * Method to encode the bytes of a string and XOR the result with a key
     * @param pPlain An input string
     * @param pKey key to encode
     * @param pOffset option value passed to the encoder
     * @return the result as string
     */
    private static String decodeTextWithKey(String pPlain, String pKey, int pOffset) {
        String rv = "";
        byte[] cipherBytes = pPlain.getBytes();
        rv = decodeBytesWithKey(cipherBytes, pKey, pOffset);

        return rv;
    }

    /**
     * Method to encode bytes and XOR the result with a key
     * @param pPlain byte array to encode
     * @param pKey key to encode
     * @param pOffset option value passed to the encoder
     * @return the result as string
     */
    private static String decodeBytesWithKey(byte[] pPlain, String pKey, int pOffset) {
        // The input is base64-encoded here with the given option value, and the XOR then runs over
        // the encoded text.
        String plainBytes = Base64.encodeToString(pPlain, pOffset);

        String outVal = plainBytes;

        // The key cycles over the encoded text; an empty key throws ArithmeticException for
        // non-empty text.
        return XorCipher.xorStrings(outVal, pKey);
    }

    public IllegalAccessException defaultException() {
        return null;
    }

    /**
     * Method to encode string for XOR encryption
     * @param pPlain An input string
     * @param pZero key to encode
     * @return  the result as string
     */
    public static String decodeWithKeyDefault(String pPlain, String pZero) {
        // Shortcut for option value 0.
        return decodeWithKeyAndOffset(pPlain, pZero, 0);
    }

    /**
     * Method to encode string for XOR encryption
     * @param pPlain An input string
     * @param pKey key to encode
     * @param pOffset option value passed to the encoder
     * @return the result as string
     */
    public static String decodeWithKeyAndOffset(String pPlain, String pKey,
                                                int pOffset) {
        return decodeTextWithKey(pPlain, pKey, pOffset);
    }

    /**
     * Method to encode bytes for XOR encryption
     * @param pBytes An input string as bytes
     * @param pKey key to encode
     * @return XOR encrypted bytes as string
     */
    public static String unmaskBytesWithKey(byte[] pBytes, String pKey) {
        // Same as decodeWithKeyAndOffset with option 0, but starts from bytes, so the input needs
        // no charset conversion.
        return decodeBytesWithKey(pBytes, pKey, 0);
    }
}
