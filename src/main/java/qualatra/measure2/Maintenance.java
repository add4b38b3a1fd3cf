/*
 * Calling warmUp() has no effect, because its body is empty.
 */
package qualatra.measure2;

public final class Maintenance {

  public static void warmUp() {}
}
