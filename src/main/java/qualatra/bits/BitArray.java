/*
 * Declares a bit array's operations: reading and counting set bits, rank and select style queries,
 * and edits such as swap, flip, range set, delete and clear.
 */
package qualatra.bits;

/**
 * Arreglo de bits creado por {@link NodeStore#createBitArray(int)}.
 */
public interface BitArray {
    int size();

    boolean get(int bitIndex);

    int countSet();

    int countBefore(int index);

    int findNext(int index);

    int selectIndex(int rank);

    void swapBits(int i, int j);

    int rankOf(int value);

    void setRange(int start, int end);

    void flipBit(int index);

    void deleteAt(int index);

    void clear();
}
