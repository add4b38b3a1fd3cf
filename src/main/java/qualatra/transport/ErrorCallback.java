package qualatra.transport;

/**
 * Error callback for operations on a {@link Destination}.
 */
public interface ErrorCallback {
  /**
   * Receives the exception raised when Destination.send fails.
   */
  void onError(Exception e);
}
