package com.drarovan.base.testing;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import com.drarovan.base.json.parser.NotABooleanValueException;
import com.drarovan.base.json.parser.NotANumericValueException;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnInt32ValueException;
import com.drarovan.base.json.parser.UnexpectedTokenException;
import com.drarovan.base.json.parser.ValueNotFoundException;
import com.drarovan.base.json.scanner.InvalidUnicodeEscapeCharacterException;
import com.drarovan.base.json.scanner.UnknownEscapeCharacterException;
import com.drarovan.base.json.scanner.UnrecognizedTokenException;
import com.drarovan.base.json.scanner.UnterminatedStringException;
import unnamed.Condition;
import unnamed.IgnoredLevels;
import unnamed.LogHandler;
import unnamed.Severity;
import unnamed.StreamWorker;
import unnamed.TaskTimeoutException;
import unnamed.WidgetDefinitionBase;

/**
 * A node in the tree of in-app tests: a test with checks, a group of tests, or both. Running a
 * test calls doRun on the test runner thread; the checks it makes are recorded, and a test passes
 * when none failed (or, for a test that should fail, when one did). Work on the event thread goes
 * through exec, get and asyncExec.
 */
public abstract class TestCase
{
  // What the tests log of their own goes past them: it fails no test.
  protected static final StreamWorker LOG = StreamWorker.get("testing").ownedBy(IgnoredLevels.IGNORED);

  public abstract String getTestName();

  protected abstract void doRun();

  /**
   * Whether this is a node of the test tree, which holds tests, rather than a test that runs.
   */
  public abstract boolean isTestNode();

  protected abstract void listChildren(Collection dest) throws IOException;

  public boolean shouldFail()
  {
    return false;
  }

  /**
   * The time the test may take in seconds; -1 for no limit.
   */
  public double getTimeout()
  {
    return -1;
  }

  public int getPhase()
  {
    return 0;
  }

  public boolean shouldRunInParallel()
  {
    return false;
  }

  public TestRegistry getTestRegistry()
  {
    return mParent == null ? null : mParent.getTestRegistry();
  }

  public TestCase getParent()
  {
    return mParent;
  }

  /**
   * The child tests, listed once and then kept.
   */
  public List<TestCase> getChildren() throws IOException
  {
    if (mChildren == null)
    {
      final List<TestCase> children = new ArrayList<>();
      final LogHandler previous = watchLog();
      try
      {
        listChildren(children);
      }
      finally
      {
        StreamWorker.setHandler(previous);
      }
      for (final TestCase child : children)
      {
        child.mParent = this;
      }
      mChildren = children;
      for (final TestCase child : children)
      {
        child.tellAddedToParent();
      }
    }
    return mChildren;
  }

  /**
   * Told once the test is listed below its parent, which getParent gives from then on; a test
   * that reads settings of its own reads them here. The base test has nothing to read.
   */
  protected void addedToParent()
      throws NotABooleanValueException, NotANumericValueException, NotAStringValueException, NotAnInt32ValueException, UnexpectedTokenException, ValueNotFoundException, InvalidUnicodeEscapeCharacterException,
      UnknownEscapeCharacterException, UnrecognizedTokenException, UnterminatedStringException, IOException
  {
  }

  private void tellAddedToParent() throws IOException
  {
    try
    {
      addedToParent();
    }
    catch (final IOException | RuntimeException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new IOException("Could not set up the test " + getTestName(), e);
    }
  }

  /**
   * The test at the path of test names separated by '/', below this one; null when there is none.
   * The empty path is this test.
   */
  public TestCase getTestWithPath(final String path)
  {
    if (path.isEmpty())
    {
      return this;
    }
    final int slash = path.indexOf('/');
    final String name = slash < 0 ? path : path.substring(0, slash);
    final String rest = slash < 0 ? "" : path.substring(slash + 1);
    try
    {
      for (final TestCase child : getChildren())
      {
        if (child.getTestName().equals(name))
        {
          return child.getTestWithPath(rest);
        }
      }
    }
    catch (final IOException e)
    {
      throw new UncheckedIOException("Could not list the tests of " + getTestName(), e);
    }
    return null;
  }

