/*
 * Judges auth tokens against a Clock. isExpired treats a token as expired once less than an hour
 * of its lifetime remains, and isValidAuthToken checks the token's shape. One shared instance is
 * created lazily.
 */
package qualatra.token2;

import android.text.TextUtils;

import qualatra.persistence.InstallationEntry;
import qualatra.time.Clock;
import qualatra.time.DefaultClock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {

    public static final long EXPIRATION_BUFFER_SECONDS = TimeUnit.HOURS.toSeconds(1L);

    /**
     * Matches exactly 39 characters: a leading A followed by 38 letters, digits, underscores or
     * hyphens.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static TokenValidator instance;
    public final Clock clock;

    public TokenValidator(Clock clock) {
        this.clock = clock;
    }

    public static TokenValidator getDefaultInstance() {
        return getInstance(DefaultClock.getInstance());
    }

    public static TokenValidator getInstance(Clock clock) {
        // The first call fixes the clock. Later calls return that instance whatever clock they
        // pass.
        if (instance == null) {
            instance = new TokenValidator(clock);
        }
        return instance;
    }

    public static boolean isValidAuthToken(String str) {
        return TOKEN_PATTERN.matcher(str).matches();
    }

    public long currentTimeMillis() {
        return this.clock.currentTimeMillis();
    }

    public long getNowSeconds() {
        // The conversion truncates, so 1999 ms gives 1 s.
        return TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis());
    }

    public long randomDelayMillis() {
        // Returns a value from 0 to 999 ms.
        return (long) (Math.random() * 1000.0d);
    }

    // A token counts as expired when it is missing or runs out within the buffer window.
    public boolean isExpired(InstallationEntry entry) {
        if (TextUtils.isEmpty(entry.getAuthToken())) {
            return true;
        }
        // Creation time must be in seconds, like getNowSeconds. For example, with creation 0 and
        // lifetime 7200: at now 3600, 7200 < 7200 is false, so the token is valid; at now 3601 it
        // counts as expired.
        long expiresAt = entry.getTokenCreationTime() + entry.getExpiresInSecs();
        return expiresAt < getNowSeconds() + EXPIRATION_BUFFER_SECONDS;
    }

    public static boolean hasColonSeparator(String str) {
        return str.contains(":");
    }
}
