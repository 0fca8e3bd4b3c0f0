package unnamed;

/**
 * A report of an error with its message; a subclass tells whether the error is fatal and how it
 * is reported.
 */
abstract class ErrorReportBase
{
	private final String message;

	protected ErrorReportBase(final String message)
	{
		this.message = message;
	}

	public String getMessage()
	{
		return message;
	}

	public abstract boolean isFatal();

	public abstract boolean reportError(String titleKey, ReportPage page, AlertType alertType,
			String message, StackTraceElement[] stackTrace);
}
