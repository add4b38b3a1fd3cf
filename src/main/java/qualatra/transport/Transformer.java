package qualatra.transport;

/**
 * An interface similar to a {@code Function<T, U>}.
 */
public interface Transformer<T, U> {
  /**
   * TransportFactory uses this with U as byte[] to encode each payload.
   */
  U apply(T payload);
}
