package unnamed;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * One line of a test report: the thing reported, the tests it made fail or warn (each counted
 * once, in the order met) and how many times it was met in all.
 */
public abstract class ReportItem
{
    protected final Report parent;
    protected final Object reportable;
    private final List<TestCase> failedTests = new ArrayList<>();
    private final List<TestCase> warningTests = new ArrayList<>();
    private final List<TestCase> tests = new ArrayList<>();
    private int failureCount;

    protected ReportItem(final Report parent, final Object reportable)
    {
        this.parent = parent;
        this.reportable = reportable;
    }

    public Report getParent()
    {
        return parent;
    }

    public Object getReportable()
    {
        return reportable;
    }

    /**
     * Records that the item was met while the test ran; failed tells whether it made the test
     * fail rather than warn.
     */
    public void record(final TestCase test, final boolean failed)
    {
        failureCount++;
        final List<TestCase> list = failed ? failedTests : warningTests;
        if (!list.contains(test))
        {
            list.add(test);
        }
        if (!tests.contains(test))
        {
            tests.add(test);
        }
    }

    public int getFailedTestCount()
    {
        return failedTests.size();
    }

    public int getWarningTestCount()
    {
        return warningTests.size();
    }

    public int getFailureCount()
    {
        return failureCount;
    }

    /** The first test the item was met in, or null before any. */
    public TestCase getFirstTest()
    {
        return tests.isEmpty() ? null : tests.get(0);
    }

    public abstract void print(PrintWriter printWriter);
}
