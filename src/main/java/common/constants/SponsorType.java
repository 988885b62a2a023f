/*
 * Fixed sponsor_type strings shared by the request side and the chat side. The server and the
 * other clients match these exact values.
 */
package common.constants;

/**
 * The sponsor_type values of a gift (POST sponsors, and the "sponsor" chat message): the champagne,
 * the three presents (milk, potato, burger; presenttype 1 to 3 in channel metadata) and the cookie
 * tiers, named by the largest count each one covers. SponsorDialog plays one animation per value.
 */
public class SponsorType {
    public static final String CHAMPAGNE = "champagne";
    public static final String PRESENT_1 = "milk";
    public static final String PRESENT_2 = "potato";
    public static final String PRESENT_3 = "burger";
    public static final String COOKIE_10 = "cookie_10";
    public static final String COOKIE_50 = "cookie_50";
    public static final String COOKIE_100 = "cookie_100";
    public static final String COOKIE_200 = "cookie_200";
    public static final String COOKIE_500 = "cookie_500";
    /**
     * Covers every count above the 500 tier, so the tiers have no gap at the top.
     */
    public static final String COOKIE_OVER_500 = "cookie_over_500";
}
