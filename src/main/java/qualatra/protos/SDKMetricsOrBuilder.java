/*
 * Read-only view of a protobuf-lite message holding a repeated list of Sdk$SDKMetric, with the
 * whole list, its count and indexed access.
 */
package qualatra.protos;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.MessageLite;
import com.vungle.ads.internal.protos.Sdk$SDKMetric;

import java.util.List;

public interface SDKMetricsOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    Sdk$SDKMetric getMetrics(int i);

    int getMetricsCount();

    List<Sdk$SDKMetric> getMetricsList();

    @Override
    boolean isInitialized();
}
