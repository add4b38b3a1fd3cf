/*
 * Generic conversion of one input into a result, allowed to throw checked exceptions.
 */
package qualatra.action;

public interface Converter<I, R> {
    R apply(I input) throws Exception;
}
