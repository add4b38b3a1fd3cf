package qualatra.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept in source only; absent from class files and invisible at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ModuleInfo {
    String moduleName() default "";
}
