/*
 * Finds the root name for a class, as a ContextualConfig allows, and remembers it in a concurrent
 * map shared by every caller. forType only unwraps the JavaType's raw class and passes it to
 * forClass, which checks the cache first, then the annotations, and falls back to the simple class
 * name.
 */
package qualatra.arrays;

import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.PropertyName;
import qualatra.config4.ContextualConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Root-name lookup for {@link ContextualConfig}: the name a {@link JsonRootName} on the class (or
 * on its mix-in) gives, else the simple class name. Names are cached per class.
 */
public class HandlerFactory implements java.io.Serializable {

    public final Map<Class<?>, PropertyName> rootNames = new ConcurrentHashMap<>();

    public PropertyName forType(JavaType rootType, ContextualConfig<?, ?> config) {
        return forClass(rootType.getRawClass(), config);
    }

    public PropertyName forClass(Class<?> rootType, ContextualConfig<?, ?> config) {
        // A cached name is returned whatever the config passed now, so the first lookup's result
        // holds for later calls made with other configs.
        PropertyName name = rootNames.get(rootType);
        if (name != null) {
            return name;
        }
        JsonRootName ann = null;
        // With annotation processing off, no annotation is read and the simple class name is used.
        if (config.isAnnotationProcessingEnabled()) {
            Class<?> mixIn = config.findMixInClassFor(rootType);
            // The mix-in's annotation is looked at first; the class's own annotation is read only
            // when the mix-in has none.
            if (mixIn != null) {
                ann = mixIn.getAnnotation(JsonRootName.class);
            }
            if (ann == null) {
                ann = rootType.getAnnotation(JsonRootName.class);
            }
        }
        // An annotation with an empty value counts as absent, so the simple class name is used and
        // its namespace is dropped.
        if (ann == null || ann.value().isEmpty()) {
            name = PropertyName.construct(rootType.getSimpleName());
        } else {
            name = PropertyName.construct(ann.value(), ann.namespace());
        }
        rootNames.put(rootType, name);
        return name;
    }
}
