/*
 * Holds mutable drawing parameters: position and size, a LineBuffer of entries, an index and
 * count, three Paint objects, a text alignment and a visibility flag. Each is read and written
 * through a plain getter and setter with no checks, and several fields are also public, so they
 * can be changed directly.
 */
package qualatra.edit;

import android.graphics.Paint;

import android.text.Layout.Alignment;

import java.io.InvalidClassException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class RenderState {

    public static final float defaultScale = 0.8f;

    public Alignment mode;

    /**
     * Starts at 920 until setMaxWidth replaces it; no setter here compares width against it.
     */
    private int maxWidth = 920;
    private int left;

    public int width;

    public int height;

    private int top;
    /**
     * Starts as an empty buffer of its own; setEntries can swap in another instance, including
     * null, and getEntries returns whichever is held.
     */
    public LineBuffer entries = new LineBuffer();
    /**
     * index starts at -1 and count at 0; the setters accept any value, negatives included.
     */
    public int index = -1, count;

    /**
     * All three paints are null until set, and the getters return them exactly as stored.
     */
    private Paint textPaint;
    private Paint fillPaint;
    private Paint strokePaint;
    /**
     * Public like width, height, index, count and mode, so it can change without going through its
     * setter.
     */
    public boolean visible;

    public String encodedText = "X19fR0x4RXhXdHBISQ==";

    private InstantiationException instantiationError;

    private ByteBuffer byteBuffer;

    private InvalidClassException invalidClassError() {
        return null;
    }

    private BufferUnderflowException bufferUnderflowError() {
        return null;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public RenderState() {
    }

    public LineBuffer getEntries() {
        return entries;
    }

    public void setEntries(LineBuffer entries) {
        this.entries = entries;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    public void setTextPaint(Paint textPaint) {
        this.textPaint = textPaint;
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public void setFillPaint(Paint fillPaint) {
        this.fillPaint = fillPaint;
    }

    public Paint getStrokePaint() {
        return strokePaint;
    }

    public void setStrokePaint(Paint strokePaint) {
        this.strokePaint = strokePaint;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public Alignment getMode() {
        return mode;
    }

    public void setMode(Alignment mode) {
        this.mode = mode;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public IllegalThreadStateException threadStateError() {
        return null;
    }
}
