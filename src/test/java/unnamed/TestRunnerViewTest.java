/*
 * Builds a runner holding one suite with one test marked as timed out, builds the suite's context
 * menu, and chooses the timed-out rerun entry. It then checks that the test was queued, with the
 * UI executor swapped for an inline one while the entry runs.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.drarovan.ramona.core.UiExecutor;
import org.junit.jupiter.api.Test;

class TestRunnerViewTest {

    /** The timed-out rerun of a suite's menu queues its tests that timed out, not those of the last run. */
    @Test
    void theTimedOutRerunQueuesTheTestsThatTimedOut() {
        final TestRunner runner = new TestRunner();
        final TestGroup suite = new TestGroup("Slow", "", "Slow", "");
        final TestCase sleeps = new TestCase("sleeps", "", "sleeps", "", 0, 0.2);
        suite.add(sleeps);
        runner.getRoot().add(suite);
        // The status is set directly, so no run ever took place; the entry has to go by the
        // current statuses.
        sleeps.setStatus(TestStatus.TIMED_OUT);
        final ContextMenu menu = ContextMenu.create(null);
        // The menu is built for the suite's tree item, with the suite as the only selected node.
        TestRunnerView.create(runner).addContextMenuItems(menu, new TreeItem(suite), List.of(suite), DragPoint.NONE);
        final UiExecutor executor = UiExecutor.getInstance();
        // Running UI tasks inline makes the rerun's work finish before the assertion reads the
        // status.
        UiExecutor.setInstance(Runnable::run);
        try {
            // The "(1)" in the title counts the one timed-out test; the entry is found by its full
            // title.
            menu.getEntries().stream().filter(entry -> "Rerun Tests That Timed Out (1)".equals(entry.getTitle()))
                .findFirst().get().getItem().choose();
        } finally {
            // The shared executor is restored in finally, so a failure here leaves the other tests
            // with the real one.
            UiExecutor.setInstance(executor);
        }
        assertEquals(TestStatus.QUEUED, sleeps.getStatus().getValue());
    }
}
