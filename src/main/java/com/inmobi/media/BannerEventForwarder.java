/*
 * Forwards banner ad events from the internal BannerEventHandler callbacks to a public
 * BannerAdEventListener supplied at construction. Most methods check their arguments for null and
 * then pass them to the listener method with the same meaning. The methods declared with Object
 * first cast the argument to InMobiBanner, so a non-banner object fails with a cast error before
 * the null check. One exception is the log callback, which calls a class found by reflection
 * instead of calling the listener directly. The payload callback passes its array on without any
 * check.
 */
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.Map;

public final class BannerEventForwarder extends BannerEventHandler {
    /**
     * The listener never changes after construction, and every forwarded event goes to it.
     */
    public final BannerAdEventListener listener;

    public BannerEventForwarder(BannerAdEventListener bannerAdEventListener) {
        super();
        // Rejects a null listener at construction, so the forwarding methods can use the field
        // without checking it.
        Intrinsics.checkNotNullParameter(bannerAdEventListener, "adEventListener");
        this.listener = bannerAdEventListener;
    }

    @Override // com.inmobi.media.BannerEventHandler
    public void onAdDismissed(InMobiBanner inMobiBanner) {
        Intrinsics.checkNotNullParameter(inMobiBanner, "ad");
        this.listener.onAdDismissed(inMobiBanner);
    }

    @Override // com.inmobi.media.BannerEventHandler
    public void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus adRequestStatus) {
        Intrinsics.checkNotNullParameter(inMobiBanner, "ad");
        Intrinsics.checkNotNullParameter(adRequestStatus, "status");
        this.listener.onAdFetchFailed(inMobiBanner, adRequestStatus);
    }

    @Override // com.inmobi.media.BannerEventHandler
    public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(inMobiBanner, "ad");
        Intrinsics.checkNotNullParameter(map, "rewards");
        // Casts to a raw Map so the wildcard-typed rewards map fits the listener's parameter type.
        // The cast does not copy the map.
        this.listener.onRewardsUnlocked(inMobiBanner, (Map) map);
    }

    @Override // com.inmobi.media.BannerEventHandler
    public void onAdDisplayed(InMobiBanner inMobiBanner) {
        Intrinsics.checkNotNullParameter(inMobiBanner, "ad");
        this.listener.onAdDisplayed(inMobiBanner);
    }

    @Override // com.inmobi.media.BannerEventHandler
    public void onUserLeftApplication(InMobiBanner inMobiBanner) {
        Intrinsics.checkNotNullParameter(inMobiBanner, "ad");
        this.listener.onUserLeftApplication(inMobiBanner);
    }

    @Override // com.inmobi.media.BannerEventHandler
    public void onAdClicked(Object obj, Map map) {
        // The cast runs before the null check, so a null argument reaches the check, while an
        // object of another type throws a cast error here.
        InMobiBanner inMobiBanner = (InMobiBanner) obj;
        Intrinsics.checkNotNullParameter(inMobiBanner, "ad");
        Intrinsics.checkNotNullParameter(map, "params");
        this.listener.onAdClicked(inMobiBanner, map);
    }

    @Override // com.inmobi.media.BannerEventHandler
    public void onAdFetchSuccessful(Object obj, AdMetaInfo adMetaInfo) {
        InMobiBanner inMobiBanner = (InMobiBanner) obj;
        Intrinsics.checkNotNullParameter(inMobiBanner, "ad");
        Intrinsics.checkNotNullParameter(adMetaInfo, "info");
        this.listener.onAdFetchSuccessful(inMobiBanner, adMetaInfo);
    }

    @Override // com.inmobi.media.BannerEventHandler
    public void onAdImpression(Object obj) {
        InMobiBanner inMobiBanner = (InMobiBanner) obj;
        Intrinsics.checkNotNullParameter(inMobiBanner, "ad");
        this.listener.onAdImpression(inMobiBanner);
    }

    @Override // com.inmobi.media.BannerEventHandler
    public void onAdLoadFailed(Object obj, InMobiAdRequestStatus inMobiAdRequestStatus) {
        InMobiBanner inMobiBanner = (InMobiBanner) obj;
        Intrinsics.checkNotNullParameter(inMobiBanner, "ad");
        Intrinsics.checkNotNullParameter(inMobiAdRequestStatus, "status");
        Intrinsics.checkNotNullExpressionValue(BannerEventHandler.class.getSimpleName(), "BannerAdEventListener::class.java.simpleName");
        this.listener.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
    }

    @Override // com.inmobi.media.BannerEventHandler
    public void onAdLoadSucceeded(Object obj, AdMetaInfo adMetaInfo) {
        InMobiBanner inMobiBanner = (InMobiBanner) obj;
        Intrinsics.checkNotNullParameter(inMobiBanner, "ad");
        Intrinsics.checkNotNullParameter(adMetaInfo, "info");
        this.listener.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
    }

    @Override // com.inmobi.media.BannerEventHandler
    public void onImraidLog(Object obj, String str) {
        InMobiBanner inMobiBanner = (InMobiBanner) obj;
        Intrinsics.checkNotNullParameter(inMobiBanner, "ad");
        Intrinsics.checkNotNullParameter(str, "data");
        try {
            // Looks up a class named exactly IMraidLog with no package and creates it through its
            // no-argument constructor. It then calls the class's imraidLog method with the
            // listener, the banner and the log data.
            Class<?> cls = Class.forName("IMraidLog");
            Method declaredMethod = cls.getDeclaredMethod("imraidLog", BannerAdEventListener.class, InMobiBanner.class, String.class);
            Intrinsics.checkNotNullExpressionValue(declaredMethod, "clazz.getDeclaredMethod(…:class.java\n            )");
            declaredMethod.invoke(cls.newInstance(), this.listener, inMobiBanner, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.inmobi.media.BannerEventHandler
    public void onRequestPayloadCreated(byte[] payload) {
        // The payload bytes go to the listener unchecked, so a null array is passed through as is.
        this.listener.onRequestPayloadCreated(payload);
    }

    @Override // com.inmobi.media.BannerEventHandler
    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.listener.onRequestPayloadCreationFailed(status);
    }
}
