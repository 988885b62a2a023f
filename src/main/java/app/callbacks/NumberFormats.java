/*
 * Turns numbers into display strings with a default DecimalFormat, which groups digits according
 * to the default locale. For example, 1234567 becomes 1,234,567 in an English locale.
 */
package app.callbacks;

import java.text.DecimalFormat;

///////////////////////////////////////////////////////////////////////////
// DecimalFormats
//
// Common Format utilities(numbers etc)

public class NumberFormats {

    public static String formatInt(int input){
        return new DecimalFormat().format(input);
    }

    public static String formatLong(long input){
        return new DecimalFormat().format(input);
    }

    public static String formatNumericString(String input){
        DecimalFormat format;
        if(input == null || input.equals("")){
            return "";
        }
        else{
            format = new DecimalFormat();
            // Text that is not an integer, or lies outside int range, makes parseInt throw
            // NumberFormatException.
            return format.format(Integer.parseInt(input));
        }
    }
}
