package qualatra.transport;

import com.google.auto.value.AutoValue;

/** Container class for any data object that can be sent via an {@link qualatra.transport.Destination}. */
@AutoValue
public abstract class Event<T> {

  /** Creates an {@link Event} without a code and with {@link Priority#DEFAULT} priority. */
  public static <T> Event<T> ofDefault(T payload) {
    // All three factories leave the code null. A null payload throws NullPointerException from the
    // AutoValueEvent constructor.
    return new AutoValueEvent<>(null, payload, Priority.DEFAULT);
  }

  /** Creates an {@link Event} without a code and with {@link Priority#VERY_LOW} priority. */
  public static <T> Event<T> ofVeryLow(T payload) {
    return new AutoValueEvent<>(null, payload, Priority.VERY_LOW);
  }

  /** Creates an {@link Event} without a code and with {@link Priority#HIGHEST} priority. */
  public static <T> Event<T> ofHighest(T payload) {
    return new AutoValueEvent<>(null, payload, Priority.HIGHEST);
  }

  /** Gets the code of this event. */
  public abstract Integer getCode();

  /** Gets the payload of this event. */
  public abstract T getPayload();

  /** Gets the priority of this event. */
  public abstract Priority getPriority();
}
