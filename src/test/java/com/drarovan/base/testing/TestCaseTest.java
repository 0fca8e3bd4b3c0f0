/*
 * Tests the in-app test framework. An AnnotationBasedTest turns each @TestMethod into a child test
 * that a TestRegistry finds by a slash path and runs with setup and tearDown around it; failed
 * checks are recorded as messages rather than thrown. Other tests run GroupTest instances whose
 * doRun performs file, number and task checks, then count the recorded failures. The static CALLS
 * list records the order of hooks and which code was reached after a check.
 */
package com.drarovan.base.testing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AsyncTask;

class TestCaseTest {

    /**
     * Shared by the nested class and the tests; the annotation test clears it after building its
     * registry so assertions see only its own runs.
     */
    static final List<String> CALLS = new ArrayList<>();

    /**
     * The category is Files, yet filterByCategory("files") below still keeps this class, so
     * category matching ignores case.
     */
    @TestCategory(category = "Files")
    public static class SampleTests extends AnnotationBasedTest {

        @Override
        protected void setup() {
            CALLS.add("setup");
        }

        @Override
        protected void tearDown() {
            CALLS.add("tearDown");
        }

        @TestMethod
        public void passes() {
            check(3).isBetween(1, 5);
            check("name", "abc").isEqualTo("abc");
        }

        @TestMethod
        public void failsACheck() {
            // A failed check records a failure but does not stop the method, so the next line
            // still runs.
            check("count", 2).isEqualTo(3);
            CALLS.add("after failed check");
        }

        /**
         * asPresentAny on null stops the method before the next line, and shouldFail = true makes
         * that stop count as a pass.
         */
        @TestMethod(shouldFail = true)
        public void stopsAtAMissingValue() {
            check((Object) null).asPresentAny();
            CALLS.add("after missing value");
        }

        @TestMethod
        public void runsOnTheEventThread() {
            // The method body runs on the test runner thread, not the event thread, while get runs
            // its supplier on the event thread and returns the result.
            check("runner thread", isTestRunnerThread());
            check("event thread here", !isEventDispatchThread());
            check("event thread there", get(this::isEventDispatchThread));
        }
    }

    /**
     * Builds a fresh registry holding the sample class and an empty group, so each test starts
     * from unrun tests.
     */
    private static TestRegistry registry() {
        final TestRegistry registry = new TestRegistry();
        final GroupTest other = new GroupTest("Other");
        registry.registerTest(new SampleTests());
        registry.registerTest(other);
        return registry;
    }

    @Test
    void annotatedMethodsBecomeChildTestsThatRecordTheirChecks() throws Exception {
        final TestRegistry registry = registry();
        CALLS.clear();

        final TestCase passes = registry.findTest("SampleTests/passes");
        passes.run();
        assertTrue(passes.isPassed());
        // Only the hooks are recorded, showing setup and tearDown wrap the child run exactly once.
        assertEquals(List.of("setup", "tearDown"), CALLS);

        final TestCase fails = registry.findTest("SampleTests/failsACheck");
        fails.run();
        assertFalse(fails.isPassed());
        assertEquals(1, fails.getFailures().size());
        assertTrue(CALLS.contains("after failed check"));

        final TestCase stops = registry.findTest("SampleTests/stopsAtAMissingValue");
        stops.run();
        assertTrue(stops.isPassed());
        assertFalse(CALLS.contains("after missing value"));

        final TestCase thread = registry.findTest("SampleTests/runsOnTheEventThread");
        thread.run();
        assertEquals(List.of(), thread.getFailures());
        // findTest returns null for a path that does not exist rather than throwing.
        assertNull(registry.findTest("SampleTests/nothing"));
    }

