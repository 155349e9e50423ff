package com.ixvevio.core.utility;

import android.util.Log;

/**
 * Writes the library's debug messages to the Android log.
 */
public final class IxveVioDebugLogger {
    private static final IxveVioDebugLogger INSTANCE = new IxveVioDebugLogger();

    private IxveVioDebugLogger() {
    }

    /**
     * Returns the shared logger.
     */
    public static IxveVioDebugLogger instance() {
        return INSTANCE;
    }

    /**
     * Logs the message, formatted with String.format, at debug level under the tag.
     */
    public void writeLine(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
