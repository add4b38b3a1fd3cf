/*
 * Abstract base for named pattern operators: it passes the name to Operator2 and carries a display
 * name from StringPool plus prefix and suffix strings.
 */
package qualatra.parser2;

import qualatra.core4.Operator2;
import qualatra.strings.pool.StringPool;

public abstract class AbstractPattern extends Operator2 {

    public String displayName = StringPool.PATTERN_DISPLAY_NAME;


    public String prefix = "X19faWNqZmNkZmhqVFRUTmc=";

    public AbstractPattern(String name) {
        super(name);
    }

    public String suffix = "X19falljbU5wTg==";
}
