// Stand-in for the Vungle SDK's generated protocol message (com.vungle.ads.internal.protos.Sdk.SDKMetric, named here as
// its class file is): no Vungle SDK runs here, so none is ever built.
package com.vungle.ads.internal.protos;

public final class Sdk$SDKMetric {
    private Sdk$SDKMetric() {
    }
}
