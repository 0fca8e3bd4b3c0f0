package unnamed;

/**
 * ReportPage: the type its users hold, pass and cast to.
 */
public interface ReportPage {
}
