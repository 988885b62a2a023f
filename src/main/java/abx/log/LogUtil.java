package abx.log;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.regex.PatternSyntaxException;

/**
 * Static wrappers over android.util.Log; the private constructor keeps it from being instantiated.
 */
public class LogUtil {

    //
    // Log Level 의 정의
    //

    public static final int LEVEL_VERBOSE = Log.VERBOSE;
    public static final int LEVEL_DEBUG = Log.DEBUG;
    public static final int LEVEL_INFO = Log.INFO;
    public static final int LEVEL_WARN = Log.WARN;
    /**
     * 1 is below every android.util.Log priority, the lowest being VERBOSE at 2.
     */
    public static final int LEVEL_ALL = 1;
    public static final int LEVEL_ERROR = Log.ERROR;

    private static final String LOG_ERROR_PREFIX = "log message error : ";

    private LogUtil() {
    }

    /**
     * Debug Log
     * LogCat 에 다음과 같이 출력됨 {@code "DEBUG / {TAG}(xxxx): {MSG}"}
     *
     * @param tag    TAG
     * @param object Log Message 전달값
     */
    public static void debug(final String tag, final String object) {
        Log.d(tag, object);
    }

    /**
     * A null format logs nothing rather than throwing.
     */
    public static <T> void debugFormat(final String tag, final String format, final T... args) {
        if (format != null) {
            Log.d(tag, formatMessage(format, args));
        }
    }

    /**
     * Error Log
     * LogCat 에 다음과 같이 출력됨 {@code "ERROR / {TAG}(xxxx): {MSG}"}
     *
     * @param tag    TAG
     * @param object Log Message 전달값
     */
    public static void error(final String tag, final String object) {
        Log.e(tag, object);
    }

    public static <T> void errorFormat(final String tag, final String format, final T... args) {
        if (format != null) {
            Log.e(tag, formatMessage(format, args));
        }
    }

    /**
     * Turns each "{}" into %s and formats with Locale.ENGLISH, so output does not depend on the
     * device locale. Example: "id={} n={}" with ("a", 3) gives "id=a n=3". Too few arguments, or a
     * stray '%', gives the error prefix plus the exception message instead of throwing. Extra
     * arguments are dropped.
     */
    private static <T> String formatMessage(final String format, final T[] args) {
        String msg;

        try {
            // '{}' 를 '%s' 로 치환한 뒤 포맷한다
            msg = String.format(Locale.ENGLISH, format.replaceAll("\\{\\}", "%s"), args);

            // java.util.regex.PatternSyntaxException || java.util.IllegalFormatException
        } catch (PatternSyntaxException | IllegalFormatException ex) {
            msg = LOG_ERROR_PREFIX + ex.getMessage();
        }
        return msg;
    }

    /**
     * Info Log
     * LogCat 에 다음과 같이 출력됨 {@code "INFO / {TAG}(xxxx): {MSG}"}
     *
     * @param tag    TAG
     * @param object Log Message 전달값
     */
    public static void info(final String tag, final String object) {
        Log.i(tag, object);
    }

    public static <T> void infoFormat(final String tag, final String format, final T... args) {
        if (format != null) {
            Log.i(tag, formatMessage(format, args));
        }
    }

    /**
     * Verbose Log
     * LogCat 에 다음과 같이 출력됨 {@code "VERBOSE / {TAG}(xxxx): {MSG}"}
     *
     * @param tag    TAG
     * @param object Log Message 전달값
     */
    public static void verbose(final String tag, final String object) {
        Log.v(tag, object);
    }

    /**
     * Warning Log
     * LogCat 에 다음과 같이 출력됨 {@code "WARN / {TAG}(xxxx): {MSG}"}
     *
     * @param tag    TAG
     * @param object Log Message 전달값
     */
    public static void warn(final String tag, final String object) {
        Log.w(tag, object);
    }

}
