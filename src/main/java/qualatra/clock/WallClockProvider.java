package qualatra.clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides an implementation of {@link TimeSource} that measures the current time, as read by
 * {@link System#currentTimeMillis()}.
 */
public final class WallClockProvider implements Factory<TimeSource> {
  @Override
  public TimeSource get() {
    return provideWallClock();
  }

  public static TimeSource provideWallClock() {
    return Preconditions.checkNotNull(TimeSources.createWallClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WallClockProvider create() {
    // Always returns the same shared instance. The JVM creates it once, when InstanceHolder is
    // first initialised.
    return InstanceHolder.instance();
  }

  /**
   * Holder class, so the single instance is built lazily by class initialisation rather than when
   * WallClockProvider loads.
   */
  public static final class InstanceHolder {
    public static final WallClockProvider INSTANCE = new WallClockProvider();

    public static WallClockProvider instance() {
      return INSTANCE;
    }
  }
}
