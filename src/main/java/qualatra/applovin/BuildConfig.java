package qualatra.applovin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "money.printing.machine.ads.applovin";
  public static final String BUILD_TYPE = "release";
}
