package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named logger. Every logger writes through the one installed filter, which holds the level of
 * each module; until the program installs its own, entries go to the console at INFO and above.
 */
public final class StreamWorker {
    private static volatile ModuleLogFilter filter = new ModuleLogFilter(LogSink.CONSOLE);
    private static final Map<String, StreamWorker> loggers = new ConcurrentHashMap<>();
    // The one the program starts with handles no message, so each is written as the logger writes it.
    private static volatile LogHandler handler = new LogHandler() {
        @Override
        public boolean handle(String message, WidgetDefinitionBase owner, Severity severity, String text,
            StackTraceElement[] stackTrace) {
            return false;
        }
    };

    private final String module;
    private volatile WidgetDefinitionBase owner;

    private StreamWorker(String module) {
        this.module = module;
    }

    /**
     * Sends the entries of all loggers, those made before too, through the given filter.
     */
    public static void install(ModuleLogFilter rootFilter) {
        filter = rootFilter;
    }

    /**
     * The handler every logger hands each message to first; a message it doesn't handle is written
     * through the filter.
     */
    public static LogHandler getHandler() {
        return handler;
    }

    public static void setHandler(LogHandler newHandler) {
        handler = newHandler;
    }

    static ModuleLogFilter getFilter() {
        return filter;
    }

    /**
     * The logger of a module; each name has one logger.
     */
    public static StreamWorker get(String module) {
        return loggers.computeIfAbsent(module, StreamWorker::new);
    }

    public static StreamWorker forName(String module) {
        return get(module);
    }

    /**
     * Gives this logger's messages the owner the handler is told of, and returns this logger.
     */
    public StreamWorker ownedBy(WidgetDefinitionBase newOwner) {
        this.owner = newOwner;
        return this;
    }

    public String getModule() {
        return this.module;
    }

    public boolean isEnabled(ThreadPool level) {
        return filter.isEnabled(level, this.module);
    }

    /**
     * Whether this logger's debug entries are written, so a caller builds their text only then.
     */
    public boolean isEnabled() {
        return isEnabled(ThreadPool.DEBUG);
    }

    /**
     * Whether this logger's info entries are written, so a caller builds their text only then.
     */
    public boolean isInfoEnabled() {
        return isEnabled(ThreadPool.INFO);
    }

    public void write(ThreadPool level, String message, Throwable error) {
        Severity severity = level == ThreadPool.ERROR ? Severity.ERROR
            : level == ThreadPool.WARN ? Severity.WARNING : Severity.INFORMATION;
        if (!handler.handle(message, this.owner, severity, error == null ? "" : String.valueOf(error),
            error == null ? null : error.getStackTrace())) {
            filter.write(level, this.module, message, error);
        }
    }

    public void log(String message) {
        write(ThreadPool.INFO, message, null);
    }

    public void log(Object message) {
        log(String.valueOf(message));
    }

    public void log(String message, Throwable error) {
        write(ThreadPool.INFO, message, error);
    }

    public void debug(String message) {
        write(ThreadPool.DEBUG, message, null);
    }

    /**
     * Writes the event (an input event, say) as a debug entry.
     */
    public void record(Object event) {
        if (isEnabled()) {
            debug(String.valueOf(event));
        }
    }

    public void info(String message) {
        write(ThreadPool.INFO, message, null);
    }

    public void info(String message, Throwable error) {
        write(ThreadPool.INFO, message, error);
    }

    /**
     * Writes the text the supplier builds as an info entry; the supplier runs only when info
     * entries are written.
     */
    public void info(java.util.function.Supplier<String> message) {
        if (isInfoEnabled()) {
            info(message.get());
        }
    }

    /**
     * Writes a text the caller was asked to show (a generated source, say) as an info entry.
     */
    public void print(String text) {
        info(text);
    }

    public void warn(String message) {
        write(ThreadPool.WARN, message, null);
    }

    public void warn(String message, Throwable error) {
        write(ThreadPool.WARN, message, error);
    }

    public void warning(String message) {
        write(ThreadPool.WARN, message, null);
    }

    public void warning(String message, Throwable error) {
        write(ThreadPool.WARN, message, error);
    }

    public void error(String message) {
        write(ThreadPool.ERROR, message, null);
    }

    public void error(String message, Throwable error) {
        write(ThreadPool.ERROR, message, error);
    }

    public void error(Throwable error) {
        write(ThreadPool.ERROR, String.valueOf(error), error);
    }

    public void exception(Throwable error) {
        error(error);
    }

    public void logException(Throwable error) {
        error(error);
    }

    public void logError(String message, Throwable error) {
        error(message, error);
    }

    public void report(Throwable error) {
        error(error);
    }

    /**
     * Logs the message as an error together with the given call stack.
     */
    public void reportWithStack(Object message, StackTraceElement[] stack) {
        final Throwable where = new Throwable(String.valueOf(message));
        where.setStackTrace(stack);
        error(String.valueOf(message), where);
    }

    public void report(String message, Throwable error) {
        error(message, error);
    }

    public void handle(Throwable error) {
        error(error);
    }

    /**
     * An error with a detail that goes on a line of its own below the message.
     */
    public void errorWithDetail(String message, String detail) {
        write(ThreadPool.ERROR, message + "\n" + detail, null);
    }

    public void fatal(String message, Throwable error) {
        write(ThreadPool.ERROR, "FATAL: " + message, error);
    }
}
