/*
 * Declares a public class that holds error, buffer and reader fields along with two methods that
 * return null. Its static hook is shared by all instances.
 */
package qualatra.sink;

import qualatra.dialogs.NumberFormatDialog;

import java.io.DataOutput;
import java.io.FileReader;
import java.io.RandomAccessFile;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.security.CodeSigner;
import java.security.Key;
import java.security.Principal;

public class StreamHolder {

    private Exception failure;
    protected IncompatibleClassChangeError linkError;
    volatile IntBuffer buffer;
    public FileReader reader;

    private IllegalArgumentException pendingError() {
        return null;
    }

    private NoSuchFieldError fieldError;

    /**
     * Returns null for any of its six arguments and opens no file.
     */
    public RandomAccessFile openFile(NumberFormatDialog dialog, Key key, BufferOverflowException overflowError, CodeSigner signer, DataOutput output, Principal principal) {
        return null;
    }
    static Runnable loadHook;
}
