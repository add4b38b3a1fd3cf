/*
 * Chooses an AdsManager from the configured provider name. createAdsManager reads the provider
 * key, per placement when one is given, and maps the built-in names directly. Other names are
 * looked up in a registry of factories, and names joined by underscores are split into combined
 * managers. AdMob is the fallback when nothing matches. registerFactory adds to the static
 * registry that every caller shares.
 */
package qualatra.ads;

import qualatra.ads2.AdmobNetwork;
import qualatra.ads2.AdxNetwork;
import qualatra.config.AppConfig;
import qualatra.config.SettingsReader;
import qualatra.mediation.CombinedAdsManager;
import qualatra.util2.Logger;
import qualatra.config.SettingKeys;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.TreeMap;
import java.util.function.Function;

public class AdsManagerFactory {
    private static final String TAG = "AdsManagerFactory";


    /**
     * Keyed by provider name; filled with adx and admob at class load and extended through
     * registerFactory.
     */
    private static final TreeMap<String, Function<AdsSupportActivity, AdsManager>> factories = new TreeMap<>();

    static {
        factories.put(AdUnits.ADX_NETWORK, activity -> createAdxManager(activity));
        factories.put(AdUnits.ADMOB_NETWORK, activity -> createAdmobManager(activity));
    }

    private String encodedKeyF="X19fWEhzX0JXdkxrbG15";
    /**
     * 注册自定义广告网络工厂
     */
    public static void registerFactory(String name, Function<AdsSupportActivity, AdsManager> factory ) {
        // A name that is already present gets the new factory in its place.
        factories.put(name, factory);
    }
    protected String encodedKeyD="X19fVllib09GVEViS3BJcA==";
    protected String encodedKeyE="X19fdEdfcUVCR08=";

    public static AdsManager createAdsManager(AdPlacement placement, AdsSupportActivity activity) {
        SettingsReader settings = AppConfig.getInstance();

        String key = SettingKeys.AD_PROVIDER_KEY.get();
        // Example: for FULLSCREEN the key AD_PROVIDER_KEY + "_fullscreen" is read first; if that
        // value is null or empty, the plain key is used.
        String networkName = placement == null ? settings.readString(key) : settings.readString(key + "_" + placement.getPlacementName());
        if (placement != null && (networkName == null || networkName.isEmpty())) {
            networkName = settings.readString(SettingKeys.AD_PROVIDER_KEY.get());
        }
        // A missing value becomes "", which matches no case, finds no factory and has no
        // underscore, so it ends in the AdMob fallback.
        if (networkName == null) {
            networkName = "";
        }

        switch (networkName) {
            case AdUnits.ADX_NETWORK:
                return AdxNetwork.getInstance(activity);
            case AdUnits.ADMOB_NETWORK:
                return AdmobNetwork.getInstance(activity);
            case AdUnits.ADX_ADMOB_NETWORK:
                return new CombinedAdsManager(
                        activity,
                        AdxNetwork.getInstance(activity),
                        AdmobNetwork.getInstance(activity)
                );
            default:
                // Registered names come before splitting, so a name registered with an underscore
                // is used whole.
                AdsManager manager = lookupManager(networkName, activity);
                if (manager != null)
                    return manager;
                // 检查是否为组合模式 (例如 xxx_yyy)
                if (networkName.contains("_")) {
                    AdsManager combined = createCombinedManager(networkName, activity);
                    if (combined != null)
                        return combined;
                }
                return AdmobNetwork.getInstance(activity); // 默认回退
        }
    }


    /**
     * 通用的组合管理器辅助方法
     */
    private static AdsManager createCombinedManager(String networkName, AdsSupportActivity activity) {
        // Example: "a_b" combines a and b; "a_b_c" combines a with the combination of b_c; with
        // four or more parts only the first two are used. "adx_" splits to ["adx"] and returns adx
        // alone. If only one side resolves, that side is returned; null from both lets the caller
        // fall back to AdMob.
        String[] names = networkName.split("_");
        if (names.length < 2) {
            return lookupManager(names[0], activity);
        }
        AdsManager m1 = lookupManager(names[0], activity);
        AdsManager m2;
        // 把后两段再组合
        if (names.length == 3) {
            m2 = createCombinedManager(names[1] + "_" + names[2], activity);
        } else {
            m2 = lookupManager(names[1], activity);
        }
        if (m1 != null && m2 != null) {
            return new CombinedAdsManager(activity, m1, m2);
        }
        // 部分注册时回退
        if (m1 != null)
            return m1;
        if (m2 != null)
            return m2;
        return null;
    }

    private static AdsManager createRegistered(String networkName, AdsSupportActivity activity) {
        try {
            Function<AdsSupportActivity, AdsManager> func = factories.get(networkName);
            return func != null ? func.apply(activity) : null;
        } catch (Exception e) {
            // Exceptions thrown by a factory are logged and treated as no manager.
            Logger.debugThrowable(TAG, e);
        }
        return null;
    }

    private static AdsManager lookupManager(String networkName, AdsSupportActivity activity) {
        AdsManager m = createRegistered(networkName, activity);
        return m;
    }


    private static AdsManager createAdxManager(AdsSupportActivity activity) {
        return AdxNetwork.getInstance(activity);
    }

    private static AdsManager createAdmobManager(AdsSupportActivity activity) {
        return AdmobNetwork.getInstance(activity);
    }
    public InputStream openInputStream() {
        return null;
    }

    public NumberFormatException parseError;
    /**
     * Each placementName is appended after an underscore to the provider key in createAdsManager.
     */
    public enum AdPlacement {
        APP_OPEN("appopen"),
        BANNER("banner"),
        REWARD("reward"),
        FULLSCREEN("fullscreen");

        private final String placementName;

        AdPlacement(String placementName) {
            this.placementName = placementName;
        }

        public String getPlacementName() {
            return placementName;
        }
    }
    private DataInputStream openDataStream() {
        return null;
    }

    public ObjectInputStream stream;
    public InternalError internalError;
}
