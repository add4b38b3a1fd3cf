package qualatra.bits;

abstract public class BoolNode {
    /**
     * Padre del nodo.
     */
    public final NodeStore owner;
    /**
     * Valor booleano del nodo.
     */
    public boolean value;
    /**
     * Índice del nodo; -1 al crearse.
     */
    public int index;

    /**
     * Crea un nodo booleano con el valor dado.
     *
     * @param owner Padre del nodo.
     * @param value Valor booleano del nodo.
     */
    public BoolNode(NodeStore owner, boolean value) {
        this.owner = owner;
        this.value = value;
        // Stays -1 until update assigns a position.
        this.index = -1;
    }

    /**
     * Actualiza el valor y el índice del nodo.
     *
     * @param value Valor booleano.
     * @param index Índice del nodo.
     */
    public void update(boolean value, int index) {
        // Fields are set directly and applyValue is not called, so subclass side effects do not
        // run.
        this.value = value;
        this.index = index;
    }

    /**
     * Obtiene el valor actual del nodo.
     *
     * @return Valor del nodo.
     */
    public final boolean getValue() {
        // Final, so it always reports the stored field, even after an applyValue override.
        return value;
    }

    /**
     * Aplica un nuevo valor al nodo.
     *
     * @param value Valor.
     */
    public abstract void applyValue(boolean value);

    /**
     * Obtiene una cadena con el valor del nodo.
     *
     * @return Cadena con el valor del nodo.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
