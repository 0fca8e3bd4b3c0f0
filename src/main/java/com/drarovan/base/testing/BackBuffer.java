package com.drarovan.base.testing;

/**
 * Base of the checks a test makes on a value: each check records its result in the test.
 */
public abstract class BackBuffer
{
  /**
   * The description names the checked value; unnamed checks are described by the value alone.
   */
  protected BackBuffer(final TestCase test, final String description, final boolean unnamed)
  {
    mTest = test;
    this.description = description;
    mUnnamed = unnamed;
  }

  public TestCase getTest()
  {
    return mTest;
  }

  public BackBuffer andBase()
  {
    return this;
  }

  protected void recordCheck(final String check, final boolean passed, final String actual, final String expected)
  {
    mTest.recordCheck(check, passed, actual, expected);
  }

  protected void addValidator(final Object validator)
  {
    mTest.addValidator(validator);
  }

  @Override
  public String toString()
  {
    return mUnnamed ? "value " + description : description;
  }

  protected final TestCase mTest;
  protected final String description;
  private final boolean mUnnamed;
  /**
   * Whether the check is negated (the opposite is expected), and whether it is strict.
   */
  protected boolean mNegated;
  protected boolean mStrict;
}
