package qualatra.builder;

import qualatra.adapters.BaseAdapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface Adapter {
    // There is no default, so every use must name a class extending BaseAdapter.
    Class<? extends BaseAdapter> value();
}
