/*
 * Holds the English title of each row on the expression details screen. label returns a title as
 * it is, and labelWithArg fills a title's %s with the variable name.
 */
package qualatra.labels;

import java.util.Locale;

/**
 * Row titles of the expression details screen. Titles ending "for %s" name the variable.
 */
public enum Labels {
    calculate_result("Result"),
    simplify("Simplify"),
    expand("Expand"),
    factor("Factor"),
    expression_details_alternative_form("Alternative form"),
    graph("Graph"),
    graph_3d_graphing("3D graph"),
    global_minimum("Global minimum"),
    global_maximum("Global maximum"),
    /**
     * The titles with a %s placeholder must go through labelWithArg, because label returns them
     * with the %s still in the text.
     */
    partial_derivative_for("Partial derivative for %s"),
    indefinite_integral_for("Indefinite integral for %s"),
    solve_equation_for("Solve for %s"),
    limit("Limit"),
    total("Total"),
    polar_coordinates("Polar coordinates"),
    expression_details_position_complex_plane("Position in the complex plane"),
    expression_details_number_of_digits("Number of digits"),
    expression_details_sci_notation("Scientific notation"),
    expression_details_eng_notation("Engineering notation"),
    binary("Binary"),
    octal("Octal"),
    hexadecimal("Hexadecimal"),
    divisors("Divisors"),
    roman_numerals("Roman numerals"),
    prime_factor("Prime factorization"),
    continued_fraction("Continued fraction"),
    percentage("Percentage");

    private final String text;

    Labels(String text) {
        this.text = text;
    }

    public static String label(Labels key) {
        return key.text;
    }

    public static String labelWithArg(Labels key, String arg) {
        // Locale.US keeps the result the same on every device locale; for example,
        // labelWithArg(solve_equation_for, "x") gives "Solve for x", and for a title with no %s
        // the argument is ignored.
        return String.format(Locale.US, key.text, arg);
    }
}
