package com.drarovan.base.testing;

import java.io.File;
import java.util.Objects;

import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Checks on any value. The as... checks are critical: when they fail the test stops, since the
 * checks after them can't be made.
 */
public class ObjectCheck extends BackBuffer
{
  public ObjectCheck(final TestCase test, final Object value)
  {
    super(test, String.valueOf(value), true);
    mValue = value;
  }

  public ObjectCheck(final TestCase test, final Object value, final String description)
  {
    super(test, description, false);
    mValue = value;
  }

  public ObjectCheck isEqualTo(final Object expected)
  {
    recordCheck(description + " == " + expected, Objects.equals(mValue, expected), String.valueOf(mValue),
      String.valueOf(expected));
    return this;
  }

  /**
   * Checks a number against the expected one to that many decimals: they differ by less than half
   * of the last decimal.
   */
  public ObjectCheck isEqualTo(final double expected, final int decimals)
  {
    final boolean equal = mValue instanceof Number
      && Math.abs(((Number) mValue).doubleValue() - expected) < 0.5 * Math.pow(10, -decimals);
    recordCheck(description + " == " + expected + " to " + decimals + " decimals", equal, String.valueOf(mValue),
      String.valueOf(expected));
    return this;
  }

  public ObjectCheck isCloseTo(final double expected, final int decimals)
  {
    return isEqualTo(expected, decimals);
  }

  /**
   * Checks a number against the expected one: they differ by no more than the tolerance.
   */
  public ObjectCheck isWithin(final double expected, final double tolerance)
  {
    final boolean within = mValue instanceof Number
      && Math.abs(((Number) mValue).doubleValue() - expected) <= tolerance;
    recordCheck(description + " == " + expected + " within " + tolerance, within, String.valueOf(mValue),
      String.valueOf(expected));
    return this;
  }

  /**
   * Checks a number against both bounds, which are inclusive.
   */
  public ObjectCheck isBetween(final double minInc, final double maxInc)
  {
    final boolean between = mValue instanceof Number && ((Number) mValue).doubleValue() >= minInc
      && ((Number) mValue).doubleValue() <= maxInc;
    recordCheck(description + " in [" + minInc + ", " + maxInc + "]", between, String.valueOf(mValue),
      "[" + minInc + ", " + maxInc + "]");
    return this;
  }

  /**
   * Checks that the value is a node of the model that holds its invariants.
   */
  public ObjectCheck validate()
  {
    String failure = mValue instanceof HierarchyNode ? null : "not a model node";
    if (failure == null)
    {
      try
      {
        ((HierarchyNode) mValue).validate();
      }
      catch (final InvariantFailedException e)
      {
        failure = e.getMessage();
      }
    }
    recordCheck(description + " is valid", failure == null, failure == null ? "valid" : failure, "valid");
    return this;
  }

  public ObjectCheck isGreaterThan(final double bound)
  {
    final boolean greater = mValue instanceof Number && ((Number) mValue).doubleValue() > bound;
    recordCheck(description + " > " + bound, greater, String.valueOf(mValue), "> " + bound);
    return this;
  }

  public ObjectCheck isGreaterThan(final long bound)
  {
    final boolean greater = mValue instanceof Number && ((Number) mValue).longValue() > bound;
    recordCheck(description + " > " + bound, greater, String.valueOf(mValue), "> " + bound);
    return this;
  }

  public ObjectCheck isSameAs(final Object expected)
  {
    recordCheck(description + " is the same object as " + expected, mValue == expected, String.valueOf(mValue),
      String.valueOf(expected));
    return this;
  }

  public ObjectCheck isNull()
  {
    recordCheck(description + " == null", mValue == null, String.valueOf(mValue), "null");
    return this;
  }

  public ObjectCheck isNotNull()
  {
    recordCheck(description + " != null", mValue != null, String.valueOf(mValue), "not null");
    return this;
  }

  public ObjectCheck andAny()
  {
    return this;
  }

  /**
   * Checks that there is a value.
   */
  public ObjectCheck asPresentAny()
  {
    requireCritical(description + " != null", mValue != null, "not null");
    return this;
  }

  /**
   * Checks that the value is a file.
   */
  public ObjectCheck asFileAny()
  {
    asPresentAny();
    requireCritical(description + " is a File", mValue instanceof File, "a File");
    return this;
  }

  private void requireCritical(final String check, final boolean passed, final String expected)
  {
    recordCheck(check, passed, String.valueOf(mValue), expected);
    final boolean failed = !passed;
    if (failed)
    {
      throw new CriticalCheckFailure(mTest, () -> failed);
    }
  }

  protected final Object mValue;
}
