/*
 * Parses key=value text from a stream into a new Properties object and returns it; the stream is
 * left open.
 */
package qualatra.units2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * With no constants, the enum has no instances and only holds the static method.
 */
public enum PropertiesReader {
;

    public static Properties loadProperties(InputStream is) throws IOException {
        Properties properties = new Properties();
        properties.load(is);
        return properties;
    }
}
