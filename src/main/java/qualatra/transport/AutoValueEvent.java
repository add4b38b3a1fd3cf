/*
 * Immutable Event implementation that stores a code, payload and priority in public final fields,
 * rejecting a null payload or priority at construction while allowing a null code. Equality
 * compares against any Event through its getters, and hashCode mixes the three values in the same
 * order.
 */
package qualatra.transport;

final public class AutoValueEvent<T> extends Event<T> {

    public final Integer code;
    public final T payload;
    public final Priority priority;

    public AutoValueEvent(
            Integer code,
            T payload,
            Priority priority) {
        this.code = code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    public String toString() {
        return "Event{"
                + "code=" + code + ", "
                + "payload=" + payload + ", "
                + "priority=" + priority
                + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event<?> that = (Event<?>) o;
            // A null code matches only a null code; payload and priority need no null guard
            // because the constructor rejected null for both.
            return ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
                    && this.payload.equals(that.getPayload())
                    && this.priority.equals(that.getPriority());
        }
        return false;
    }

    public int hashCode() {

        // Multiplying by 1000003 before each XOR spreads earlier values; for example, a null code
        // gives (1 * 1000003) ^ 0 = 1000003 before the payload step.
        int hash = 1;
        hash *= 1000003;
        hash ^= (code == null) ? 0 : code.hashCode();
        hash *= 1000003;
        hash ^= payload.hashCode();
        hash *= 1000003;
        hash ^= priority.hashCode();
        return hash;
    }
}
