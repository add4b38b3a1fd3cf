/*
 * Generic one-step conversion from an input to an output that may fail with IOException.
 */
package qualatra.json;

import java.io.IOException;

public interface Converter<In, Out> {
    Out convert(In in) throws IOException;
}
