/*
 * Receives callbacks from the Ignite service and forwards them to the shared StoreManager. Log
 * messages are relayed to the manager. A raw one-DT string is encrypted into the manager's
 * preferences, then parsed and applied on the manager. Every callback does nothing when the
 * manager is null, and the Encryptor is built with this instance as its callback.
 */
package qualatra.ignite;

import android.text.TextUtils;
import android.util.Pair;

import qualatra.api.Encryptor;
import qualatra.callback.IgniteCallback;
import qualatra.reporting.ErrorInfoBuilder;
import qualatra.errors.ErrorCategory;
import qualatra.errors.ErrorCode;
import qualatra.reporting.ErrorReporter;
import qualatra.storage5.PreferenceStore;
import qualatra.service.StoreManager;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;

public class IgniteDataStore implements IgniteCallback {
    public StoreManager manager;
    public Encryptor crypto;
    public IIgniteServiceAPI service;

    public IgniteDataStore(IIgniteServiceAPI service, StoreManager manager) {
        this.manager = manager;
        crypto = new Encryptor(this);
        this.service = service;
    }

    @Override
    public void logMessage(String message) {
        if (manager != null)
            manager.onMessage(message);
    }

    @Override
    public void storeOneDt(String onedt) {
        if (manager != null) {
            if (!TextUtils.isEmpty(onedt)) {
                PreferenceStore store = manager.preferenceStore;
                // Encrypt the value and persist both parts as a JSON array
                try {
                    Pair pair = store.cipher.encrypt(onedt);
                    JSONArray array = new JSONArray();
                    array.put(pair.first).put(pair.second);
                    store.preferences.edit().putString("", array.toString()).apply();
                } catch (IOException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
                    // Any failure while encrypting or writing is only reported as an encryption
                    // error, and execution still continues to the parse below.
                    ErrorReporter.reportDetailed(ErrorCode.ENCRYPTION_EXCEPTION, ErrorInfoBuilder.buildErrorDetails(e, ErrorCategory.FAILED_STORE_ENCRYPTED_DATA));
                } catch (Exception e) {
                    ErrorReporter.reportDetailed(ErrorCode.ENCRYPTION_EXCEPTION, ErrorInfoBuilder.buildErrorDetails(e, ErrorCategory.FAILED_STORE_ENCRYPTED_DATA));
                }
                // Parsing works from the plaintext, so it runs even when storing failed; the
                // result is kept on the manager as parsedOneDt before being applied.
                manager.parsedOneDt = manager.oneDtParser.parse(onedt);
                manager.applyOneDt(manager.parsedOneDt);
            } else {
                // TextUtils.isEmpty treats both null and "" as empty, so either input is logged
                // and reported here, and nothing is stored or parsed.
                manager.onMessage("One DT is empty");
                ErrorReporter.report(ErrorCode.RAW_ONE_DT_ERROR, ErrorCategory.RAW_ONE_DT_EMPTY);
            }
        }
    }
}