  /**
   * A new test of the same class, made with its constructor without arguments.
   */
  protected TestCase createChild()
  {
    try
    {
      final Constructor<? extends TestCase> constructor = getClass().getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    }
    catch (final ReflectiveOperationException e)
    {
      throw new IllegalStateException("Could not create a test of " + getClass().getName(), e);
    }
  }

  /**
   * Runs the test on the calling thread, which is the test runner thread while it runs. Earlier
   * results are cleared first.
   */
  public final void run()
  {
    synchronized (mFailures)
    {
      mFailures.clear();
    }
    mValidators.clear();
    mRunnerThread = Thread.currentThread();
    final LogHandler previous = watchLog();
    try
    {
      doRun();
    }
    catch (final CriticalCheckFailure e)
    {
      // The failed check is recorded already; the test stops here.
    }
    catch (final Throwable t)
    {
      fail("Unexpected exception", t);
    }
    finally
    {
      StreamWorker.setHandler(previous);
      mRunnerThread = null;
    }
  }

  /**
   * Hands what the program logs from now on to this test first: a logged error fails it. Returns
   * the handler before, which the caller puts back.
   */
  private LogHandler watchLog()
  {
    final LogHandler previous = StreamWorker.getHandler();
    StreamWorker.setHandler(new FilteringLogHandler(this, previous));
    return previous;
  }

  public boolean isPassed()
  {
    return getFailures().isEmpty() != shouldFail();
  }

  public List<String> getFailures()
  {
    synchronized (mFailures)
    {
      return Collections.unmodifiableList(new ArrayList<>(mFailures));
    }
  }

  public boolean isTestRunnerThread()
  {
    return Thread.currentThread() == mRunnerThread;
  }

  void recordCheck(final String check, final boolean passed, final String actual, final String expected)
  {
    if (!passed)
    {
      addFailure("Check failed: " + check + " (actual: " + actual + ", expected: " + expected + ")");
    }
  }

  /**
   * Keeps the validator of a check; one whose condition holds is a failure.
   */
  void addValidator(final Object validator)
  {
    mValidators.add(validator);
    if (validator instanceof Condition && ((Condition) validator).holds())
    {
      addFailure(validator.toString());
    }
  }

  private void addFailure(final String failure)
  {
    synchronized (mFailures)
    {
      mFailures.add(failure);
    }
  }

  public void check(final boolean condition)
  {
    recordCheck("condition", condition, String.valueOf(condition), "true");
  }

  public void check(final String name, final boolean condition)
  {
    recordCheck(name, condition, String.valueOf(condition), "true");
  }

  public IntCheck check(final int value)
  {
    return new IntCheck(this, value);
  }

  public IntCheck check(final String description, final int value)
  {
    return new IntCheck(this, value, description);
  }

  public StringCheck check(final String value)
  {
    return new StringCheck(this, value);
  }

  public StringCheck check(final String description, final String value)
  {
    return new StringCheck(this, value, description);
  }

  public FileCheck check(final File file)
  {
    return new FileCheck(this, file);
  }

  public FileCheck check(final String description, final File file)
  {
    return new FileCheck(this, file, description);
  }

  public ObjectCheck check(final Object value)
  {
    return new ObjectCheck(this, value);
  }

  public ObjectCheck check(final String description, final Object value)
  {
    return new ObjectCheck(this, value, description);
  }

  public void fail(final String reason)
  {
    addFailure(reason);
  }

  public void fail(final String reason, final Throwable cause)
  {
    addFailure(reason + ": " + cause);
    LOG.error(reason, cause);
  }

  /**
   * The object as the class; the test stops when it is missing or of another class.
   */
  public <T> T cast(final Object object, final Class<T> baseClass)
  {
    check(object).asPresentAny();
    final boolean failed = !baseClass.isInstance(object);
    recordCheck(object + " is a " + baseClass.getName(), !failed, object.getClass().getName(), baseClass.getName());
    if (failed)
    {
      throw new CriticalCheckFailure(this, () -> failed);
    }
    return baseClass.cast(object);
  }

