package qualatra.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a type whose API may still change (ThrowingFunction, ThrowingBiFunction).
 */
@Documented
@Target({ElementType.TYPE})
public @interface Experimental {
}
