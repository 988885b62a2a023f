/*
 * Static checks on user input, each returning false on null instead of throwing, plus a clipboard
 * helper.
 */
package abx.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Patterns;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isValidEmail(String email) {
        return isNotEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** 8 to 20 characters with at least one letter and one digit. */
    public static boolean isValidPassword(String password) {
        // matches needs the whole string to fit: "abcdefg1" passes at 8 characters, "abcdefgh"
        // fails for lack of a digit, and 21 characters fail.
        return password != null && password.matches("(?=.*[A-Za-z])(?=.*[0-9]).{8,20}");
    }

    /** Whether s is a server date-time ("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", as DateUtils reads it). */
    public static boolean isValidDate(String s) {
        if (isEmpty(s)) {
            return false;
        }
        try {
            // parse may stop before the end of the text and the format is lenient, so trailing
            // text or an out-of-range field such as month 13 can still pass.
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").parse(s);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
