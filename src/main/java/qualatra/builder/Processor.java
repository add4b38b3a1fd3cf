package qualatra.builder;

import qualatra.binding.BaseProcessor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Can also annotate other annotations. Without a value, it names BaseProcessor itself.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface Processor {
    Class<? extends BaseProcessor> value() default qualatra.binding.BaseProcessor.class;
}
