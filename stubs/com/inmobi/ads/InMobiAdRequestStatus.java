// Stand-in for the InMobi SDK (com.inmobi.ads.InMobiAdRequestStatus): why an ad request ended.
package com.inmobi.ads;

public final class InMobiAdRequestStatus {
    public enum StatusCode {
        NO_ERROR, NO_FILL, NETWORK_UNREACHABLE, INTERNAL_ERROR
    }

    private final StatusCode statusCode;
    private final String message;

    public InMobiAdRequestStatus(StatusCode statusCode) {
        this.statusCode = statusCode;
        // The message here is just the code's name, where InMobi gives a readable description of
        // the failure.
        this.message = statusCode.name();
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
