/*
 * Empty abstract base that IntMath extends; it declares no members.
 */
package qualatra.math;

public abstract class AbstractMath {
}
