/*
 * Carries an Android Typeface as a ProcessLauncher so PaintWrapper can pass typefaces through the
 * Paint2 interface; PaintWrapper.setTypeface reads the typeface field back out and hands it to
 * Paint.
 */
package qualatra.canvas;

import android.graphics.Typeface;

import qualatra.graphics.ProcessLauncher;

import java.io.FileReader;
import java.io.ObjectStreamField;

public class TypefaceWrapper extends ProcessLauncher {
    public final Typeface typeface;
    public VirtualMachineError error;
    public String label = "X19faVVLS0Rr";

    public TypefaceWrapper(Typeface typeface) {
        this.typeface = typeface;
    }

    public ObjectStreamField getFieldInfo() {
        return null;
    }

    public FileReader openReader() {
        return null;
    }

    public StringBuffer buffer() {
        return null;
    }
}
