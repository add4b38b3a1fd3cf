/*
 * Empty generic public class with type parameter T and no members.
 */
package advanced.scientific.calculator.calc991.plus.programming.console.view;

public class RemoveElementDecompilerChecker<T> {
}
