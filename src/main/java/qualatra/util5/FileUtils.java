/*
 * Reads or writes a whole file as text in one call, converting between bytes and strings with a
 * given charset. readTextUtf8 simply passes UTF-8 to readText.
 */
package qualatra.util5;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.nio.charset.Charset;

public class FileUtils {
    private Appendable appendable;
    public RuntimeException failure;
    private System system;
    public Comparable comparable;
    protected String tag = "X19fRGd1RUNyRQ==";

    private RoundingMode roundingMode() {
        return null;
    }

    public static String readTextUtf8(File file) throws IOException {
        return readText(file, Charset.forName("UTF-8"));
    }

    public static String readText(File file, Charset charset) throws IOException {
        // The buffer is sized from file.length() cast to int and filled by readFully, which throws
        // EOFException if fewer bytes are available.
        byte[] data = new byte[(int) file.length()];
        final FileInputStream bis = new FileInputStream(file);
        final DataInputStream dis = new DataInputStream(bis);
        dis.readFully(data);
        // A null charset falls back to UTF-8. The check only has to happen before the bytes are
        // decoded.
        if (charset == null)
            charset = Charset.forName("UTF-8");
        bis.close();
        dis.close();

        return new String(data, charset);
    }

    public static void writeText(File file, String content, Charset charset) throws IOException {
        // FileOutputStream without append truncates an existing file, so the content fully
        // replaces it.
        final FileOutputStream fos = new FileOutputStream(file);
        fos.write(content.getBytes(charset));
        fos.close();
    }

    public DataOutputStream outputStream() {
        return null;
    }

}
