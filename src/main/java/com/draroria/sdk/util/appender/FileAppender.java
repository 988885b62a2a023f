/*
 * Appends formatted log lines to a per-day file in the directory named by Config. open(Config)
 * must come first: it stores the config and level, fixes logDate, creates the directory, deletes
 * files older than the rolling window and opens the writer in append mode. Each level method
 * checks the level, builds a line with formatLine and hands it to writeLine, which writes under
 * the writer's own monitor. close nulls the writer under that same monitor, after which writes
 * return false.
 */
package com.draroria.sdk.util.appender;

import android.text.TextUtils;

import com.draroria.sdk.Config;
import com.draroria.sdk.util.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class FileAppender extends LogAppender {
    private FileWriter writer = null;
    private Config config = null;
    /**
     * Set once per open and used to pick the file name, so output stays in that day's file until
     * open runs again.
     */
    private Date logDate = null;

    private String formatDate(Date date, String format) {
        if (TextUtils.isEmpty(format)) { // 포멧이 없으면 기본포멧으로...
            format = "yyyyMMdd";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.KOREA);
        return dateFormat.format(date);
    }

    private String buildLogFilePath(String logFilePath) {
        String result = null;

        File filePath = new File(logFilePath);
        // Returns null when the directory is missing, which makes open skip creating a writer.
        if (null == logFilePath || !filePath.exists()) {
            return result;
        }

        SimpleDateFormat dateHour = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        String curDate = dateHour.format(logDate);
        result = logFilePath + File.separator + curDate  + ".log";

        return result;
    }

    private String formatLine(String logLevel, String tag, Date now, String texts) {
        String dstr = formatDate(now, "yyyy-MM-dd HH:mm:ss.SSS");
        // Produces "yyyy-MM-dd HH:mm:ss.SSS [LEVEL] [tag] text" ending in a newline.
        return String.format("%s [%s] [%s] %s\n", dstr, logLevel, tag, texts);
    }

    /**
     * Returns false on a null or empty path or when the path cannot be listed, and open then stops
     * before opening a file.
     */
    private boolean cleanOldLogs(String logFilePath) {
        if (logFilePath == null || logFilePath.isEmpty())
            return false;

        File filePath = new File(logFilePath);
        if (!filePath.exists())
            filePath.mkdirs();

        File[] files = filePath.listFiles();

        if (files == null)
            return false;

        int count = files.length;
        SimpleDateFormat dateHour = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        GregorianCalendar d = new GregorianCalendar();
        // 오래된 로그파일 삭제
        d.add(Calendar.DATE, config.getRolling() * (-1));
        String curDate = dateHour.format(d.getTime());
        for (int i = 0; i < count; i++) {
            File file = files[i];
            // Names are compared as strings against the cutoff, which orders fixed-width yyyyMMdd
            // names by date. With rolling 7, a file from eight days back sorts below the cutoff
            // and is deleted, while one from exactly seven days back equals it and stays. Names
            // starting with letters sort above digits and are kept.
            if (file.getName().replace(".log", "").compareTo(curDate) < 0) {
                file.delete();
            }
        }
        return true;
    }

    private boolean writeLine(String lineData) {
        // The writer is read once into a local and compared again inside the lock, so a line
        // racing with close or open is dropped instead of going to a closed or replaced writer.
        FileWriter w = writer;
        if (w == null)
            return false;
        synchronized (w) {
            try {
                if (writer == w) {
                    // FileWriter may buffer this text and nothing here flushes, so lines may stay
                    // in memory until close.
                    w.write(lineData);
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    @Override
    public void debug(String tag, String texts) {
        if (Logger.DEBUG >= level)
            writeLine(formatLine("DEBUG", tag, new Date(), texts));
    }

    @Override
    public void error(String tag, String texts) {
        if (Logger.ERROR >= level)
            writeLine(formatLine("ERROR", tag, new Date(), texts));
    }

    @Override
    public void info(String tag, String texts) {
        if (Logger.INFO >= level)
            writeLine(formatLine("INFO", tag, new Date(), texts));
    }

    @Override
    public void verbose(String tag, String texts) {
        if (Logger.VERBOSE >= level)
            writeLine(formatLine("VERBOSE", tag, new Date(), texts));
    }

    @Override
    public void warn(String tag, String texts) {
        if (Logger.WARN >= level)
            writeLine(formatLine("WARN", tag, new Date(), texts));
    }

    @Override
    public void warnFormat(String tag, String fmt, Object... args) {
        if (Logger.WARN >= level)
            writeLine(formatLine("WARN", tag, new Date(), String.format(fmt, args)));
    }

    @Override
    public void debugFormat(String tag, String fmt, Object... args) {
        if (Logger.DEBUG >= level)
            writeLine(formatLine("DEBUG", tag, new Date(), String.format(fmt, args)));
    }

    @Override
    public void infoFormat(String tag, String fmt, Object... args) {
        if (Logger.INFO >= level)
            writeLine(formatLine("INFO", tag, new Date(), String.format(fmt, args)));
    }

    @Override
    public void verboseFormat(String tag, String fmt, Object... args) {
        if (Logger.VERBOSE >= level)
            writeLine(formatLine("VERBOSE", tag, new Date(), String.format(fmt, args)));
    }

    @Override
    public void errorFormat(String tag, String fmt, Object... args) {
        if (Logger.ERROR >= level)
            writeLine(formatLine("ERROR", tag, new Date(), String.format(fmt, args)));
    }

    /**
     * Only thrown.toString() is written; the message argument and stack frames do not reach the
     * file.
     */
    public void logErrorWithStack(String tag, String message, Throwable thrown) {
        if (Logger.ERROR >= level)
            writeLine(formatLine("ERROR", tag, new Date(), thrown.toString()));
    }

    public void close() {
        if (writer != null) {
            try {
                synchronized (writer) {
                    writer.close();
                    writer = null;
                }
            } catch (IOException e) {
            }
        }
    }

    public void open(Config config) {
        this.config = config;

        level = config.getLogLevel();
        logDate = new Date();

        String logFilePath = config.getLogFilePath();
        if (!cleanOldLogs(logFilePath)) {
            return;
        }

        String logFile = buildLogFilePath(logFilePath);
        if (logFile != null) {
            // Closing first keeps a reopen from leaving the earlier writer open; append mode lets
            // a second open on the same day extend the existing file.
            close();
            try {
                writer = new FileWriter(logFile, true);
            } catch (IOException e) {
                e.printStackTrace();
                writer = null;
            }
        }
    }
}
