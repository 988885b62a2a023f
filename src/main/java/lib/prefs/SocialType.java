/*
 * String constants only. Code compares them with equals, because the values are plain lower-case
 * strings.
 */
package lib.prefs;

/**
 * The "social" values of a sign-in (POST login/social, POST users, UserDto.social): which outside
 * account a user signed in with. MyhomeMyBlaBlaUpdateUserActivity compares UserDto.social with the
 * same lower-case names.
 */
public class SocialType {
    public static final String GOOGLE = "google";
    public static final String FACEBOOK = "facebook";
    public static final String APPLE = "apple";
    public static final String TWITTER = "twitter";
}
