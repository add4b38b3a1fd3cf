// Stand-in for AppLovin MAX (com.applovin.sdk.AppLovinSdkConfiguration).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
    enum ConsentDialogState {
        UNKNOWN, APPLIES, DOES_NOT_APPLY
    }

    ConsentDialogState getConsentDialogState();
}
