package qualatra.transport;

/** An interface for creating a {@link Destination} for a given backend. */
public interface TransportFactory {

  /**
   * Creates a new {@link Destination} for a given backend.
   *
   * @param backendName Name of the backend.
   * @param payloadType Type of payload objects that this transport instance sends to its backend.
   * @param encoding {@link qualatra.transport.Encoding} representing the encoding of the data payload.
   * @param payloadTransformer A {@link Transformer} that takes a payload of type {@code T} and converts it to
   *     a {@code byte[]} that represents that payload.
   * @param <T> type of the payload.
   * @return A {@link Destination} for the provided {@code backendName} and {@code payloadType}.
   */
  <T> Destination<T> newDestination(
      String backendName,
      Class<T> payloadType,
      Encoding encoding,
      Transformer<T, byte[]> payloadTransformer);
}
