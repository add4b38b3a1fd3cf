package qualatra.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention means the compiler discards it, so reflection never sees it.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface StringValue {
    String value() default "";
}
