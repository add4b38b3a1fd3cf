/*
 * Abstract description of a reflected element: its class, name, resolved JavaType, underlying
 * AnnotatedElement and annotation lookups, with withContext returning an ElementInfo bound to a
 * given AnnotationMap. Subclasses must supply equals and hashCode, because both are redeclared
 * abstract.
 */
package qualatra.reflect;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.introspect.AnnotationMap;
import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

public abstract class ElementInfo {

    public abstract Class<?> getElementClass();

    public abstract <A extends Annotation> A getAnnotation(Class<A> arg0);

    public abstract String getName();

    public abstract ElementInfo withContext(AnnotationMap context);

    public abstract AnnotatedElement getAnnotatedElement();

    public abstract boolean hasAnnotations(Class<? extends Annotation>[] annotationClasses);

    public abstract boolean matchesClass(Class<?> valueEType);

    @Override
    public abstract int hashCode();

    @Override
    public abstract boolean equals(Object obj);

    public abstract JavaType getTypeInfo();
}
