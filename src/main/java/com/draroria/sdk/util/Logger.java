/*
 * Static front end that sends each log call to an Android console appender and, when enabled, a
 * file appender, each of which filters by its own level. initialize(Config) must run first: until
 * then both appenders are null, and calls do nothing beyond the in-memory list append. Debug, info
 * and verbose calls also append "tag : text" to sLogArrList whatever the level; warn and error
 * calls do not.
 */
package com.draroria.sdk.util;

import com.draroria.sdk.Config;
import com.draroria.sdk.util.appender.ConsoleAppender;
import com.draroria.sdk.util.appender.FileAppender;

import java.util.ArrayList;

public class Logger {

    public static final int DEBUG = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    public static final int VERBOSE = 2;
    public static final int WARN = 5;
    /**
     * Checked on every call alongside the null check, so a later initialize with file logging off
     * stops file output without closing the file appender.
     */
    private static boolean useFileLog = false;
    /**
     * Holds "tag : message" for d, i and v calls regardless of level and is never trimmed here;
     * the format overloads store the raw fmt, not the formatted text, so d("Net", "%d ms", 5)
     * stores "Net : %d ms".
     */
    public static ArrayList<String> sLogArrList = new ArrayList<>();
    private static ConsoleAppender consoleAppender = null;
    private static FileAppender fileAppender = null;

    /**
     * Can be called more than once: the console appender is reused and its level updated quietly,
     * but the file appender is built only on the first call that enables file logging, so later
     * calls do not change its level.
     */
    public static void initialize(Config config) {
        if(consoleAppender == null) {
            consoleAppender = new ConsoleAppender();
        }
        useFileLog = config.isUseFileLog();
        consoleAppender.setLevelQuiet(config.getLogLevel());
        if (config.isUseFileLog() && fileAppender == null) {
            fileAppender = new FileAppender();
            fileAppender.setLevel(config.getLogLevel());
        }
    }

    /**
     * Closes both appenders but keeps them, so calls made after release still reach them; the
     * console close does nothing.
     */
    public static void release() {
        if(fileAppender != null) fileAppender.close();
        if(consoleAppender != null)consoleAppender.close();
    }

    public static void w(String tag, String message) {
        if(consoleAppender != null) {
            consoleAppender.warn(tag, message);
        }
        if(useFileLog) {
            if (fileAppender != null) {
                fileAppender.warn(tag, message);
            }
        }
    }


    public static void e(String tag, String message) {
        if(consoleAppender != null) {
            consoleAppender.error(tag, message);
        }
        if(useFileLog) {
            if (fileAppender != null) {
                fileAppender.error(tag, message);
            }
        }
    }

    /**
     * The console side logs the message with the stack trace; the file side receives both but
     * writes only the throwable's toString().
     */
    public static void e(String tag, Throwable exception) {
        if(consoleAppender != null) {
            consoleAppender.logThrowable(tag, exception);
        }
        if(useFileLog) {
            if (fileAppender != null) {
                fileAppender.logErrorWithStack(tag, exception.getMessage(), exception);
            }
        }
    }

    public static void d(String tag, String message) {
        if(consoleAppender != null) {
            consoleAppender.debug(tag, message);
        }
        if(useFileLog) {
            if (fileAppender != null) {
                fileAppender.debug(tag, message);
            }
        }
        sLogArrList.add(tag + " : " + message);
    }

    public static void i(String tag, String message) {
        if(consoleAppender != null) {
            consoleAppender.info(tag, message);
        }
        if(useFileLog) {
            if (fileAppender != null) {
                fileAppender.info(tag, message);
            }
        }
        sLogArrList.add(tag + " : " + message);
    }

    public static void v(String tag, String message) {

        if(consoleAppender != null) {
            consoleAppender.verbose(tag, message);
        }
        if(useFileLog) {
            if(fileAppender != null) {
                fileAppender.verbose(tag, message);
            }
        }
        sLogArrList.add(tag + " : " + message);
    }

    public static void w(String tag, String fmt, Object ...args) {
        if(consoleAppender != null) {
            consoleAppender.warnFormat(tag, fmt, args);
        }
        if(useFileLog) {
            if (fileAppender != null) {
                fileAppender.warnFormat(tag, fmt, args);
            }
        }
    }

    public static void d(String tag, String fmt, Object ...args) {
        if(consoleAppender != null) {
            consoleAppender.debugFormat(tag, fmt, args);
        }
        if(useFileLog) {
            if (fileAppender != null) {
                fileAppender.debugFormat(tag, fmt, args);
            }
        }
        sLogArrList.add(tag + " : " + fmt);
    }

    public static void i(String tag, String fmt, Object ...args) {
        if(consoleAppender != null) {
            consoleAppender.infoFormat(tag, fmt, args);
        }
        if(useFileLog) {
            if (fileAppender != null) {
                fileAppender.infoFormat(tag, fmt, args);
            }
        }
        sLogArrList.add(tag + " : " + fmt);
    }

    public static void v(String tag, String fmt, Object ...args) {
        if(consoleAppender != null) {
            consoleAppender.verboseFormat(tag, fmt, args);
        }
        if(useFileLog) {
            if (fileAppender != null) {
                fileAppender.verboseFormat(tag, fmt, args);
            }
        }
        sLogArrList.add(tag + " : " + fmt);
    }

    public static void e(String tag, String fmt, Object ...args) {
        if(consoleAppender != null) {
            consoleAppender.errorFormat(tag, fmt, args);
        }
        if(useFileLog) {
            if (fileAppender != null) {
                fileAppender.errorFormat(tag, fmt, args);
            }
        }

    }

    public static void s(String texts) {

    }
}
