package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * A text report on a chosen list of tests (those one client ran, say), in the sections of a test
 * report: how many tests, the failing ones, the regressions against the session's reference run,
 * and the messages of the tests.
 */
public class SummaryBuilder {
  private final List<TestCase> tests = new ArrayList<>();

  public void add(TestCase test) {
    tests.add(test);
  }

  public String getSummary(EnumSet<ReportSection> sections) {
    final StringBuilder buf = new StringBuilder();
    final List<TestCase> failing = new ArrayList<>();
    for (TestCase test : tests) {
      if (isFailing(test)) {
        failing.add(test);
      }
    }
    for (ReportSection section : sections) {
      switch (section) {
        case APPLICATION_INFO:
          buf.append("Tests: ").append(tests.size()).append('\n');
          break;
        case FAILING_TESTS:
          if (!failing.isEmpty()) {
            buf.append("Failing tests:\n");
            for (TestCase test : failing) {
              buf.append(test.describeFailure()).append('\n');
            }
          }
          break;
        case REGRESSIONS:
          final List<TestCase> regressions = new ArrayList<>();
          for (TestCase test : failing) {
            if (passedInReference(test)) {
              regressions.add(test);
            }
          }
          if (!regressions.isEmpty()) {
            buf.append("Regressions:\n");
            for (TestCase test : regressions) {
              buf.append(test.describeFailure()).append('\n');
            }
          }
          break;
        case ASSERTIONS:
          for (TestCase test : tests) {
            final String messages = test.getMessageText(true);
            if (!messages.isEmpty()) {
              buf.append(messages).append('\n');
            }
          }
          break;
      }
    }
    return buf.toString();
  }

  private static boolean isFailing(TestCase test) {
    return test.hasStatus(Severity.ERROR) || test.getFailedCount() > 0 || test.getErrorCount() > 0 || test.isTimedOut();
  }

  /**
   * Whether the reference run of the test's session has the test and it didn't fail there.
   */
  private static boolean passedInReference(TestCase test) {
    final TestSession run = test.getTestRun();
    final ReferenceRun reference = run != null ? run.getReferenceRun() : null;
    if (reference == null) {
      return false;
    }
    final TestNode node = reference.getRoot().findByPath(test.getPath());
    return node instanceof TestCase && !isFailing((TestCase) node);
  }
}
