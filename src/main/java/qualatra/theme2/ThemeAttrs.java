package qualatra.theme2;

/**
 * Attribute ids read together from a theme or style.
 */
public final class ThemeAttrs {
	/** Index of the only attribute within {@link #THEME_ATTRS}. */
	public static final int DEFAULT_INDEX = 0;

	/** Framework attribute ids, in the order they are read. */
	public static final int[] THEME_ATTRS = new int[]{16842948};
}
