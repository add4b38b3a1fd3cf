/*
 * Base for keypad binders: keeps the CalcHost given at construction and offers initView, which
 * applies ButtonDimmer.applyDimming to a key and then registers the host's listeners on it.
 */
package qualatra.keypad;

import qualatra.button.MultiButtonView;
import qualatra.keyboard.CalcHost;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.LineNumberReader;

public class KeypadHandlerBase {
    protected LineNumberReader lineReader;
    /**
     * Final and set once by the constructor; attachView calls through it, so a null CalcHost fails
     * with NullPointerException on the first attach.
     */
    final CalcHost controller;
    protected System system;
    public NullPointerException nullError;
    protected FileInputStream fileStream;
    private String labelA = "X19fUFVKcGlSa19X";
    private String labelB = "X19fd3JBVXdYZ1NqaFBf";
    private String labelC = "X19fV2tWSE8=";

    public KeypadHandlerBase(CalcHost calcHost) {
        this.controller = calcHost;
    }

    public ByteArrayOutputStream newByteStream() {
        return null;
    }

    public CharArrayWriter newCharWriter() {
        return null;
    }

    public NoSuchMethodException lookupMethodError() {
        return null;
    }

    public void attachView(MultiButtonView multiButtonView) {
        this.controller.attachListeners(multiButtonView);
    }

    /**
     * Dimming runs before the listeners are attached and reads the commands already added to the
     * key.
     */
    public void initView(MultiButtonView multiButtonView) {
        ButtonDimmer.applyDimming(multiButtonView);
        attachView(multiButtonView);
    }
}
