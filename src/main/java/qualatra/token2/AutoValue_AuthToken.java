/*
 * An immutable value of a creation time, an expiry length and a token string that can only be made
 * through the nested Builder, which rejects a null token and refuses to build until all three are
 * set. equals accepts any AuthToken and compares through its getters, so it agrees with other
 * AuthToken implementations that hold the same values. hashCode mixes the same three fields,
 * keeping it consistent with equals.
 */
package qualatra.token2;

/**
 * The value class that AutoValue generates for {@link AuthToken}: all three properties are
 * required, and equality is by value.
 */
final class AutoValue_AuthToken extends AuthToken {

    private final long creationTime;
    private final long expiresIn;
    private final String token;

    /**
     * Private, so Builder.build is the only way in and its checks can't be skipped.
     */
    private AutoValue_AuthToken(long creationTime, long expiresIn, String token) {
        this.creationTime = creationTime;
        this.expiresIn = expiresIn;
        this.token = token;
    }

    @Override
    public long getCreationTime() {
        return creationTime;
    }

    @Override
    public long getExpiresIn() {
        return expiresIn;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "AuthToken{creationTime=" + creationTime + ", expiresIn=" + expiresIn + ", token=" + token + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Tests against the abstract type rather than this class and reads the other side through
        // getters, not fields.
        if (!(o instanceof AuthToken)) {
            return false;
        }
        AuthToken that = (AuthToken) o;
        return creationTime == that.getCreationTime() && expiresIn == that.getExpiresIn()
                && token.equals(that.getToken());
    }

    @Override
    public int hashCode() {
        // Starts at 1000003, then for each field XORs in its hash and multiplies by 1000003; each
        // long is folded to an int by XORing its high and low 32 bits, so creationTime 5
        // contributes 5.
        int h = 1000003;
        h ^= (int) ((creationTime >>> 32) ^ creationTime);
        h *= 1000003;
        h ^= (int) ((expiresIn >>> 32) ^ expiresIn);
        h *= 1000003;
        h ^= token.hashCode();
        return h;
    }

    static final class Builder extends AuthToken.AuthTokenBuilder {
        /**
         * Boxed so that null means not yet set, which a primitive 0 could not tell apart from a
         * real zero.
         */
        private Long creationTime;
        private Long expiresIn;
        private String token;

        Builder() {
        }

        @Override
        public AuthToken.AuthTokenBuilder setCreationTime(long creationTime) {
            this.creationTime = creationTime;
            return this;
        }

        @Override
        public AuthToken.AuthTokenBuilder setExpiresIn(long expiresIn) {
            this.expiresIn = expiresIn;
            return this;
        }

        @Override
        public AuthToken.AuthTokenBuilder setToken(String token) {
            if (token == null) {
                throw new NullPointerException("Null token");
            }
            this.token = token;
            return this;
        }

        @Override
        public AuthToken build() {
            // Collects the name of every unset property so one exception lists them all; setting
            // only the token gives "Missing required properties: creationTime expiresIn".
            String missing = "";
            if (creationTime == null) {
                missing += " creationTime";
            }
            if (expiresIn == null) {
                missing += " expiresIn";
            }
            if (token == null) {
                missing += " token";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Long fields are unboxed here; the check above ensures none of them is null.
            return new AutoValue_AuthToken(creationTime, expiresIn, token);
        }
    }
}
