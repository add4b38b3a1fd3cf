/*
 * Final container of writer, buffer and appendable references plus a string literal, with no
 * methods beyond the empty constructor.
 */
package qualatra.baseconv;

import java.io.StringWriter;
import java.io.Writer;
import java.nio.FloatBuffer;

final class TextSink {

/**
 * Static, so one appendable is shared by all instances.
 */
static Appendable sharedAppendable;

public Writer writer;

private NegativeArraySizeException sizeError;

public StringWriter stringWriter;

public StringBuffer stringBuffer;

private String labelText = "X19fYWp2alRIU2g=";

public FloatBuffer floatBuffer;

public TextSink() {}
}
