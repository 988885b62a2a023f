/*
 * Writes log calls to Android's Log at the matching priority, keeping a call only when its Logger
 * constant is at least the appender's level. With level INFO (4), debug (3) and verbose (2) are
 * dropped while info, warn (5) and error (6) pass.
 */
package com.draroria.sdk.util.appender;

import android.util.Log;

import com.draroria.sdk.util.Logger;

public class ConsoleAppender extends LogAppender {
    @Override
    public void warn(String tag, String texts) {
        if(Logger.WARN >= level)
            Log.w(tag, texts);
    }

    @Override
    public void error(String tag, String texts) {
        if(Logger.ERROR >= level)
            Log.e(tag, texts);
    }

    @Override
    public void debug(String tag, String texts) {
        if(Logger.DEBUG >= level)
            Log.d(tag, texts);
    }

    @Override
    public void info(String tag, String texts) {
        if(Logger.INFO >= level)
            Log.i(tag, texts);
    }

    @Override
    public void verbose(String tag, String texts) {
        if(Logger.VERBOSE >= level)
            Log.v(tag, texts);
    }

    /**
     * Formatting runs only after the level check, so filtered calls cost no String.format work; a
     * fmt that does not match its args throws from String.format.
     */
    @Override
    public void warnFormat(String tag, String fmt, Object... args) {
        if(Logger.WARN >= level)
            Log.w(tag, String.format(fmt, args));
    }

    @Override
    public void errorFormat(String tag, String fmt, Object... args) {
        if(Logger.ERROR >= level)
            Log.e(tag, String.format(fmt, args));
    }

    @Override
    public void debugFormat(String tag, String fmt, Object... args) {
        if(Logger.DEBUG >= level)
            Log.d(tag, String.format(fmt, args));
    }

    @Override
    public void infoFormat(String tag, String fmt, Object... args) {
        if(Logger.INFO >= level)
            Log.i(tag, String.format(fmt, args));
    }

    @Override
    public void verboseFormat(String tag, String fmt, Object... args) {
        if(Logger.VERBOSE >= level)
            Log.v(tag, String.format(fmt, args));

    }

    /**
     * Passing the throwable lets Log.e append its stack trace after the message.
     */
    public void logErrorWithStack(String tag, String message, Throwable thrown) {
        if(Logger.ERROR >= level)
            Log.e(tag, message, thrown);
    }

    public void logThrowable(String tag, Throwable exception) {
        logErrorWithStack(tag, exception.getMessage(), exception);
    }

    public void close() {

    }

    /** Sets the level without logging the change. */
    public void setLevelQuiet(int level) {
        this.level = level;
    }
}
