package qualatra.transport;

/**
 * A destination to send {@link qualatra.transport.Event}s to.
 *
 * @param <T> the type of payload that this destination accepts.
 */
public interface Destination<T> {

  /**
   * Sends the {@link Event} payload.
   *
   * @param event {@link Event} to be sent.
   */
  void send(Event<T> event, ErrorCallback errorCallback);

  /**
   * Sends the {@link Event} payload without a callback.
   *
   * @param event The {@link Event} to be sent.
   */
  void sendWithoutCallback(Event<T> event);
}
