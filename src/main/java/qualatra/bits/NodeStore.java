package qualatra.bits;

import org.chocosolver.memory.structure.IOperation;

/**
 * Almacén de nodos y arreglos de bits.
 */
public interface NodeStore {
    /**
     * The store hands out node and bit array objects. AbstractBitStore passes itself to each
     * BitArray it creates.
     */
    IntNode getHead();

    /**
     * Retorna el tamaño actual.
     *
     * @return El tamaño actual.
     */
    int size();

    /**
     * Retorna la capacidad.
     *
     * @return La capacidad actual.
     */
    int capacity();

    /**
     * Retorna un nodo entero para un valor dado.
     *
     * @param value El valor entero.
     * @return Un nodo entero.
     */
    IntNode getNodeAt(int value);

    /**
     * Retorna un nodo de tipo long para un valor dado.
     *
     * @param value El valor long.
     * @return Un nodo de tipo long.
     */
    LongNode getLeaf(long value);

    /**
     * Retorna un nodo booleano para un valor dado.
     *
     * @param value El valor booleano.
     * @return Un nodo booleano.
     */
    BoolNode getFlagNode(boolean value);

    /**
     * Crea un nuevo BitArray.
     *
     * @param maxBits El número de bits.
     * @return Una nueva instancia de BitArray.
     */
    BitArray createBitArray(int maxBits);

    void reset();

    void removeNode(IOperation bitSet);

    void compact();

    /**
     * Adjunta un elemento con un índice.
     *
     * @param bitSet Elemento a adjuntar.
     * @param index  Índice del elemento.
     */
    void attachNode(IOperation bitSet, int index);
}
