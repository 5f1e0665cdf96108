/*
 * Wraps a named java.util.logging.Logger; log writes each message at INFO level.
 */
package inet.game.util;

import java.util.logging.Level;

public class Logger {
    private final java.util.logging.Logger logger;

    public Logger(String name) {
        logger = java.util.logging.Logger.getLogger(name);
    }

    public void log(String message) {
        logger.log(Level.INFO, message);
    }
}
