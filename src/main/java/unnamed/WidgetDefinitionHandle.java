package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handle on a definition library, made by the library (or MappedCache) once per library. Its users
 * call it from assert statements: a check logs the failed condition under the given key and
 * severity and hands the condition back, so the assert still fails.
 */
public class WidgetDefinitionHandle {
	private static final Logger LOG = Logger.getLogger(WidgetDefinitionHandle.class.getName());

	private final WidgetDefinitionBase definition;

	public WidgetDefinitionHandle(final WidgetDefinitionBase definition) {
		this.definition = definition;
	}

	public boolean check(final String key, final Severity severity, final boolean condition, final String message) {
		// A failed check goes to the program's log handler first, with this library as its owner.
		if (!condition && !StreamWorker.getHandler().handle(key, definition, severity, message,
				new Throwable().getStackTrace())) {
			// Trivial failures are only noted; the others are reported as warnings.
			LOG.log(severity == Severity.TRIVIAL ? Level.INFO : Level.WARNING,
				"[" + key + "] " + severity + " check failed in " + definition
					+ (message.isEmpty() ? "" : ": " + message));
		}
		return condition;
	}

	public boolean checkCondition(final String key, final Severity severity, final boolean condition, final String message) {
		return check(key, severity, condition, message);
	}

	public boolean report(final String key, final Severity severity, final boolean condition, final String message) {
		return check(key, severity, condition, message);
	}

	public boolean isEnabled(final String key, final Severity severity, final boolean condition, final String message) {
		return check(key, severity, condition, message);
	}
}
