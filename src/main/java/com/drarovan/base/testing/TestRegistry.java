/*
 * Holds the registered tests under one root group and the thread on which tests do their event
 * work. Tests are added, filtered and looked up through the root. Event work goes to the executor
 * given to useEventThread when there is one, and otherwise to a private single daemon thread.
 * isEventThread asks the supplier given with that executor, if any, and otherwise compares the
 * caller with the private thread. Output checks are passed on to one TestReporter.
 */
package com.drarovan.base.testing;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import unnamed.ReportOutput;
import unnamed.TestReporter;

public class TestRegistry {

  public void registerTest(final TestCase test) {
    mRootTest.addTest(test);
    // Sorting after each addition keeps the children in name order after every registration.
    mRootTest.sortTestsByName();
  }

  public TestCase getRootTest() {
    return mRootTest;
  }

  public void filterByCategory(String category) {
    mRootTest.filterTestsByCategory(category);
  }

  /**
   * Keeps only the registered tests that the filter accepts; gives them.
   */
  public List<TestCase> keepTests(final Predicate<TestCase> filter) {
    return mRootTest.retainTests(filter);
  }

  /**
   * Hands the event-thread work of the tests to the application they run in: its event thread,
   * which isEventThread tells.
   */
  public void useEventThread(final Executor executor, final BooleanSupplier isEventThread) {
    mApplicationExecutor = executor;
    mIsApplicationThread = isEventThread;
  }

  public TestCase findTest(final String path) {
    return mRootTest.getTestWithPath(path);
  }

  public TestReporter getReporter() {
    return mReporter;
  }

  public ReportOutput checkFileOutput(final String id, final File actual) {
    return mReporter.fileOutput(id, actual);
  }

  public ReportOutput checkTextOutput(final String id, final String text, final String description) {
    return mReporter.textOutput(id, text, description);
  }

  public final ReportOutput checkFileContents(final String id, final String text, final File file) {
    // The file's path serves as the description of the text output.
    return mReporter.textOutput(id, text, file.getPath());
  }


  /**
   * Whether the calling thread is the event thread that tests hand their UI work to.
   */
  public boolean isEventThread() {
    if (mIsApplicationThread != null) {
      return mIsApplicationThread.getAsBoolean();
    }
    // Before the private executor has run any work its thread is null, so this is false for every
    // caller.
    return Thread.currentThread() == mEventThread;
  }

  public void executeOnEventThread(final Runnable action) {
    if (mApplicationExecutor != null) {
      mApplicationExecutor.execute(action);
      return;
    }
    // A single-thread executor runs the work one task at a time, in submission order.
    mEventExecutor.execute(action);
  }

  private final RootTest mRootTest = new RootTest(this);

  /**
   * Volatile because the thread factory writes it on the thread that submits work when a worker is
   * created, while isEventThread reads it on any thread.
   */
  private volatile Thread mEventThread;

  private Executor mApplicationExecutor;

  private BooleanSupplier mIsApplicationThread;

  private final ExecutorService mEventExecutor = Executors.newSingleThreadExecutor(action -> {
    final Thread thread = new Thread(action, "Test event thread");
    // A daemon thread does not keep the JVM running once the tests end.
    thread.setDaemon(true);
    // Set again if the executor replaces a worker that died, so the comparison follows the current
    // thread.
    mEventThread = thread;
    return thread;
  });

  private final TestReporter mReporter = new TestReporter();
}
