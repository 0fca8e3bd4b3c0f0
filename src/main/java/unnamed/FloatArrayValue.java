/*
 * Builds float array values through of, which runs base initialization, stores the array without
 * copying, finishes initialization and asserts the result is initialized. getFloats and
 * getValueFor return that array whatever connection is passed.
 */
package unnamed;

public class FloatArrayValue
  extends AbstractFloatArrayValue
  implements FloatArrayMarker
{
  public static FloatArrayValue of(float[] values)
  {
    FloatArrayValue result = new FloatArrayValue();
    result.initValues(values);
    result.finishInit();
    assert AssertUtil.isInitialized(result.getInitState());
    return result;
  }
  
  protected FloatArrayValue() {}
  
  protected final void initValues(float[] values)
  {
    super.initBase();
    setValues(values);
  }
  
  public float[] getFloats(com.drarovan.ramona.protocol.ProtocolConnection con)
  {
    return values;
  }
  
  @Override
  public Object getValueFor(com.drarovan.ramona.protocol.ProtocolConnection con)
  {
    return getFloats(con);
  }
}
