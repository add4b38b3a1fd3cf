package qualatra.error;

/**
 * A relation the inequality solver does not take (only <, >, <= and >= are taken); the message names it.
 */
public class UnsupportedRelationException extends NotSupportedException {
    public UnsupportedRelationException(String relation) {
        super(relation);
    }
}