    @Test
    void testsAreSortedAndFilteredByCategory() throws Exception {
        final TestRegistry registry = registry();
        // Other comes first although it was registered second, so the root's children are sorted
        // by name.
        assertEquals("Other", registry.getRootTest().getChildren().get(0).getTestName());
        assertSame(registry, registry.findTest("Other").getTestRegistry());

        final TestRegistry filtered = registry();
        filtered.filterByCategory("files");
        assertEquals(1, filtered.getRootTest().getChildren().size());
        assertEquals("SampleTests", filtered.getRootTest().getChildren().get(0).getTestName());
    }

    @TempDir
    Path dir;

    @Test
    void fileChecksFailOnlyWhereTheFileIsNotAsExpected() throws Exception {
        final File present = dir.resolve("present.txt").toFile();
        Files.writeString(present.toPath(), "x");
        final File missing = dir.resolve("missing.txt").toFile();
        final GroupTest test = new GroupTest("files") {
            @Override
            protected void doRun() {
                // Three of these checks fail: exists on missing, isDirectory on present and
                // doesNotExist on present. Each message names the file even when the check carries
                // a label.
                check(present).exists().isFile();
                check(missing).doesNotExist();
                check("missing", missing).exists();
                check(present).hasSameContentAs(present);
                check(dir.toFile()).isDirectory();
                check("file as folder", present).isDirectory();
                check(present).doesNotExist();
            }
        };

        test.run();

        assertEquals(3, test.getFailures().size());
        assertTrue(test.getFailures().get(0).contains("missing.txt"));
        assertTrue(test.getFailures().get(1).contains("present.txt"));
        assertTrue(test.getFailures().get(2).contains("present.txt"));
    }

    @Test
    void numberChecksAllowTheirToleranceAndNoMore() throws Exception {
        final GroupTest test = new GroupTest("numbers") {
            @Override
            protected void doRun() {
                // 10.0 sits exactly on the edge of the allowed range and passes, while 10.5 lies
                // outside and fails, so the edge counts as within.
                check("inside", 10.0).isWithin(3.0, 7.0);
                check("outside", 10.5).isWithin(3.0, 7.0);
                // 1.0000004 differs from 1 by 4e-7, which this check accepts.
                check("close", 1.0000004).isCloseTo(1, 6);
                check("above", 4L).isGreaterThan(3L);
                // isGreaterThan is strict: 3.0 against 3.0 fails, making the second failure.
                check("at the bound", 3.0).isGreaterThan(3.0);
            }
        };

        test.run();

        assertEquals(2, test.getFailures().size());
        assertTrue(test.getFailures().get(0).contains("outside"));
        assertTrue(test.getFailures().get(1).contains("at the bound"));
    }

    /**
     * Passes null to AsyncTask and counts run calls, so the test can see the task ran once.
     */
    static class CountingTask extends AsyncTask {
        final AtomicInteger runs = new AtomicInteger();

        CountingTask() {
            super(null);
        }

        @Override
        public void run() {
            runs.incrementAndGet();
        }
    }

    @Test
    void waitingForATaskFailsTheTestOnlyWhenTheTaskDoesNotEndInTime() throws Exception {
        final CountingTask started = new CountingTask();
        final CountingTask neverStarted = new CountingTask();
        final GroupTest test = new GroupTest("tasks") {
            @Override
            protected void doRun() {
                // An empty anonymous subclass of TestAssertions bound to this group lets
                // waitForTask report into the group's failures.
                final TestAssertions assertions = new TestAssertions(this) {
                };
                started.start();
                assertions.waitForTask("started", started, 5, TimeUnit.SECONDS);
                // neverStarted is never started, so the 50 ms wait runs out and adds the only
                // failure, whose message begins with Timed out waiting for and the label.
                assertions.waitForTask("never started", neverStarted, 50, TimeUnit.MILLISECONDS);
            }
        };

        test.run();

        assertEquals(1, started.runs.get());
        assertEquals(1, test.getFailures().size());
        assertTrue(test.getFailures().get(0).startsWith("Timed out waiting for never started"));
    }
}
