/*
 * Saves a value to a file named after its key in the app cache directory and puts that file's path
 * into a Bundle under the same key; restore later reads the path back and rebuilds the value.
 * ExpressionResult values go through ResultFactory as text, and every other type goes through
 * JavaSerialDatabase. A value has to be saved under a key before it can be restored from that key.
 * Restore turns every failure into null.
 */
package qualatra.bundle;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qualatra.callback.constants.Constants;
import qualatra.database.JavaSerialDatabase;
import qualatra.result3.ExpressionResult;
import qualatra.resultfactory.ResultFactory;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * Writes values to files in the cache directory and keeps only the file paths in a {@link Bundle}.
 */
public class BundleSerializer {
    private static final String TAG = "BundleSerializer";
    protected DataInputStream input;
    private ByteArrayInputStream buffer;
    public Appendable output;
    public Exception lastError;

    protected String keyA = "X19fbmZNUUJza1BGZU1fYkg=";
    protected String keyC = "X19fUHlnRVRSTGVo";
    /**
     * Set once in the constructor. Every saved file sits directly under this directory with the
     * key as its name, so two saves with the same key write to the same file.
     */
    private final File cacheDir;
    private String keyB = Constants.encodedValueTwo;

    public BundleSerializer(@NonNull Context context) {
        cacheDir = context.getCacheDir();
    }

    /**
     * Chooses the text path when clazz is exactly ExpressionResult.class and the serialized-file
     * path otherwise; the cast to T is unchecked.
     */
    public <T> T restore(@NonNull Bundle b, @NonNull String key, @NonNull Class<T> clazz, boolean deleteTemp) {
        // expression results are stored as JSON, everything else with Java serialization
        if (clazz == ExpressionResult.class) {
            return (T) restoreJson(b, key, deleteTemp);
        } else {
            try {
                Object result = null;
                String str = b.getString(key);
                // A missing key gives null before any file is touched.
                if (str == null) {
                    return null;
                }
                File file = new File(str);
                // The file path is taken from the Bundle, so the key has to match the one used in
                // saveSerializable.
                result = JavaSerialDatabase.readFile(file, clazz);
                // With deleteTemp set, the Bundle still holds the path but the file is removed, so
                // the value can be restored only once.
                if (deleteTemp) {
                    file.delete();
                }
                return (T) result;
            } catch (Exception ex) {
                return null;
            }
        }
    }

    /**
     * Reads the whole file as UTF-8 and parses it through JsonObject and
     * ResultFactory.parseResult; it pairs with saveJson.
     */
    public ExpressionResult restoreJson(@NonNull Bundle b, @NonNull String key, boolean deleteTemp) {
        try {
            String str = b.getString(key);
            if (str == null) {
                return null;
            }
            File file = new File(str);
            String json = kotlin.io.FilesKt.readText(file, StandardCharsets.UTF_8);
            ExpressionResult er = ResultFactory.parseResult(new qualatra.json.JsonObject(json));
            if (deleteTemp) {
                file.delete();
            }
            return er;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Writes the object to cacheDir/key and then records that path in the Bundle. Writing the file
     * comes first, so the Bundle only gets the path after the file has been written.
     */
    public void saveSerializable(@NonNull Bundle b, @NonNull String key, @Nullable Serializable object) {
        // A null object returns early and leaves any earlier Bundle entry for this key unchanged.
        if (object == null) {
            return;
        }
        File f = new File(cacheDir, key);
        JavaSerialDatabase.writeFile(f, object);
        String value = f.getPath();
        b.putString(key, value);
    }

    /**
     * Unlike the restore methods, this one passes IOException and JsonException on to the caller
     * instead of swallowing them.
     */
    public void saveJson(@NonNull Bundle b, @NonNull String key, @Nullable ExpressionResult object)
            throws IOException, qualatra.json.JsonException
    {
        if (object == null) {
            return;
        }
        File f = new File(cacheDir, key);
        // Stores the text form of ResultFactory.toXmlElement as UTF-8; restoreJson reads the same
        // file back.
        kotlin.io.FilesKt.writeText(f, ResultFactory.toXmlElement(object).toString(), StandardCharsets.UTF_8);
        String value = f.getPath();
        b.putString(key, value);
    }
}
