package qualatra.binding;

import qualatra.annotation.Inclusion;
import qualatra.annotation.PropertyInclusion;
import qualatra.builder.BuilderConfig;
import qualatra.convert.Converter;
import qualatra.arrays.Marker;
import qualatra.reflect.AnnotationInfo;
import qualatra.reflect.BoundConstructor;
import qualatra.reflect.BoundMember;
import qualatra.reflect.BoundMethod;
import qualatra.reflect.BoundProperty;
import qualatra.reflect.ObjectIdInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reflective description of a bean type: root type, members, constructors, methods, properties,
 * converters and annotations. Subclasses supply all of it except the root type.
 */
public abstract class BeanBinding {
    /**
     * Set once in the constructor and never reassigned. getRootType and getRawBeanClass read it.
     */
    public final BoundType rootType;

    public abstract BoundType bindType(Type type);

    public abstract BoundMember getDefaultConstructor();

    public abstract BoundMethod getAccessors();

    public abstract Map<String, BoundMember> getMembersByName();

    public abstract BoundConstructor getAnnotations();

    public abstract Converter<Object, Object> getDeserializerConverter();

    public abstract Inclusion.Value applyInclusion(Inclusion.Value value);

    public abstract Method findMethod(Class<?>... parameterTypes);

    public abstract Map<Object, BoundMember> getIdAccessors();

    public abstract BoundMethod getSetterAccessors();

    public abstract BoundMethod findSetter(String name, Class<?>[] parameterTypes);

    /**
     * Abstract, so it may differ from getRawBeanClass, which always comes from rootType.
     */
    public abstract Class<?> getRawClass();

    public abstract BuilderConfig.BuilderConfigValues getNamingStrategy();

    public abstract List<BoundProperty> getProperties();

    public abstract PropertyInclusion.Value withPropertyInclusion(PropertyInclusion.Value value);

    public abstract Converter<Object, Object> getSerializerConverter();

    public abstract Constructor<?> findConstructor(Class<?>... parameterTypes);

    /**
     * Throws NullPointerException if the binding was built with a null root type.
     */
    public Class<?> getRawBeanClass() {
        return this.rootType.getRawClass();
    }

    public abstract Marker getValueConverter();

    public abstract AnnotationInfo getAnnotationMap();

    public abstract List<BoundConstructor> getConstructors();

    public abstract List<BoundMethod> getMethods();

    public abstract Set<String> getIgnoredNames();

    public abstract ObjectIdInfo getObjectIdInfo();

    public abstract boolean isValid();

    /**
     * What the flag selects is left to subclasses.
     */
    public abstract Object instantiate(boolean flag);

    /**
     * The root type is stored as given, with no null check.
     */
    public BeanBinding(BoundType rootType) {
        this.rootType = rootType;
    }

    public BoundType getRootType() {
        return this.rootType;
    }
}
