package qualatra.builder;

import com.fasterxml.jackson.databind.deser.ValueInstantiator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface Adapter {
    // There is no default, so every use must name a class extending ValueInstantiator.
    Class<? extends ValueInstantiator> value();
}
