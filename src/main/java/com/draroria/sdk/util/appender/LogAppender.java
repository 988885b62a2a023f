/*
 * Base class that holds the minimum level shared by the console and file appenders and declares
 * one plain and one formatted method per severity.
 */
package com.draroria.sdk.util.appender;

import android.util.Log;

import com.draroria.sdk.util.Logger;

public abstract class LogAppender {
    /**
     * A call passes when its Logger constant is at least this value, the same test isLoggable and
     * the subclasses apply.
     */
    public int level = Logger.DEBUG;

    public boolean isLoggable(int level) {
        return (level >= this.level);
    }

    public void setLevel(int level) {
        this.level = level;
        // Unlike ConsoleAppender.setLevelQuiet, each change here is reported through Log.i.
        Log.i("Logger", "Changing log level to " + level);
    }

    public abstract void debug(String tag, String texts);
    public abstract void debugFormat(String tag, String fmt, Object... args);
    public abstract void error(String tag, String texts);
    public abstract void errorFormat(String tag, String fmt, Object... args);
    public abstract void info(String tag, String texts);
    public abstract void infoFormat(String tag, String fmt, Object... args);
    public abstract void verbose(String tag, String texts);
    public abstract void verboseFormat(String tag, String fmt, Object... args);
    public abstract void warn(String tag, String texts);
    public abstract void warnFormat(String tag, String fmt, Object... args);
}
