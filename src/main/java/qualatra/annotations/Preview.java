package qualatra.annotations;

/**
 * Default class retention: recorded in class files, unreadable through runtime reflection.
 */
public @interface Preview {
}
