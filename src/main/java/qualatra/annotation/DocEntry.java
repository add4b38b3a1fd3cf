/*
 * Declares an annotation with five optional string elements; having no @Target, it fits most
 * declarations.
 */
package qualatra.annotation;

public @interface DocEntry {
   String description() default "";
   String chapter() default "";
   String category() default "";
   String path() default "";
   String path2() default "";

}
