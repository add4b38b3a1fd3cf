/*
 * Declares an annotation with no elements, used only as a marker on methods, parameters, fields
 * and local variables.
 */
package qualatra.calc.settings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({
        ElementType.METHOD ,
        ElementType.PARAMETER,
        ElementType.FIELD ,
        ElementType.LOCAL_VARIABLE
})
public @interface Marker {
}
