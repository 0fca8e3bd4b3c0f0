package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Where an exception that is caught and not passed on is reported, with its stack.
 */
public final class ExceptionLog {
    public static final ExceptionLog DEFAULT = new ExceptionLog(Logger.getLogger("exceptions"));

    private final Logger logger;

    ExceptionLog(final Logger logger) {
        this.logger = logger;
    }

    public void log(final Throwable error) {
        logger.log(Level.SEVERE, String.valueOf(error.getMessage()), error);
    }
}
