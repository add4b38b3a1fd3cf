// Stand-in for Firebase Installations' system clock (firebase-installations is not served here): the wall clock.
package qualatra.time;

public final class DefaultClock implements Clock {

    public static DefaultClock instance;

    public static DefaultClock getInstance() {
        if (instance == null) {
            instance = new DefaultClock();
        }
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
