package unnamed;

/**
 * Receives log messages; a handler that doesn't handle a message tells so by returning false.
 */
public abstract class LogHandler {

    public abstract boolean handle(String message, WidgetDefinitionBase owner, Severity severity, String text,
        StackTraceElement[] stackTrace);
}
