/*
 * Holds an int value and an index, which stays -1 until update sets it, for a NodeStore owner.
 * Subclasses decide how a new value is applied.
 */
package qualatra.bits;

public abstract class IntNode {
    public final NodeStore owner;
    public int value;
    public int index;

    public IntNode(NodeStore owner, int value) {
        this.owner = owner;
        this.value = value;
        this.index = -1;
    }

    public void update(int value, int index) {
        this.value = value;
        this.index = index;
    }

    /**
     * The field is not written here; it changes only if the subclass's applyValue sets it. For
     * example, value 5 and advance(3) pass and return 8.
     */
    public final int advance(int value) {
        int executed = this.value + value;
        applyValue(executed);
        return executed;
    }

    public final int getValue() {
        return value;
    }

    public abstract void applyValue(int executeValue);

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
