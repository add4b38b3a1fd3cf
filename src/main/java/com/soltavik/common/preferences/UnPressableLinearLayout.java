/*
 * A LinearLayout that keeps its pressed state to itself. Pressing the layout still changes the
 * layout's own state, but its children never receive it, so their pressed drawables stay
 * unchanged.
 */
package com.soltavik.common.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.ObjectStreamException;

/**
 * A LinearLayout that does not pass its pressed state on to its children.
 */
public class UnPressableLinearLayout extends LinearLayout {
    private StrictMath mathHelper;

    public UnPressableLinearLayout(Context context) {
        // Passes null attributes, so a layout built in code gets only default styling.
        this(context, null);
    }

    public UnPressableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public String marker = "X19fa21kVEFx";

    public String label = "X19fS2xOcmdsSGdY";

    protected String caption = "X19fc0Nhb2lDSVU=";

    /**
     * An empty body stops ViewGroup from forwarding setPressed to each child. View.setPressed
     * still updates this view's own flag and drawable state before calling this method.
     */
    @Override
    public void dispatchSetPressed(boolean pressed) {
    }

    private ByteArrayOutputStream getByteStream() {return null;}



    public FileWriter getWriter() {return null;}



    public NegativeArraySizeException getSizeError() {return null;}



    public NumberFormatException getFormatError() {return null;}

    public ObjectStreamException lastError;

    public BufferedOutputStream outputStream;

}
