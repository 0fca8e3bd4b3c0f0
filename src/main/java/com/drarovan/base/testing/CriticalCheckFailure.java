/*
 * Unchecked exception naming the test whose critical check failed; it keeps that test and the
 * check, and its message includes the test.
 */
package com.drarovan.base.testing;

import unnamed.AssertUtil;
import unnamed.Condition;

class CriticalCheckFailure extends RuntimeException
{
  public CriticalCheckFailure(final TestCase test, final Condition check)
  {
    super("Critical test check failed in test " + test);
    assert AssertUtil.check(test != null);
    assert AssertUtil.check(check != null);
    assert AssertUtil.check(check.holds());
    mTest = test;
    mCheck = check;
  }

  public TestCase getTest()
  {
    return mTest;
  }

  private final TestCase mTest;
  private final Condition mCheck;
}
