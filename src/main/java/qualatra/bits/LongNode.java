package qualatra.bits;

abstract public class LongNode {
    public final NodeStore owner;
    /**
     * Valor de long del nodo.
     */
    public long value;

    /**
     * Índice del nodo; -1 al crearse.
     */
    public int index;

    /**
     * Crea un nodo long con el valor dado.
     *
     * @param owner Padre del nodo.
     * @param value Valor del nodo.
     */
    public LongNode(NodeStore owner, long value) {
        this.owner = owner;
        this.value = value;
        // Stays -1 until update assigns a position.
        this.index = -1;
    }

    /**
     * Actualiza el valor y el índice del nodo.
     *
     * @param value Valor actual
     * @param index Índice actual
     */
    public void update(long value, int index) {
        // Fields are set directly and applyValue is not called, so subclass side effects do not
        // run.
        this.value = value;
        this.index = index;
    }

    public final long getValue() {
        return value;
    }

    /**
     * Abstract, so whether value changes depends on the subclass.
     */
    public abstract void applyValue(long execute);

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
