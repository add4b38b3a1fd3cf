package qualatra.auth;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;

/**
 * The signed-in scanner account as the API returns it: the user's e-mail and the access token
 * sent with each request. Stored as the same JSON.
 */
public class AuthUser {
    private String email;
    private Token token;

    public static AuthUser fromJson(JsonObject json) throws JsonException {
        AuthUser user = new AuthUser();
        user.email = json.optString("email", null);
        user.token = Token.fromJson(json.getJsonObject("token"));
        return user;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.put("email", this.email);
        json.put("token", this.token != null ? this.token.toJson() : null);
        return json;
    }

    public String getEmail() {
        return this.email;
    }

    public Token getToken() {
        return this.token;
    }

    /**
     * The access token.
     */
    public static class Token {
        private String accessToken;

        public static Token fromJson(JsonObject json) throws JsonException {
            Token token = new Token();
            token.accessToken = json.getString("accessToken");
            return token;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.put("accessToken", this.accessToken);
            return json;
        }

        public String getAccessToken() {
            return this.accessToken;
        }
    }
}
