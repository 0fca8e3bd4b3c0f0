package unnamed;

/**
 * ErrorReportContext: the type its users hold, pass and cast to.
 */
public interface ErrorReportContext {
}
