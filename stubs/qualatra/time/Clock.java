// Stand-in for Firebase Installations' clock (firebase-installations is not served here): the time source that
// token2.TokenValidator reads.
package qualatra.time;

public interface Clock {
    long currentTimeMillis();
}
