/*
 * Function from Input to Result whose apply may throw any checked exception.
 */
package qualatra.callback3;

public interface ThrowingFunction<Result, Input> {
    Result apply(Input input) throws Exception;
}
