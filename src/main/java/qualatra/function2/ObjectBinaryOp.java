/*
 * Fixes ThrowingBiFunction to Object types; subclasses supply only applyChecked.
 */
package qualatra.function2;

@SuppressWarnings({"UnusedDeclaration"})
public
abstract class ObjectBinaryOp
 implements ThrowingBiFunction < Object, Object, Object >
{
}
