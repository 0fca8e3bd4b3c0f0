/*
 * Builds a device with one input and one output. create() constructs it, runs init (fields, then
 * children) and then finishInit, which sets the type name "exp" after the superclass finishes.
 */
package unnamed;

public class ExpDevice extends AtomDeviceBase implements MappingSource {

  public static ExpDevice create() {
    ExpDevice entry = new ExpDevice();
    entry.init();
    entry.finishInit();
    assert AssertUtil.isValidDeviceState(entry.getState());
    return entry;
  }

  protected void init() {
    initFields();
    initChildren();
  }

  protected ExpDevice() {
    super();
  }

  @Override
  public void finishInit() {
    super.finishInit();
    setTypeName("exp");
  }

  @Override
  protected int getInputCount() {
    return 1;
  }

  @Override
  protected int getOutputCount() {
    return 1;
  }

}
