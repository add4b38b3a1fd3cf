package qualatra.protos;

import qualatra.messages.ProtoMessageOrBuilder;

import com.google.protobuf.X;
import com.vungle.ads.internal.protos.Sdk$SDKMetric;

import java.util.List;

/**
 * Read access to repeated metrics. Valid indexes run from 0 to getMetricsCount() minus one.
 */
public interface SDKMetricsOrBuilder extends ProtoMessageOrBuilder {
    @Override
    X getDefaultInstanceForType();

    Sdk$SDKMetric getMetrics(int i);

    int getMetricsCount();

    List<Sdk$SDKMetric> getMetricsList();

    @Override
    boolean isInitialized();
}
