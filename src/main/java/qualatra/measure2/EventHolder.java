/*
 * Creating an instance has no effect, because the public no-argument constructor is empty.
 */
package qualatra.measure2;

public final class EventHolder {

  public EventHolder() {
  }
}
