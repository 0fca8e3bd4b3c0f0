/*
 * Prints one Issue from a report: its class:method location and count, followed by a line that
 * gives the failed-test count for an ERROR issue or the warning-test count for any other level.
 */
package unnamed;

import java.io.PrintWriter;

public class ReportEntry extends ReportItem
{
    public ReportEntry(Report parent, Issue reportable)
    {
        super(parent, reportable);
    }

    public String getLocation()
    {
        return ((Issue)reportable).getClassName() + ":" + ((Issue)reportable).getMethodName(); //$NON-NLS-1$
    }

    public int getCount()
    {
        return ((Issue)reportable).getCount();
    }

    @Override
    public void print(final PrintWriter printWriter) {
        final Issue item = (Issue) this.reportable;
        // An ERROR issue selects the failed count and the word "fail"; every other level selects
        // the warning count and "have warnings". For example, "caused 3 tests to fail and failed 5
        // times (First test T)."
        final boolean b = item.getLevel() == IssueLevel.ERROR;
        printWriter.println("\n    " + this.getLocation() + ":" + this.getCount());

        Object s;
        if (b) {
            s = this.getFailedTestCount();
        }
        else {
            s = this.getWarningTestCount();
        }
        final String s2 = b ? "fail" : "have warnings";
        printWriter.println("         caused " + s + " tests to " + s2 + " and failed " + this.getFailureCount() + " times (First test " + this.getFirstTest().getName() + ").");
    }
}
