/*
 * Each call returns a new builder for an Android ad-services measurement DeletionRequest.
 */
package qualatra.measure2;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequests {

  /** Creates a new DeletionRequest builder. */
  public static DeletionRequest.Builder newDeletionRequestBuilder() {
    return new DeletionRequest.Builder();
  }
}
