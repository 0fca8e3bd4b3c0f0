/*
 * Base for helper classes that act on behalf of a TestCase. Each method passes its call on to the
 * test given at construction, so checks, failures, thread queries and waits made through a helper
 * are recorded on that test. The named and unnamed forms map onto the test's overloads with and
 * without a description.
 */
package com.drarovan.base.testing;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import unnamed.AssertUtil;
import unnamed.AsyncTask;

public abstract class TestAssertions
{
  protected TestAssertions(final TestCase test)
  {
    // A test is required, since every method here calls through it.
    assert AssertUtil.check(test != null);
    mTest = test;
  }

  public TestCase getTest()
  {
    return mTest;
  }

  protected void postAsync(final Runnable action)
  {
    mTest.asyncExec(action);
  }

  protected void execute(final Runnable func)
  {
    mTest.exec(func);
  }

  protected <T> T supply(final Supplier<T> func)
  {
    return mTest.get(func);
  }

  protected IntCheck checkNamedInt(final String desc, final int actual)
  {
    // Overload resolution on the int argument selects the test's IntCheck form; checkNamedObject
    // passes an Object and gets the ObjectCheck form.
    return mTest.check(desc, actual);
  }

  protected IntCheck checkInt(final int actual)
  {
    return mTest.check(actual);
  }

  protected ObjectCheck checkNamedObject(final String desc, final Object actual)
  {
    return mTest.check(desc, actual);
  }

  protected ObjectCheck checkObject(final Object actual)
  {
    return mTest.check(actual);
  }

  public FileCheck checkFile(final File actual)
  {
    // For a File argument the test's overload gives a FileCheck.
    return mTest.check(actual);
  }

  protected void checkBool(final boolean check)
  {
    mTest.check(check);
  }

  protected void checkNamedBool(final String name, final boolean check)
  {
    mTest.check(name, check);
  }

  protected void fail(final String reason)
  {
    mTest.fail(reason);
  }

  protected void failWithCause(final String reason, final Throwable cause)
  {
    mTest.fail(reason, cause);
  }

  protected <T> T cast(final Object object, final Class<T> baseClass)
  {
    return mTest.cast(object, baseClass);
  }

  protected boolean isEventThread()
  {
    return mTest.isEventDispatchThread();
  }

  protected boolean isTestRunnerThread()
  {
    return mTest.isTestRunnerThread();
  }

  protected void waitForLatch(final String name, final CountDownLatch latch, final long timeout,
                              final TimeUnit timeoutUnit)
  {
    mTest.waitForLatch(name, latch, timeout, timeoutUnit);
  }

  public void waitForTask(final String name, final AsyncTask task, final long timeout,
                          final TimeUnit timeoutUnit)
  {
    mTest.waitForAsyncTask(name, task, timeout, timeoutUnit);
  }

  public <T> T waitForValue(final String name, final Awaitable value,
                            final long timeout, final TimeUnit unit)
  {
    // The result type is inferred at the call site from whatever waitForAsyncTask returns.
    return mTest.waitForAsyncTask(name, value, timeout, unit);
  }

  protected final TestCase mTest;
}
