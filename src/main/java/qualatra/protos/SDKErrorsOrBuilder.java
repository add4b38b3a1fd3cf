/*
 * Read-only view of a protobuf-lite message holding a repeated list of Sdk$SDKError, with the
 * whole list, its count and indexed access.
 */
package qualatra.protos;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.MessageLite;
import com.vungle.ads.internal.protos.Sdk$SDKError;

import java.util.List;

public interface SDKErrorsOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    Sdk$SDKError getErrors(int i);

    int getErrorsCount();

    List<Sdk$SDKError> getErrorsList();

    @Override
    boolean isInitialized();
}
