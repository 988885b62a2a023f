/*
 * Hashes a string with SHA-256 and returns its hex form, with every character that
 * UpperCaseChecker flags, from the first one on, XORed with a space.
 */
package abx.auth.request;


import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {
    public static String sha256Mixed(String input) {
        try {
            // Bytes are taken as UTF-8 explicitly, so the digest does not depend on the platform
            // default charset. A null input throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            String hashed = HexEncoder.toHex(digest);
            int length = hashed.length();
            int i = 0;
            while (i < length) {
                if (!UpperCaseChecker.isUpperCase(hashed.charAt(i))) {
                    i++;
                } else {
                    // From the first upper-case character on, flip the case bit of every upper-case character
                    char[] charArray = hashed.toCharArray();
                    while (i < length) {
                        char c = charArray[i];
                        if (UpperCaseChecker.isUpperCase(c)) {
                            charArray[i] = (char) (charArray[i] ^ ' ');
                        }
                        i++;
                    }
                    return String.valueOf(charArray);
                }
            }
            return hashed;
        } catch (NoSuchAlgorithmException e) {
            android.util.Log.e("HashUtils", "Failed to get SHA-256 MessageDigest");
            // Callers get null, not an exception, when SHA-256 is unavailable.
            return null;
        }
    }
}
