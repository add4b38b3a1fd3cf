/*
 * Declares an annotation with five optional string elements for methods, local variables, fields
 * and parameters.
 */
package qualatra.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.LOCAL_VARIABLE, ElementType.FIELD, ElementType.PARAMETER})
public @interface Doc {
   String description() default "";
   String chapter() default "";
   String category() default "";
   String path() default "";
   String path2() default "";
}
