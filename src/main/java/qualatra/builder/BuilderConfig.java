package qualatra.builder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Sets the prefix for setter methods and the name of the build method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface BuilderConfig {
    // Prefix for generated setter methods. It defaults to "with" unless the annotation overrides
    // it.
    String withPrefix() default "with";

    /**
     * Defines the name of the method used to create the resulting instance of the builder scope.
     *
     * @return the method name
     */
    String buildMethodName() default "build";

    // Copies both settings of a BuilderConfig into plain final fields, read once at construction.
    class BuilderConfigValues {
        public final String buildMethod;
        public final String prefix;

        /**
         * config must not be null, since both values are read from it immediately.
         */
        public BuilderConfigValues(BuilderConfig config) {
            buildMethod = config.buildMethodName();
            prefix = config.withPrefix();
        }
    }
}
