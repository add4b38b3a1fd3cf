package qualatra.builder;

/**
 * Options for laying out an expression into boxes: whether an assigned variable is highlighted,
 * whether and how a variable's value is shown in place of its name, and whether matrix cells keep
 * their separators.
 */
public enum DisplayFlag {
    HIGHLIGHT_ASSIGNED_VARIABLE,
    DISPLAY_VARIABLE_VALUE_DISABLED,
    DISPLAY_VARIABLE_VALUE_WITH_VARNAME,
    DISPLAY_VARIABLE_VALUE_NO_VARNAME,
    HIDE_MATRIX_SEPARATOR
}
