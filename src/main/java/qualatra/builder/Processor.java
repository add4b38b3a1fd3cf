package qualatra.builder;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Can also annotate other annotations. Without a value, it names PropertyNamingStrategy itself.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface Processor {
    Class<? extends PropertyNamingStrategy> value() default PropertyNamingStrategy.class;
}
