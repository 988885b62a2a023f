package abx.util2;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DigitsOnlyFilter implements InputFilter {
    /**
     * Checks the whole source, not only start..end. Empty input passes, so deletions work. One
     * non-digit blocks the whole insertion, e.g. pasting "12a" adds nothing.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Regular expression to match only digits
        Pattern digits = Pattern.compile("^[0-9]*$");

        // Check if the source characters match the pattern
        if (!digits.matcher(source).matches()) {
            return ""; // Return empty string if not all characters are digits
        }

        return null; // Return null if all characters are valid
    }
}