  /**
   * Runs the action and tells whether it ran through without an exception or a failed check.
   */
  public boolean checkSuccessful(final Runnable action)
  {
    final int failuresBefore = getFailures().size();
    try
    {
      action.run();
    }
    catch (final CriticalCheckFailure e)
    {
      return false;
    }
    catch (final RuntimeException e)
    {
      fail("Action failed", e);
      return false;
    }
    return getFailures().size() == failuresBefore;
  }

  public boolean isEventDispatchThread()
  {
    return getTestRegistry().isEventThread();
  }

  /**
   * Runs the action on the event thread and waits for it.
   */
  public void exec(final Runnable action)
  {
    get(() -> {
      action.run();
      return null;
    });
  }

  /**
   * Computes the value on the event thread and waits for it; an exception there is thrown here.
   */
  public <T> T get(final Supplier<T> supplier)
  {
    if (isEventDispatchThread())
    {
      return supplier.get();
    }
    final FutureTask<T> task = new FutureTask<>(supplier::get);
    getTestRegistry().executeOnEventThread(task);
    try
    {
      return task.get();
    }
    catch (final InterruptedException e)
    {
      Thread.currentThread().interrupt();
      throw new IllegalStateException("Interrupted while waiting for the event thread", e);
    }
    catch (final ExecutionException e)
    {
      if (e.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException) e.getCause();
      }
      if (e.getCause() instanceof Error)
      {
        throw (Error) e.getCause();
      }
      throw new IllegalStateException(e.getCause());
    }
  }

  /**
   * Runs the action on the event thread later, without waiting.
   */
  public void asyncExec(final Runnable action)
  {
    getTestRegistry().executeOnEventThread(action);
  }

  void dispatch(final Runnable action)
  {
    asyncExec(action);
  }

  /**
   * A log message from the time the test runs; errors and critical messages fail the test.
   */
  void forward(final String message, final WidgetDefinitionBase owner, final Severity severity, final String text,
               final StackTraceElement[] stackTrace)
  {
    if (severity == Severity.ERROR || severity == Severity.CRITICAL)
    {
      addFailure("Logged " + severity + ": " + message + (text == null || text.isEmpty() ? "" : " (" + text + ")"));
    }
  }

  public void waitForLatch(final String name, final CountDownLatch latch, final long timeout, final TimeUnit timeoutUnit)
  {
    try
    {
      if (!latch.await(timeout, timeoutUnit))
      {
        fail("Timed out waiting for " + name);
      }
    }
    catch (final InterruptedException e)
    {
      Thread.currentThread().interrupt();
      fail("Interrupted while waiting for " + name, e);
    }
  }

  /**
   * The result of the task, waiting at most the timeout; null when the wait failed, which fails
   * the test.
   */
  @SuppressWarnings("unchecked")
  public <T> T waitForAsyncTask(final String name, final Awaitable task, final long timeout, final TimeUnit timeoutUnit)
  {
    try
    {
      return (T) task.await(timeoutUnit.toMillis(timeout));
    }
    catch (final TaskTimeoutException e)
    {
      fail("Timed out waiting for " + name, e);
    }
    catch (final InterruptedException e)
    {
      Thread.currentThread().interrupt();
      fail("Interrupted while waiting for " + name, e);
    }
    return null;
  }

  /**
   * Applies the correction that a test client chose for a correctable check of this test, given
   * by the check's message and the corrected value. A test with correctable checks overrides this
   * for their messages; any other message has nothing to correct here.
   */
  public void autoCorrect(final String message, final String value)
  {
    LOG.warn("Test " + getTestName() + " has no auto-correction for '" + message + "' (" + value + ")");
  }

  @Override
  public String toString()
  {
    return getTestName();
  }

  private TestCase mParent;
  private List<TestCase> mChildren;
  private final List<String> mFailures = new ArrayList<>();
  private final List<Object> mValidators = new ArrayList<>();
  private volatile Thread mRunnerThread;
}
