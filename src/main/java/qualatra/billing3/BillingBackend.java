/*
 * Abstract contract for the billing server client, made of blocking calls that throw on failure
 * plus calls that answer through LiveResult holders. The profile and purchases holders are shared
 * fields, so every getProfile or getPurchases call refills the same objects observers already
 * hold.
 */
package qualatra.billing3;

import qualatra.json.JsonObject;
import qualatra.auth.AuthUser;
import qualatra.Pj.ItemQuantity;
import qualatra.Pj.LatexResult;
import qualatra.Pj.PurchaseItem;
import qualatra.remote.LiveResult;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.function.Consumer;

public abstract class BillingBackend {
    public final LiveResult<ItemQuantity> profile = new LiveResult<>();
    public final LiveResult<List<PurchaseItem>> purchases = new LiveResult<>();
    public String apiBase = "";

    public abstract LatexResult parseImageResult(byte[] imageBytes) throws Exception;

    public abstract void runAsync(Runnable runnable, Consumer<Exception> consumer);

    public abstract LiveResult<ItemQuantity> getProfile();

    public abstract LiveResult<PurchaseItem> getPurchase();

    public abstract LiveResult<List<PurchaseItem>> getPurchases();

    public abstract LiveResult<JsonObject> fetchRewardAds(String token) throws Exception;

    public abstract AuthUser loginWithFirebase(String idToken) throws Exception;

    public abstract void sendPurchases(List<Purchase> list) throws Exception;
}
