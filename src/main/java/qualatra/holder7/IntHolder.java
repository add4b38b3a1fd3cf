/*
 * Mutable box holding one int, so a callee can write a value that the caller reads back; it starts
 * at 0.
 */
package qualatra.holder7;

public class IntHolder {

    private int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
