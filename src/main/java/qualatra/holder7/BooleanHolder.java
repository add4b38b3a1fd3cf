/*
 * Mutable box holding one boolean, so a callee can write a value that the caller reads back; it
 * starts as false.
 */
package qualatra.holder7;

public class BooleanHolder {

    private boolean value;

    public BooleanHolder() {
    }

    public BooleanHolder(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
