/*
 * Talks to the billing server over OkHttp, building every URL from AppConfig's base URL plus an
 * AssetPath suffix. Blocking calls assemble a JSON body and go through postWithAuth or
 * getWithAuth, which add the app id header and, when AuthManager has a user, a bearer access
 * token; executeRequest then turns non-success statuses into typed exceptions. Asynchronous calls
 * submit work to one shared cached thread pool and report back by posting to a LiveResult's data
 * or error. getInstance lazily creates the single shared instance from the bridged application
 * context.
 */
package qualatra.billing3;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import qualatra.auth.AuthUser;
import qualatra.config.AppConfig;
import qualatra.json.JsonArray;
import qualatra.json.JsonObject;
import qualatra.env.ApiEnvironment;
import qualatra.errors.ApiException;
import qualatra.errors.ServerException;
import qualatra.errors.UnauthorizedException;
import qualatra.Pj.ItemQuantity;
import qualatra.Pj.LatexResult;
import qualatra.Pj.PurchaseItem;
import qualatra.remote.HeaderNames;
import qualatra.remote.LiveResult;
import qualatra.assets.AssetPath;
import qualatra.util10.Comparisons;
import qualatra.util2.Logger;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import zenvalor.brigde.ContextProvider;

public class BillingService extends BillingBackend {
    public static final AssetPath logTag = new AssetPath(new byte[0]);
    public static BillingBackend instance = null;
    /**
     * A cached pool starts a thread whenever none is idle, so long reward-ad retries each occupy
     * their own thread rather than holding up other requests.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();
    public String packageName;
    /**
     * Connect, write and read each get up to one minute, so one slow request can hold its worker
     * thread for minutes.
     */
    public OkHttpClient client = new OkHttpClient.Builder().connectTimeout(1L, TimeUnit.MINUTES).writeTimeout(1L, TimeUnit.MINUTES).readTimeout(1L, TimeUnit.MINUTES).build();

    public BillingService(Context context) {
        this.packageName = context.getPackageName();
    }

    public static String getBaseUrl() {
        // The base URL is read again on each call, so a config change applies to the next request.
        return AppConfig.getInstance().readString(ApiEnvironment.baseUrl.get());
    }

    public static BillingBackend getInstance() {
        if (instance == null) {
            instance = new BillingService(ContextProvider.getContext());
        }
        return instance;
    }

    @Override // qualatra.billing3.BillingBackend
    public LatexResult parseImageResult(byte[] imageBytes) throws Exception {
        String url = getBaseUrl() + new AssetPath(new byte[0]).get();
        JsonObject jsonObject = new JsonObject();
        // Flag 2 is Base64.NO_WRAP, keeping the encoded image on one line inside the JSON string.
        jsonObject.put("base64ImageData", Base64.encodeToString(imageBytes, 2));
        return LatexResult.fromJson(new JsonObject(postWithAuth(url, jsonObject)));
    }

    @Override // qualatra.billing3.BillingBackend
    public void runAsync(Runnable runnable, Consumer<Exception> consumer) {
        // Both the runnable and the consumer run on a pool thread, not on the caller's thread.
        executor.submit(() -> runWithCallback(runnable, consumer));
    }

    @Override // qualatra.billing3.BillingBackend
    public LiveResult<ItemQuantity> getProfile() {
        // Clearing the error first keeps observers from seeing a stale failure while the reload
        // runs; the previous data value stays posted until the new one arrives.
        this.profile.error.postValue(null);
        executor.submit(() -> loadProfile());
        return this.profile;
    }

    @Override // qualatra.billing3.BillingBackend
    public LiveResult<List<PurchaseItem>> getPurchases() {
        this.purchases.error.postValue(null);
        executor.submit(() -> loadPurchases());
        return this.purchases;
    }

    @Override // qualatra.billing3.BillingBackend
    public LiveResult<PurchaseItem> getPurchase() {
        // A new holder per call, unlike profile and purchases, so concurrent requests cannot
        // overwrite each other's results.
        LiveResult<PurchaseItem> liveResult = new LiveResult<>();
        executor.submit(() -> loadPurchase(liveResult));
        return liveResult;
    }

