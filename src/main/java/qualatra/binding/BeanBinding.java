/*
 * Describes a bean for Jackson-based binding: a concrete subclass supplies the introspection
 * results (constructors, methods, properties, converters, inclusion and object-id settings)
 * through the abstract getters, while the base class keeps only the root JavaType passed to its
 * constructor. That root type is the one piece of shared state; getRootType and getRawBeanClass
 * read it, and TypeResolver.resolveWithType hands it to resolveType.
 */
package qualatra.binding;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.annotation.JsonFormat;
import qualatra.builder.BuilderConfig;
import com.fasterxml.jackson.databind.util.Converter;
import qualatra.arrays.Marker;
import com.fasterxml.jackson.databind.util.Annotations;
import com.fasterxml.jackson.databind.introspect.AnnotatedConstructor;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.introspect.ObjectIdInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BeanBinding {
    /**
     * Assigned once by the constructor and never reassigned, so every call to getRootType and
     * getRawBeanClass sees the same type; the constructor does not check it for null.
     */
    public final JavaType rootType;

    public abstract JavaType bindType(Type type);

    public abstract AnnotatedMember getDefaultConstructor();

    public abstract AnnotatedMethod getAccessors();

    public abstract Map<String, AnnotatedMember> getMembersByName();

    public abstract AnnotatedConstructor getAnnotations();

    public abstract Converter<Object, Object> getDeserializerConverter();

    public abstract JsonInclude.Value applyInclusion(JsonInclude.Value value);

    public abstract Method findMethod(Class<?>... parameterTypes);

    public abstract Map<Object, AnnotatedMember> getIdAccessors();

    public abstract AnnotatedMethod getSetterAccessors();

    public abstract AnnotatedMethod findSetter(String name, Class<?>[] parameterTypes);

    public abstract Class<?> getRawClass();

    public abstract BuilderConfig.BuilderConfigValues getNamingStrategy();

    public abstract List<BeanPropertyDefinition> getProperties();

    public abstract JsonFormat.Value withPropertyInclusion(JsonFormat.Value value);

    public abstract Converter<Object, Object> getSerializerConverter();

    public abstract Constructor<?> findConstructor(Class<?>... parameterTypes);

    /**
     * Reads the raw class from rootType rather than calling the abstract getRawClass, so the two
     * can return different classes if a subclass chooses; a null rootType makes this throw
     * NullPointerException.
     */
    public Class<?> getRawBeanClass() {
        return this.rootType.getRawClass();
    }

    public abstract Marker getValueConverter();

    public abstract Annotations getAnnotationMap();

    public abstract List<AnnotatedConstructor> getConstructors();

    public abstract List<AnnotatedMethod> getMethods();

    public abstract Set<String> getIgnoredNames();

    public abstract ObjectIdInfo getObjectIdInfo();

    public abstract boolean isValid();

    public abstract Object instantiate(boolean flag);

    /**
     * Subclasses must pass the root type up here, as it is the only state this class holds.
     */
    public BeanBinding(JavaType rootType) {
        this.rootType = rootType;
    }

    public JavaType getRootType() {
        return this.rootType;
    }
}
