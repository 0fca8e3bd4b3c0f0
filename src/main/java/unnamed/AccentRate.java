/*
 * Enum parameter with the fixed name "Accent rate". create() initializes it, sets up its choices,
 * finishes creation and asserts validity. Its default choices come from ChoiceSet.of over
 * RateUnit.values() with 0.
 */
package unnamed;

public class AccentRate extends EnumParameter implements AccentRateModel
{
  public static AccentRate create()
  {
    AccentRate parameter = new AccentRate();
    parameter.initParameter();
    parameter.finishCreation();
    assert AssertUtil.isValid(parameter.validate());
    return parameter;
  }

  protected AccentRate()
  {
  }

  protected final void initParameter()
  {
    super.initEnumParameter();
    setUpChoices();
  }

  @Override
  public String getName()
  {
    return "Accent rate";
  }

  @Override
  protected ChoiceSet getDefaultUnit()
  {
    return ChoiceSet.of(RateUnit.values(), 0);
  }
}
