/*
 * String check built on ObjectCheck. Equality records a result with the test, and emptiness goes
 * through a presence check and then an IntCheck on the length. The overrides keep chained calls
 * typed as StringCheck.
 */
package com.drarovan.base.testing;

public class StringCheck extends ObjectCheck
{
  protected StringCheck(final TestCase test, final String value, final String description)
  {
    super(test, value);
    mDescription = description;
  }

  protected StringCheck(final TestCase test, final String value)
  {
    super(test, value);
    // Without a description the quoted value is used, so abc becomes "abc".
    mDescription = '\"' + value + '\"';
  }

  public StringCheck isEqualTo(final String expected)
  {
    // String.equals returns false for a null expected string, which is recorded as a failure.
    final boolean check = ((String) mValue).equals(expected);
    recordCheck(mDescription + " == \"" + expected + '\"', check, (String) mValue, expected);
    return this;
  }

  public StringCheck and()
  {
    return (StringCheck) super.andAny();
  }

  public StringCheck asPresent()
  {
    return (StringCheck) super.asPresentAny();
  }

  public IntCheck length2()
  {
    return new IntCheck(mTest, ((String) mValue).length());
  }

  public StringCheck isEmpty()
  {
    // Presence is checked before the length is read.
    asPresent().length2().isEqualTo(0);
    return this;
  }

  public StringCheck isNotEmpty()
  {
    asPresent().length2().isGreaterThan(0);
    return this;
  }

  @Override
  public ObjectCheck isEqualTo(final Object expected)
  {
    // The Object overload casts to String and uses the string comparison above.
    return isEqualTo((String) expected);
  }

  @Override
  public ObjectCheck asPresentAny()
  {
    return asPresent();
  }

  @Override
  public ObjectCheck andAny()
  {
    return and();
  }

  @Override
  public BackBuffer andBase()
  {
    return and();
  }

  private final String mDescription;
}
