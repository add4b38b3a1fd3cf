/*
 * Extends the full key-binding class with a byte-order field and three I/O accessors that each
 * return null, adding no bindings of its own.
 */
package qualatra.keymap2;

import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.ByteOrder;

public class ScientificKeyBindingsBase extends ScientificKeyBindingsFull {
    private ByteOrder byteOrder;

    private FileWriter createFileWriter() {
        return null;
    }

    public FileReader openFileReader() {
        return null;
    }

    public BufferedWriter createBufferedWriter() {
        return null;
    }
}
