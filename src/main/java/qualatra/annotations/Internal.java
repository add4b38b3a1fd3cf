package qualatra.annotations;

/**
 * With no retention given, it stays in class files but is not visible through reflection.
 */
public @interface Internal {
}
