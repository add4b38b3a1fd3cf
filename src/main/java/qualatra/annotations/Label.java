package qualatra.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Dropped by the compiler; only source tools can read the value.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Label {
    String value() default "";
}
