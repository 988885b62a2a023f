/*
 * EditText subclass whose only addition is reading the typed tags back out of its text.
 */
package en.blablaenm.blabla.util.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Text input for hash tags: the user types tags separated by spaces, with or without a leading '#'.
 */
public class HashTagEditTextView extends AppCompatEditText {

    public HashTagEditTextView(Context context) {
        super(context);
    }

    public HashTagEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HashTagEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The tags typed so far, in order, without their '#': "#music talk" gives {"music", "talk"}. */
    public String[] getInsertTag() {
        List<String> tags = new ArrayList<>();
        CharSequence text = getText();
        if (text != null) {
            // Runs of spaces, tabs, newlines or commas split the words; a leading separator yields
            // an empty first word, which the empty check below drops. For example, " #a,,b" gives
            // "", "#a", "b".
            for (String word : text.toString().split("[\\s,]+")) {
                // Only leading '#' characters are removed, however many there are: "##x" gives
                // "x", "a#b" stays "a#b", and a lone "#" becomes empty and is skipped. Duplicate
                // tags are kept.
                String tag = word.replaceFirst("^#+", "");
                if (!tag.isEmpty()) {
                    tags.add(tag);
                }
            }
        }
        // An empty or null text gives an empty array, never null.
        return tags.toArray(new String[0]);
    }
}
