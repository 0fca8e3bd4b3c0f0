/*
 * An error report whose isFatal always answers true. Its reportError ignores all its arguments,
 * prints a break hint and returns false. It keeps the given context in delegate.
 */
package unnamed;

class ErrorReport extends ErrorReportBase
{
	final ErrorReportContext	delegate;

	ErrorReport(final ErrorReportContext _delegate, final String message)
	{
		super(message);
		delegate = _delegate;
	}

	@Override
	public boolean isFatal()
	{
		return true;
	}

	@Override
	public boolean reportError(final String titleKey, final ReportPage page, final AlertType alertType,
			final String message, final StackTraceElement[] stackTrace)
	{
		DebugSupport.printBreakHint();
		return false;
	}

}
