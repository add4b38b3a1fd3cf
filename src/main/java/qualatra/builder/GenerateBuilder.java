/*
 * Marker annotation kept at runtime that can be placed on classes, interfaces and other types
 * only.
 */
package qualatra.builder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GenerateBuilder {
}
