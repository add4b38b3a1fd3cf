package qualatra.bits;

import qualatra.bitsets.IntBitArray;
import qualatra.bitsets.LargeBitArray;
import qualatra.bitsets.LongBitArray;

/**
 * Implementación base de {@link NodeStore}.
 */
public abstract class AbstractBitStore implements NodeStore {

    public int size = 0;

    public int capacity = 0;

    /**
     * Retorna el tamaño actual.
     *
     * @return El tamaño actual.
     */
    @Override
    public final int size() {
        return size;
    }

    /**
     * Retorna la capacidad.
     *
     * @return La capacidad actual.
     */
    @Override
    public final int capacity() {
        return capacity;
    }

    /**
     * Crea un nuevo BitArray según el número de bits.
     *
     * @param maxBits El número de bits.
     * @return Una nueva instancia del BitArray.
     */
    @Override
    public BitArray createBitArray(int maxBits) {
        // Fewer than 32 bits gives an int-backed array, 32 to 63 a long-backed one, and 64 or more
        // passes maxBits on. For example, 32 goes to LongBitArray.
        if (maxBits < 32) {
            return new IntBitArray(this);
        } else if (maxBits < 64) {
            return new LongBitArray(this);
        } else {
            return new LargeBitArray(this, maxBits);
        }
    }


}
