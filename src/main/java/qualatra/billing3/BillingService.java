package qualatra.billing3;

import android.content.Context;
import android.os.Build;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import qualatra.V8.JSONArray;
import qualatra.V8.JSONObject;
import qualatra.auth.AuthUser;
import qualatra.codec.Base64Encoder;
import qualatra.config.AppConfig;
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
    public static ExecutorService executor = Executors.newCachedThreadPool();
    public String packageName;
    public OkHttpClient client = new OkHttpClient.Builder().connectTimeout(1L, TimeUnit.MINUTES).writeTimeout(1L, TimeUnit.MINUTES).readTimeout(1L, TimeUnit.MINUTES).build();

    public BillingService(Context context) {
        this.packageName = context.getPackageName();
    }

    public static String getBaseUrl() {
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
        JSONObject jsonObject = new JSONObject();
        jsonObject.I("base64ImageData", Base64Encoder.encode(imageBytes, 2));
        return LatexResult.fromJson(new JSONObject(postWithAuth(url, jsonObject)));
    }

    @Override // qualatra.billing3.BillingBackend
    public void runAsync(Runnable runnable, Consumer<Exception> consumer) {
        executor.submit(() -> runWithCallback(runnable, consumer));
    }

    @Override // qualatra.billing3.BillingBackend
    public LiveResult<ItemQuantity> getProfile() {
        this.profile.error.l(null);
        executor.submit(() -> loadProfile());
        return this.profile;
    }

    @Override // qualatra.billing3.BillingBackend
    public LiveResult<List<PurchaseItem>> getPurchases() {
        this.purchases.error.l(null);
        executor.submit(() -> loadPurchases());
        return this.purchases;
    }

    @Override // qualatra.billing3.BillingBackend
    public LiveResult<PurchaseItem> getPurchase() {
        LiveResult<PurchaseItem> liveResult = new LiveResult<>();
        executor.submit(() -> loadPurchase(liveResult));
        return liveResult;
    }

    @Override // qualatra.billing3.BillingBackend
    public AuthUser loginWithFirebase(String idToken) throws Exception {
        String zoneId;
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
        JSONObject jsonObject = new JSONObject();
        jsonObject.I(AssetPath.of("firebaseIdToken").get(), idToken);
        jsonObject.I(AssetPath.of("appId").get(), this.packageName);
        if (zoneId != null) {
            jsonObject.I("", zoneId);
        }
        return AuthUser.fromJson(new JSONObject(postWithAuth(url, jsonObject)));
    }

    @Override // qualatra.billing3.BillingBackend
    public void sendPurchases(List<Purchase> list) throws Exception {
        String url = getBaseUrl() + new AssetPath(new byte[0]).get();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (Purchase purchase : list) {
            JSONObject purchaseJson = new JSONObject();
            purchaseJson.G("purchaseState", purchase.getPurchaseState());
            purchaseJson.G("quantity", purchase.getQuantity());
            purchaseJson.H("purchaseTime", purchase.getPurchaseTime());
            purchaseJson.I("developerPayload", purchase.getDeveloperPayload());
            purchaseJson.I("orderId", purchase.getOrderId());
            purchaseJson.I("originalJson", purchase.getOriginalJson());
            purchaseJson.I("packageName", Comparisons.firstNonBlank(purchase.getPackageName(), this.packageName));
            purchaseJson.I("purchaseToken", purchase.getPurchaseToken());
            purchaseJson.I("signature", purchase.getSignature());
            purchaseJson.J("acknowledged", purchase.isAcknowledged());
            purchaseJson.J("autoRenewing", purchase.isAutoRenewing());
            purchaseJson.I("products", new JSONArray(purchase.getProducts().toArray(new String[0])));
            jsonArray.H(purchaseJson);
        }
        jsonObject.I("data", jsonArray);
        postWithAuth(url, jsonObject);
    }

    @Override // qualatra.billing3.BillingBackend
    public LiveResult<JSONObject> fetchRewardAds(String token) throws Exception {
        LiveResult<JSONObject> liveResult = new LiveResult<>();
        executor.submit(() -> loadRewardAds(token, liveResult));
        return liveResult;
    }

    // Returns the response body on success, otherwise maps the HTTP status to an exception.
    public final String executeRequest(Request request) throws UnauthorizedException, IOException, ServerException, ApiException {
        Response execute = this.client.newCall(request).execute();
        ResponseBody body = execute.body();
        String errorCode = null;
        String string = body != null ? body.string() : null;
        if (execute.isSuccessful()) {
            try {
                execute.close();
            } catch (Exception unused) {
            }
            return string;
        }
        int h = execute.code();
        if (h != 401) {
            if (h == 403) {
                throw new UnauthorizedException();
            }
            if (h >= 500) {
                throw new ServerException();
            }
            if (string != null) {
                try {
                    errorCode = new JSONObject(string).k("errorCode");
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
            builder.addHeader(HeaderNames.authorization.get(), "Bearer " + authManager.getAuthUser().getToken().getAccessToken());
        }
        builder.get();
        return executeRequest(builder.build());
    }

    public List<PurchaseItem> fetchPurchases() throws Exception {
        return PurchaseItem.listFromJson(new JSONObject(getWithAuth(getBaseUrl() + new AssetPath(new byte[0]).get() + this.packageName)).h("data"));
    }

    public ItemQuantity fetchProfile() throws Exception {
        return ItemQuantity.fromJson(new JSONObject(getWithAuth(getBaseUrl() + new AssetPath(new byte[0]).get())));
    }

    public final void loadProfile() {
        try {
            this.profile.data.l(fetchProfile());
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
            this.profile.error.l(e);
        }
    }

    public final void loadPurchases() {
        try {
            this.purchases.data.l(fetchPurchases());
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
            this.purchases.error.l(e);
        }
    }

    public final void loadPurchase(LiveResult<PurchaseItem> liveResult) {
        try {
            liveResult.data.l(PurchaseItem.fromJson(new JSONObject(getWithAuth(getBaseUrl() + new AssetPath(new byte[0]).get() + this.packageName))));
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
            liveResult.error.l(e);
        }
    }

    public final void loadRewardAds(String token, LiveResult<JSONObject> liveResult) {
        try {
            liveResult.data.l(fetchRewardAdsWithRetry(token));
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
            liveResult.error.l(e);
        }
    }

    public final String postWithAuth(String url, JSONObject jsonObject) throws Exception {
        MediaType mediaType = MediaType.parse("application/json");
        Request.Builder builder = new Request.Builder().url(url);
        builder.addHeader(HeaderNames.appId, this.packageName);
        AuthManager authManager = AuthManager.getInstance();
        if (authManager.isLoggedIn()) {
            builder.addHeader(HeaderNames.authorization.get(), "Bearer " + authManager.getAuthUser().getToken().getAccessToken());
        }
        builder.post(RequestBody.create(mediaType, jsonObject.P(0)));
        return executeRequest(builder.build());
    }

    public final void runWithCallback(Runnable runnable, Consumer<Exception> consumer) {
        try {
            postWithAuth(getBaseUrl() + new AssetPath(new byte[0]).get(), new JSONObject());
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
    public JSONObject fetchRewardAdsWithRetry(String token) throws Exception {
        Exception exc = null;
        for (int i = 0; i < 10; i++) {
            try {
                String url = getBaseUrl() + new AssetPath(new byte[0]).get() + token;
                JSONObject jsonObject = new JSONObject();
                jsonObject.I("", token);
                jsonObject.I("appId", this.packageName);
                return new JSONObject(postWithAuth(url, jsonObject));
            } catch (Exception e) {
                exc = e;
                Logger.debugLazy(logTag, "processRewardAds retry=" + i + " error:" + exc.getMessage());
                Thread.sleep(5000L);
            }
        }
        throw exc;
    }
}
