/*
 * Empty public class in this package, with no members or behavior.
 */
package advanced.scientific.calculator.calc991.plus.document;

public class ClearListDecompilerChecker {
}
