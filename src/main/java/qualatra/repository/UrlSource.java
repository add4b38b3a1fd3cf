/*
 * Downloads a formula file on a background thread from a URL made of a base address and path
 * segments. download builds the URL, and fetch opens the connection, rejects any HTTP status
 * except 200, creates the parent folders and streams the body into target while reporting
 * progress. On any exception the partly written file is deleted and onError is called; otherwise
 * onSuccess receives target.
 */
package qualatra.repository;

import qualatra.util2.FileUtils;
import qualatra.util2.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.function.Consumer;

/**
 * The formula files under a base URL (the formulas_url setting): path segments are appended to it with '/'.
 * Runs on a background thread; the callbacks come from that thread.
 */
public class UrlSource implements FormulaRepository {
    private final String baseUrl;

    public UrlSource(String baseUrl) {
        // Drops one trailing slash so urlOf never writes "//": bases "base/" and "base" both give
        // "base/math/a.jpg" for [math, a.jpg].
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    public String urlOf(List<String> path) {
        return baseUrl + "/" + String.join("/", path);
    }

    @Override
    public void download(List<String> path, File target, Consumer<File> onSuccess, Consumer<Exception> onError,
                         FileUtils.ProgressListener progress) {
        String url = urlOf(path);
        ThreadUtils.executeInBackground(() -> {
            try {
                fetch(url, target, progress);
            } catch (Exception e) {
                // Deletes whatever was written so far, so a failed download leaves no truncated
                // file to be taken for a good one.
                target.delete();
                onError.accept(e);
                // Returning here keeps onSuccess from also running after onError.
                return;
            }
            onSuccess.accept(target);
        });
    }

    private static void fetch(String url, File target, FileUtils.ProgressListener progress) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // Only HTTP connections get the status check; other URL schemes go straight to reading the
        // stream.
        if (connection instanceof HttpURLConnection) {
            int code = ((HttpURLConnection) connection).getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + ": " + url);
            }
        }
        // This is -1 when the length is unknown, and the progress callback then falls back to the
        // count that FileUtils.copy reports.
        long total = connection.getContentLengthLong();
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
            FileUtils.copy(in, out, (read, available) -> {
                if (progress != null) {
                    // The total passed on is the content length when it is positive, otherwise the
                    // second value given by copy.
                    progress.onProgress(read, total > 0 ? total : available);
                }
            });
        }
    }
}
