package qualatra.codec;

import android.util.Base64;

import java.io.CharArrayWriter;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.math.MathContext;

/**
 * Static helpers built on Base64Helper and XorCipher; the instance fields and methods below play
 * no part in them.
 */
public class ByteCodec {

    /**
     * Method to decode bytes from a byte array
     * @param input - byte array to decode
     * @param pointer - option value passed to the decoder
     * @return decoded byte array
     */
    public static byte[] decodeBytes(byte[] input, int pointer) {
        return Base64.decode(input, pointer);
    }

    /**
     * Method to decode a string
     * @param pPlain An encoded string
     * @return decoded bytes as string
     */
    public static String decodeString(String pPlain) {
        // getBytes and new String both use the platform default charset, so non-ASCII results
        // depend on that setting.
        return new String(decodeBytes(pPlain.getBytes(), 0));
    }

    public static int bytesToInt(byte[] bytes) {
        // Bytes are read as a big-endian two's-complement number; intValue keeps only the low 32
        // bits, so longer arrays lose their high bytes.
        BigInteger rvBigInt = new BigInteger(bytes);
        return rvBigInt.intValue();
    }

    public static byte[] decodeRawBytes(byte[] input, int pointer) {
        // Passes the input to Base64.encode with the given option value.
        return Base64.encode(input, pointer);
    }

    public static byte[] intToBytes(int i) {
        BigInteger bigInt = BigInteger.valueOf(i);
        // toByteArray gives the shortest two's-complement form, e.g. 1 gives one byte and 128
        // gives two (0x00, 0x80).
        return  bigInt.toByteArray();
    }
    /**
     * Encodes the file name part of a path, wrapped with the key on both sides,
     * and keeps the directory part as is
     * @param path full path for name
     * @param key key to wrap the name with
     * @return encoded name
     */
    public static String hashedPath(String path, String key) {
        String base = path.replace("\\", "/");
        String name = "";
        String dir = "";

        int index = base.lastIndexOf("/");
        // Backslashes were turned into slashes first, so both separator styles split alike; e.g.
        // a\b.txt with key k keeps a/ and encodes kb.txtk.
        if (base.contains("/")) {
            name = base.substring(index + 1);
            dir = base.substring(0, index + 1);
        } else {
            name = base;
        }

        name = key + name + key;
        name = Base64.encodeToString(name.getBytes(), 2);

        return dir + name;
    }

    /**
     * Method to decode a string, then XOR it with the built-in key
     * @param pPlain An encoded string
     * @return decoded bytes as string
     */
    public static String decodeThenUnmask(String pPlain) {
        // Reverse order of unmaskThenDecode: base64 decoding first, then XOR with the same fixed
        // key.
        return XorCipher.xorStrings(new String(Base64.decode(pPlain, 0)), "ncalc");
    }

    /**
     * Method to XOR a string with the built-in key, then encode the result
     *
     * @param pPlain An input string
     * @return encoded bytes as string
     */
    public static String unmaskThenDecode(String pPlain) {
        String xpw = XorCipher.xorStrings(pPlain, "ncalc");
        return new String(Base64.encode(xpw.getBytes(), 0));
    }

    public MathContext mathContext;

    public Math mathUtil;

    public Float defaultFloat() {
        return null;
    }

    private CharArrayWriter charWriter;

    public CharSequence defaultChars() {
        return null;
    }

    public InputStreamReader defaultReader() {
        return null;
    }
    private IncompatibleClassChangeError pendingError;
}
