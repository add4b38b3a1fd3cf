/*
 * Rotates the bits of byte, short, int and long values left or right. It expands the low 8, 16, 32
 * or 64 bits into an array of 0/1 bytes, most significant bit first, cycles that array, and packs
 * it back into a long. writeBits and toLong undo each other for such arrays, and the public rotate
 * methods only choose the width and cast the packed result down. A negative shift in either
 * direction becomes a positive shift the other way, and shifts are reduced modulo the width, so a
 * shift of 9 on a byte acts like 1.
 */
package qualatra.bitops;

import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;

public class BitRotate {

    public CharBuffer buffer;

    private BufferUnderflowException underflowError() {
        return null;
    }

    public String labelOne = "X19fbnRYbFZQbQ==";
    public String labelTwo = "X19fU3hNSFlIQ08=";
    public String labelThree = "X19fUWxNR2t4TXlKT3VUQg==";

    /**
     * Packs arr as toLong does, then keeps the low 8 bits of the result.
     */
    public static byte toByte(byte[] arr) {
        return (byte) toLong(arr);
    }

    /**
     * Packs arr as toLong does, then keeps the low 32 bits.
     */
    public static int toInt(byte[] arr) {
        return (int) toLong(arr);
    }


    /**
     * Packs arr as toLong does, then keeps the low 16 bits.
     */
    public static short toShort(byte[] arr) {
        return (short) toLong(arr);
    }

    /**
     * Each element is shifted left by its distance from the end of the array and OR-ed in, so for
     * a 0/1 array the first element lands in the top bit: {1,0,1} gives 1<<2 | 0<<1 | 1<<0 = 5. An
     * empty array gives 0.
     */
    public static long toLong(byte[] arr) {
        long ret = 0;
        for (int i = 0; i < arr.length; i++) {
            int pow = (arr.length - 1) - i;
            ret = ret | ((long) arr[i] << pow);
        }
        return ret;
    }


    /**
     * Used by both rotations to turn the cycled bit array back into a number.
     */
    public static long decodeLong(byte[] arr) {
        return toLong(arr);

    }

    // Stores the low dstSize bits of src, most significant bit first.
    private static void writeBits(long src, byte[] dst, int dstSize) {
        // Bit i of src goes to index dstSize-1-i, so src=5 with dstSize=4 fills {0,1,0,1}. Bits at
        // dstSize and above are never read, so sign extension of a widened negative input has no
        // effect.
        for (int i = 0; i < dstSize; i++) {
            dst[(dstSize - i) - 1] = bitAt(src, i);
        }
    }

    /**
     * An arithmetic shift followed by a mask, so the result is always 0 or 1.
     */
    public static byte bitAt(long value, int pos) {
        value = value >> pos;
        value = value & 1;
        return (byte) value;
    }

    /**
     * Traced on a byte: 0b10010110 becomes {1,0,0,1,0,1,1,0}, one left step gives
     * {0,0,1,0,1,1,0,1}, and that packs to 0b00101101.
     */
    private static long rotateLeft(long input, int size, int bitsShift) {
        if (bitsShift < 0) return rotateRight(input, size, -bitsShift);
        byte[] bits = new byte[size];
        writeBits(input, bits, size);
        rotateArrayLeft(bits, bitsShift);
        long returnValue = decodeLong(bits);
        return returnValue;
    }

    private static void rotateArrayLeft(byte[] array, int bitsShift) {
        // Reducing modulo the length keeps the pass count below the width. Each pass moves every
        // element one index toward 0, the more significant end, and wraps the first element to the
        // last slot.
        bitsShift = bitsShift % array.length;

        for (int i = 0; i < bitsShift; i++) {
            byte carry = array[0];
            for (int a = 0; a < array.length - 1; a++) {
                array[a] = array[a + 1];
            }
            array[array.length - 1] = carry;
        }
    }

    public static short rotateShortLeft(short input, int bitsShift) {
        // The widened input may be sign-extended, but only its low 16 bits are read, and the cast
        // keeps the low 16 bits of the packed result.
        return (short) rotateLeft((long) input, 16, bitsShift);
    }

    public static int rotateIntLeft(int input, int bitsShift) {
        return (int) rotateLeft((long) input, 32, bitsShift);
    }

    public static long rotateLongLeft(long input, int bitsShift) {
        return rotateLeft(input, 64, bitsShift);
    }

    public static byte rotateByteLeft(byte input, int bitsShift) {
        return (byte) rotateLeft((long) input, 8, bitsShift);
    }


    private static long rotateRight(long input, int size, int bitsShift) {
        if (bitsShift < 0) return rotateLeft(input, size, -bitsShift);
        else {
            byte[] bits = new byte[size];
            writeBits(input, bits, size);
            rotateArrayRight(bits, bitsShift);

            long returnValue = decodeLong(bits);
            return returnValue;
        }

    }

    /**
     * Mirrors rotateArrayLeft: each pass moves elements toward the end, the least significant
     * position, and wraps the last element to index 0.
     */
    private static void rotateArrayRight(byte[] array, int bitsShift) {
        bitsShift = bitsShift % array.length;
        for (int i = 0; i < bitsShift; i++) {
            byte carry = array[array.length - 1];
            for (int a = array.length - 1; a > 0; a--) {
                array[a] = array[a - 1];
            }
            array[0] = carry;
        }

    }

    public static short rotateShortRight(short input, int bitsShift) {
        return (short) rotateRight((long) input, 16, bitsShift);
    }

    public static int rotateIntRight(int input, int bitsShift) {
        return (int) rotateRight((long) input, 32, bitsShift);
    }

    public static long rotateLongRight(long input, int bitsShift) {
        return rotateRight(input, 64, bitsShift);
    }

    public static byte rotateByteRight(byte input, int bitsShift) {
        return (byte) rotateRight((long) input, 8, bitsShift);
    }


}
