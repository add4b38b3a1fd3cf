/*
 * Dagger-style Factory that supplies a TimeSource backed by the elapsed-realtime clock. Both get
 * and the static provide method build a new clock on each call, while create reuses one shared
 * factory instance.
 */
package qualatra.clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElapsedRealtimeClockProvider implements Factory<TimeSource> {
  @Override
  public TimeSource get() {
    return provideElapsedRealtimeClock();
  }

  public static TimeSource provideElapsedRealtimeClock() {
    // Preconditions rejects a null from TimeSources with the given message, so callers never
    // receive null.
    return Preconditions.checkNotNull(TimeSources.createElapsedRealtimeClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ElapsedRealtimeClockProvider create() {
    return InstanceHolder.instance();
  }

  public static final class InstanceHolder {
    /**
     * Eagerly created single factory instance that create returns every time.
     */
    public static final ElapsedRealtimeClockProvider INSTANCE = new ElapsedRealtimeClockProvider();

    public static ElapsedRealtimeClockProvider instance() {
      return INSTANCE;
    }
  }
}
