/*
 * Builds a test tree from methods marked with @TestMethod. A node with no method stands for the
 * class, and listing it makes one child per marked method by calling createChild and copying the
 * annotation's settings into it. Running a method node calls setup, invokes the method
 * reflectively on itself and then calls tearDown. A method node can have children of its own,
 * which inherit the method and settings through createChild, when a subclass returns true from
 * hasChildrenPerTestMethod and lists them in listChildrenPerTestMethod.
 */
package com.drarovan.base.testing;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

import lombok.SneakyThrows;
import unnamed.AssertUtil;

public class AnnotationBasedTest extends TestCase
{
  @Override
  public String getTestName()
  {
    if (mMethod != null)
      return mMethod.getName();
    else
      return getMethodNodeName();
  }

  public Method getMethod()
  {
    return mMethod;
  }

  protected String getMethodNodeName()
  {
    return getClass().getSimpleName();
  }

  @Override
  @SneakyThrows
  protected void doRun()
  {
    assert AssertUtil.check(isTestRunnerThread());
    if (mMethod != null)
    {
      setup();
      try
      {
      try
      {
        // Invoked with no arguments, so marked methods must take none.
        mMethod.invoke(this);
      }
      catch (final InvocationTargetException ex)
      {
        // Unwraps the reflection wrapper so the method's own exception is what propagates;
        // @SneakyThrows lets this Throwable leave doRun without a throws clause.
        throw ex.getTargetException();
      }
      }
      finally
      {
        // tearDown runs whether the method passed or threw, but a failing setup skips both the
        // method and tearDown.
        tearDown();
      }
    }
  }

  protected void setup()
  {
  }

  protected void tearDown()
  {
  }

  @Override
  public final boolean isTestNode()
  {
    // The class node is always a test node; a method node is one only when it declares per-method
    // children.
    if (mMethod == null)
      return true;
    else
      return hasChildrenPerTestMethod();
  }

  @Override
  protected void listChildren(final Collection dest) throws IOException
  {
    if (mMethod != null)
    {
      listChildrenPerTestMethod(dest);
    }
    else
    {
      listTestMethods(getClass(), dest);
    }
  }

  private void listTestMethods(final Class c, final Collection dest)
  {
    assert AssertUtil.check(mMethod == null);
    // The walk stops at this base class, so its own methods are never scanned.
    if (c == AnnotationBasedTest.class)
      return;
    Class superclass = c.getSuperclass();
    assert AssertUtil.check(superclass != null);
    // Superclasses are listed first, so inherited marked methods come before a subclass's; within
    // one class the order is whatever getDeclaredMethods returns, which is not fixed.
    listTestMethods(superclass, dest);

    final Method[] methods = c.getDeclaredMethods();
    for (final Method method : methods)
    {
      final TestMethod annotation = method.getAnnotation(TestMethod.class);
      if (annotation == null)
        continue;

      try
      {
        // createChild is called on the class node, whose method is null, so the copied fields are
        // overwritten below with this method's annotation values.
        final AnnotationBasedTest test = (AnnotationBasedTest) createChild();
        test.mMethod = method;
        test.mShouldFail = annotation.shouldFail();
        test.mTimeout = annotation.timeout();
        test.mPhase = annotation.phase();
        test.mRunInParallel = annotation.runInParallel();
        dest.add(test);
      }
      catch (final Throwable ex)
      {
        // A child that cannot be built is logged and left out, and the remaining methods are still
        // listed.
        LOG.error(ex);
      }
    }
  }

  /**
   * A child of a method's test is a test of that method too, as a test of it per device or file.
   */
  @Override
  protected TestCase createChild()
  {
    final AnnotationBasedTest child = (AnnotationBasedTest) super.createChild();
    child.mMethod = mMethod;
    child.mShouldFail = mShouldFail;
    child.mTimeout = mTimeout;
    child.mPhase = mPhase;
    child.mRunInParallel = mRunInParallel;
    return child;
  }

  protected boolean hasChildrenPerTestMethod()
  {
    return false;
  }

  protected void listChildrenPerTestMethod(final Collection dest) throws IOException
  {
    // The base version lists nothing and only asserts that per-method children were declared.
    assert AssertUtil.check(hasChildrenPerTestMethod());
  }

  @Override
  public boolean shouldFail()
  {
    return mShouldFail;
  }

  @Override
  public double getTimeout()
  {
    return mTimeout;
  }

  @Override
  public int getPhase()
  {
    return mPhase;
  }

  @Override
  public boolean shouldRunInParallel()
  {
    return mRunInParallel;
  }

  /**
   * Null for the class node; set on each method node and copied to its children.
   */
  private Method mMethod = null;
  private boolean mShouldFail;
  private double mTimeout;
  private int mPhase;
  private boolean mRunInParallel;
}
