/*
 * Long check built on BackBuffer that holds one value. Each comparison records a result with the
 * test, described by the operator and the number.
 */
package com.drarovan.base.testing;

public class LongCheck extends BackBuffer
{
  public LongCheck(final TestCase test, final long expected, final String description)
  {
    super(test, description + " (" + String.valueOf(expected) + ")", false);
    mExpected = expected;
  }

  public LongCheck(final TestCase test, final long expected)
  {
    super(test, String.valueOf(expected), true);
    mExpected = expected;
  }

  public LongCheck and()
  {
    return (LongCheck) super.andBase();
  }

  public LongCheck isEqualTo(final long expected)
  {
    // Exact comparison; unlike IntCheck, there is no precision.
    final boolean check = mExpected == expected;
    recordCheck(description + " == " + expected, check, String.valueOf(mExpected), String.valueOf(expected));
    return this;
  }

  public LongCheck isGreaterThan(final long expected)
  {
    final boolean check = mExpected > expected;
    recordCheck(description + " > " + expected, check, String.valueOf(mExpected), String.valueOf(expected));
    return this;
  }

  @Override
  public BackBuffer andBase()
  {
    return and();
  }

  private final long mExpected;
}
