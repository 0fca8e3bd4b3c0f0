/*
 * Describes an internal, hidden value type as a singleton: initialize sets its parents to
 * ValueType.BASE_TYPES, its default value object is ErrorValues.getDefault() and new value objects
 * come from createValues. It reports the category values and ErrorValues as its value class.
 */
package unnamed;

import java.util.List;

public class ErrorValueType
  extends ValueType
{
  public static final ErrorValueType INSTANCE = new ErrorValueType();
  
  /**
   * Private, so INSTANCE is the only instance.
   */
  private ErrorValueType()
  {
    super("error_value", 23);
  }
  
  @Override
  public void initialize()
  {
    initializeParents(ValueType.BASE_TYPES);
  }
  
  @Override
  protected void initializeParents(List parents)
  {
    super.initializeParents(parents);
  }
  
  @Override
  public void postInitialize()
  {
    super.postInitialize();
  }
  
  @Override
  public Class getValueClass()
  {
    return ErrorValues.class;
  }
  
  protected ErrorValues createValues()
  {
    return new ErrorValues();
  }
  
  @Override
  public boolean isInternal()
  {
    return true;
  }
  
  public ErrorValues getValuesType()
  {
    return ErrorValues.getDefault();
  }
  
  @Override
  public boolean isVisible()
  {
    return false;
  }
  
  @Override
  public String getCategory()
  {
    return "values";
  }
  
  @Override
  public com.drarovan.ramona.core.ValueObject getDefaultValueObject()
  {
    return getValuesType();
  }
  
  @Override
  protected com.drarovan.ramona.core.ValueObject createValueObject()
  {
    return createValues();
  }
}
