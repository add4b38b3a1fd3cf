/*
 * Subclass of MathDisplayFragment that adds a title, a public text field and its own tag;
 * newInstance gives it an empty argument bundle, so on view creation it restores from saved state
 * or the database rather than from JSON extras.
 */
package qualatra.display;

import android.os.Bundle;

import java.nio.ShortBuffer;

public class ComplexDisplayFragment  extends MathDisplayFragment{
    public static final String TAG = "ComplexDisplayFragment";
    protected String title = "";
    public static ComplexDisplayFragment newInstance() {
        Bundle args = new Bundle();
        ComplexDisplayFragment fragment = new ComplexDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ShortBuffer getShortBuffer() {
        return null;
    }

    public RuntimeException getRuntimeException() {
        return null;
    }
    protected ClassFormatError lastError;

    public ThreadDeath getThreadDeath() {
        return null;
    }

    public String text = "";
}
