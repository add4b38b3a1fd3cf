package qualatra.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only retention, so the value never reaches the compiled class.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Tag {
    String value() default "";
}
