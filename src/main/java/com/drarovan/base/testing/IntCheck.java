/*
 * Integer check built on BackBuffer that holds one value. Each comparison records a result with
 * the test, its description joining this check's description, the operator and the other number,
 * with both numbers given as text. Equality allows a difference up to mPrecision, which is zero by
 * default; the ordering comparisons are always exact.
 */
package com.drarovan.base.testing;

import java.util.Collection;

import unnamed.IndexRangeValidator;

public class IntCheck extends BackBuffer
{
  public IntCheck(final TestCase test, final int expected, final String description)
  {
    // The value is appended to the description, so "count" and 5 give "count (5)"; the unnamed
    // constructor uses the number alone and passes true instead.
    super(test, description + " (" + String.valueOf(expected) + ")", false);
    mExpected = expected;
  }

  public IntCheck(final TestCase test, final int expected)
  {
    super(test, String.valueOf(expected), true);
    mExpected = expected;
  }

  public IntCheck and()
  {
    return (IntCheck) super.andBase();
  }

  /**
   * The comparisons that follow allow no difference at all.
   */
  public IntCheck exact()
  {
    mPrecision = 0;
    return this;
  }

  /**
   * The comparisons for equality that follow allow a difference of up to the precision.
   */
  public IntCheck withPrecision(final int precision)
  {
    mPrecision = precision;
    return this;
  }

  public IntCheck isEqualTo(final int expected)
  {
    // Example: value 10 with precision 2 passes isEqualTo(11) and isEqualTo(12) but fails
    // isEqualTo(13).
    final boolean check = Math.abs(mExpected - expected) <= mPrecision;
    recordCheck(description + " == " + expected, check, String.valueOf(mExpected), String.valueOf(expected));
    return this;
  }

  public IntCheck isLessThan(final int expected)
  {
    final boolean check = mExpected < expected;
    recordCheck(description + " < " + expected, check, String.valueOf(mExpected), String.valueOf(expected));
    return this;
  }

  public IntCheck isAtMost(final int expected)
  {
    final boolean check = mExpected <= expected;
    recordCheck(description + " <= " + expected, check, String.valueOf(mExpected), String.valueOf(expected));
    return this;
  }

  public IntCheck isGreaterThan(final int expected)
  {
    final boolean check = mExpected > expected;
    recordCheck(description + " > " + expected, check, String.valueOf(mExpected), String.valueOf(expected));
    return this;
  }

  public IntCheck isAtLeast(final int expected)
  {
    final boolean check = mExpected >= expected;
    recordCheck(description + " >= " + expected, check, String.valueOf(mExpected), String.valueOf(expected));
    return this;
  }

  public IntCheck isBetween(final int minInc, final int maxInc)
  {
    // Both ends are inclusive and each is recorded as its own check, so isBetween(1, 3) on 5
    // records a pass for >= 1 and a failure for <= 3.
    isAtLeast(minInc);
    isAtMost(maxInc);
    return this;
  }

  public IntCheck isValidIndexOf(final Collection dest)
  {
    // The collection's presence is checked first; a validator is added only when the index is
    // outside 0 to size-1, for example 3 for a list of three.
    getTest().check(dest).asPresentAny();
    final int count = dest.size();
    if (mExpected < 0 || mExpected >= count)
    {
      addValidator(new IndexRangeValidator(mExpected, description, count));
    }
    return this;
  }

  @Override
  public BackBuffer andBase()
  {
    return and();
  }

  /**
   * The value under test; the comparison arguments are compared against it.
   */
  private final int mExpected;

  /** The difference an equality comparison allows; 0 unless withPrecision sets it. */
  private int mPrecision;
}