    @Override // qualatra.billing3.BillingBackend
    public AuthUser loginWithFirebase(String idToken) throws Exception {
        String zoneId;
        // ZoneId is part of java.time, available from API 26; older devices, or any failure of the
        // lookup, simply omit zoneId from the request body.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                zoneId = ZoneId.systemDefault().getId();
            } catch (Exception unused) {
                zoneId = null;
            }
        } else {
            zoneId = null;
        }
        String url = getBaseUrl() + new AssetPath(new byte[0]).get();
        JsonObject jsonObject = new JsonObject();
        jsonObject.put(AssetPath.of("firebaseIdToken").get(), idToken);
        jsonObject.put(AssetPath.of("appId").get(), this.packageName);
        if (zoneId != null) {
            jsonObject.put("zoneId", zoneId);
        }
        // The parsed user is returned without being stored; nothing here updates AuthManager.
        return AuthUser.fromJson(new JsonObject(postWithAuth(url, jsonObject)));
    }

    @Override // qualatra.billing3.BillingBackend
    public void sendPurchases(List<Purchase> list) throws Exception {
        String url = getBaseUrl() + new AssetPath(new byte[0]).get();
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        // An empty list still sends a body whose data array is empty.
        for (Purchase purchase : list) {
            JsonObject purchaseJson = new JsonObject();
            purchaseJson.put("purchaseState", purchase.getPurchaseState());
            purchaseJson.put("quantity", purchase.getQuantity());
            purchaseJson.put("purchaseTime", purchase.getPurchaseTime());
            purchaseJson.put("developerPayload", purchase.getDeveloperPayload());
            purchaseJson.put("orderId", purchase.getOrderId());
            purchaseJson.put("originalJson", purchase.getOriginalJson());
            // Comparisons.firstNonBlank chooses between the purchase's package name and this app's
            // own.
            purchaseJson.put("packageName", Comparisons.firstNonBlank(purchase.getPackageName(), this.packageName));
            purchaseJson.put("purchaseToken", purchase.getPurchaseToken());
            purchaseJson.put("signature", purchase.getSignature());
            purchaseJson.put("acknowledged", purchase.isAcknowledged());
            purchaseJson.put("autoRenewing", purchase.isAutoRenewing());
            purchaseJson.put("products", new JsonArray(purchase.getProducts()));
            jsonArray.add(purchaseJson);
        }
        jsonObject.put("data", jsonArray);
        // The response body is discarded; only a failure status, surfaced as an exception, matters
        // to callers.
        postWithAuth(url, jsonObject);
    }

    @Override // qualatra.billing3.BillingBackend
    public LiveResult<JsonObject> fetchRewardAds(String token) throws Exception {
        LiveResult<JsonObject> liveResult = new LiveResult<>();
        // Though declared to throw, this returns at once; failures, after all retries, arrive only
        // through the holder's error value.
        executor.submit(() -> loadRewardAds(token, liveResult));
        return liveResult;
    }

    // Returns the response body on success, otherwise maps the HTTP status to an exception.
    public final String executeRequest(Request request) throws UnauthorizedException, IOException, ServerException, ApiException {
        Response execute = this.client.newCall(request).execute();
        ResponseBody body = execute.body();
        String errorCode = null;
        // The body is read in full before branching so both the success value and any error
        // payload are available; a success with no body returns null.
        String string = body != null ? body.string() : null;
        if (execute.isSuccessful()) {
            try {
                execute.close();
            } catch (Exception unused) {
            }
            return string;
        }
        int h = execute.code();
        // Both 401 and 403 become UnauthorizedException, 500 and above ServerException, and every
        // other failure ApiException. For example a 404 whose body is {"errorCode":"X"} throws
        // ApiException("X"), while a 404 with a non-JSON body logs the parse error and throws
        // ApiException(null).
        if (h != 401) {
            if (h == 403) {
                throw new UnauthorizedException();
            }
            if (h >= 500) {
                throw new ServerException();
            }
            if (string != null) {
                try {
                    errorCode = new JsonObject(string).getString("errorCode");
                } catch (Exception e) {
                    Logger.errorThrowableLazy(logTag, e);
                }
            }
            throw new ApiException(errorCode);
        }
        throw new UnauthorizedException();
    }

    public final String getWithAuth(String url) throws Exception {
        Request.Builder builder = new Request.Builder().url(url);
        builder.addHeader("app-id", this.packageName);
        AuthManager authManager = AuthManager.getInstance();
        if (authManager.isLoggedIn()) {
            // The token is looked up on every request, so logging in or out affects the next call
            // without rebuilding anything.
            builder.addHeader(HeaderNames.authorization.get(), "Bearer " + authManager.getAuthUser().getToken().getAccessToken());
        }
        builder.get();
        return executeRequest(builder.build());
    }

    public List<PurchaseItem> fetchPurchases() throws Exception {
        // The package name is appended directly after the path, scoping the request to this app,
        // and the list comes from the response's data array.
        return PurchaseItem.listFromJson(new JsonObject(getWithAuth(getBaseUrl() + new AssetPath(new byte[0]).get() + this.packageName)).getArray("data"));
    }

    public ItemQuantity fetchProfile() throws Exception {
        return ItemQuantity.fromJson(new JsonObject(getWithAuth(getBaseUrl() + new AssetPath(new byte[0]).get())));
    }

    public final void loadProfile() {
        try {
            // Success posts only data and failure only error, so observers must watch both fields.
            this.profile.data.postValue(fetchProfile());
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
            this.profile.error.postValue(e);
        }
    }

    public final void loadPurchases() {
        try {
            this.purchases.data.postValue(fetchPurchases());
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
            this.purchases.error.postValue(e);
        }
    }

    public final void loadPurchase(LiveResult<PurchaseItem> liveResult) {
        try {
            // Same URL shape as fetchPurchases, but the response is parsed as a single
            // PurchaseItem rather than read from a data array.
            liveResult.data.postValue(PurchaseItem.fromJson(new JsonObject(getWithAuth(getBaseUrl() + new AssetPath(new byte[0]).get() + this.packageName))));
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
            liveResult.error.postValue(e);
        }
    }

    public final void loadRewardAds(String token, LiveResult<JsonObject> liveResult) {
        try {
            liveResult.data.postValue(fetchRewardAdsWithRetry(token));
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
            liveResult.error.postValue(e);
        }
    }

    public final String postWithAuth(String url, JsonObject jsonObject) throws Exception {
        MediaType mediaType = MediaType.parse("application/json");
        Request.Builder builder = new Request.Builder().url(url);
        builder.addHeader(HeaderNames.appId, this.packageName);
        AuthManager authManager = AuthManager.getInstance();
        if (authManager.isLoggedIn()) {
            builder.addHeader(HeaderNames.authorization.get(), "Bearer " + authManager.getAuthUser().getToken().getAccessToken());
        }
        builder.post(RequestBody.create(mediaType, jsonObject.toIndentedString(0)));
        return executeRequest(builder.build());
    }

    public final void runWithCallback(Runnable runnable, Consumer<Exception> consumer) {
        try {
            // The runnable runs only if this empty-body POST succeeds; any failure, including one
            // thrown by the runnable itself, goes to the consumer instead.
            postWithAuth(getBaseUrl() + new AssetPath(new byte[0]).get(), new JsonObject());
            if (runnable != null) {
                runnable.run();
            }
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
            if (consumer != null) {
                consumer.accept(e);
            }
        }
    }

    // Tries up to 10 times, pausing 5 seconds after each failure, then rethrows the last error.
    public JsonObject fetchRewardAdsWithRetry(String token) throws Exception {
        Exception exc = null;
        for (int i = 0; i < 10; i++) {
            try {
                // The token is sent twice, appended to the URL and inside the body.
                String url = getBaseUrl() + new AssetPath(new byte[0]).get() + token;
                JsonObject jsonObject = new JsonObject();
                jsonObject.put("token", token);
                jsonObject.put("appId", this.packageName);
                return new JsonObject(postWithAuth(url, jsonObject));
            } catch (Exception e) {
                exc = e;
                Logger.debugLazy(logTag, "processRewardAds retry=" + i + " error:" + exc.getMessage());
                // The pause follows every failure, the tenth included, so a call that never
                // succeeds waits 50 seconds in total before throwing, on top of request timeouts;
                // an interrupt during a pause propagates at once as InterruptedException and skips
                // the remaining attempts.
                Thread.sleep(5000L);
            }
        }
        // exc is non-null here because this line is reached only after all ten attempts have
        // failed.
        throw exc;
    }
}
