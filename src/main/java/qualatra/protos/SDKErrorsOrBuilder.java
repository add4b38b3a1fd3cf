package qualatra.protos;

import qualatra.messages.ProtoMessageOrBuilder;

import com.google.protobuf.X;
import com.vungle.ads.internal.protos.Sdk$SDKError;

import java.util.List;

/**
 * Read access to repeated errors. Valid indexes run from 0 to getErrorsCount() minus one.
 */
public interface SDKErrorsOrBuilder extends ProtoMessageOrBuilder {
    @Override
    X getDefaultInstanceForType();

    Sdk$SDKError getErrors(int i);

    int getErrorsCount();

    List<Sdk$SDKError> getErrorsList();

    @Override
    boolean isInitialized();
}
