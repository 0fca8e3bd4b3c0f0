/*
 * Keeps a float array for a value object by reference: setValues stores the given array and
 * getValues returns that same array, so element changes are seen by every holder. copy duplicates
 * through a DuplicationSession and casts to FloatArrayValue, so it succeeds only on instances of
 * that subclass; the type accessors return FloatArrayType.INSTANCE.
 */
package unnamed;

public abstract class AbstractFloatArrayValue
  extends ValueBase
  implements ArrayValueMarker
{
  /**
   * Null until setValues runs.
   */
  protected float[] values = null;
  
  protected AbstractFloatArrayValue() {}

  /**
   * The first step of a subclass's create method, before its own: the model object's first step.
   */
  protected final void initBase() {
    super.initialize();
  }
  
  protected final void setValues(float[] values)
  {
    this.values = values;
  }
  
  public FloatArrayValue copy()
  {
    return (FloatArrayValue)new com.drarovan.ramona.core.DuplicationSession().duplicate((FloatArrayValue)this);
  }
  
  public FloatArrayType getType()
  {
    return FloatArrayType.INSTANCE;
  }
  
  public float[] getValues()
  {
    return values;
  }
  
  @Override
  public TypeDescriptor getTypeDescriptor()
  {
    return getType();
  }
  
  @Override
  public com.drarovan.ramona.core.Res copyResource()
  {
    return copy();
  }
  
  @Override
  public ValueKind getValueKind()
  {
    return getType();
  }
  
  @Override
  public ValueBase copyValueBase()
  {
    return copy();
  }
  
  @Override
  public com.drarovan.ramona.core.ValueObject copyValueObject()
  {
    return copy();
  }
  
  @Override
  public ObjectClass getObjectClass()
  {
    return getType();
  }
  
  @Override
  public Object clone()
  {
    return copy();
  }
}
