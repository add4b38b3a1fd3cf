/*
 * Calling release() has no effect, because its body is empty.
 */
package qualatra.measure2;

public final class Cleanup {

  public static void release() {}
}
