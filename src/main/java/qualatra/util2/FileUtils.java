/*
 * Static stream and file helpers: stream copying with throttled progress callbacks, recursive and
 * filtered deletion, and whole-text reading and writing. Each method stands alone, and none keeps
 * shared state.
 */
package qualatra.util2;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

public class FileUtils {

    public interface ProgressListener {
        void onProgress(long bytesRead, long totalBytes);
    }

    /**
     * Copies in 1 KB chunks until the stream ends and closes neither stream. The total passed to
     * the listener is the available() count taken at the start, which can be smaller than the real
     * length. The listener is called at most once per 100 ms, so a copy that finishes within 100
     * ms reports no progress.
     */
    public static void copy(InputStream in, OutputStream out, final FileUtils.ProgressListener listener) throws IOException {
        BufferedInputStream bStream = new BufferedInputStream(in);
        int bytesRead = -1;
        long totalBytesRead = 0, sizeToRead = bStream.available(), lastListenerUpdate = System.currentTimeMillis();
        byte[] buffer = new byte[1024];
        while ((bytesRead = bStream.read(buffer, 0, buffer.length)) != -1) {
            out.write(buffer, 0, bytesRead);
            totalBytesRead += bytesRead;
            if (System.currentTimeMillis() - lastListenerUpdate > 100) {
                listener.onProgress(totalBytesRead, sizeToRead);
                lastListenerUpdate = System.currentTimeMillis();
            }
        }
    }

    /**
     * Deletes children depth-first before the directory itself, because a non-empty directory
     * cannot be deleted. A path that does not exist is ignored.
     */
    public static void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            for (File kid : file.listFiles()) {
                deleteRecursively(kid);
            }
            file.delete();
        } else if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Examines only the direct entries of dir. Accepted subdirectories are removed only if they
     * are already empty. Returns quietly when dir cannot be listed.
     */
    public static void deleteFiltered(File dir, FileFilter fileFilter) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (fileFilter.accept(file)) {
                file.delete();
            }
        }
    }

    /**
     * Decodes the whole stream as UTF-8 in reads of up to 1024 chars and leaves the stream open.
     */
    public static String readText(InputStream inputStream) throws IOException {
        final char[] cbuf = new char[1024];

        final StringBuilder out = new StringBuilder();
        final Reader in = new InputStreamReader(inputStream, "UTF-8");
        for (; ; ) {
            int rsz = in.read(cbuf, 0, cbuf.length);
            if (rsz < 0)
                break;
            out.append(cbuf, 0, rsz);
        }
        return out.toString();
    }

    /**
     * Creates any missing parent directories first, then replaces the file's contents with the
     * string encoded in the platform default charset.
     */
    public static void writeText(File file, String contents) throws IOException {
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(contents.getBytes());
        out.close();
    }

    protected String encodedC = "X19fcFNFX1BPcg==";
    public String encodedD = "X19fRHhCVWU=";

    private CharArrayWriter charBuffer;
    public Boolean flagValue;
}
