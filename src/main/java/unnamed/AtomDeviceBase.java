package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * An atom of a device graph with a fixed number of inputs and outputs and a type name, as the
 * atom classes make it (ExponentialAtomPreferences makes ExpDevice). It is made in steps: its
 * fields, then its children, then finishInit, where a subclass sets its type name. (DeviceEntry
 * keeps the reading of a device as the device lists and the catalog hold it.)
 */
public abstract class AtomDeviceBase extends ModelObject {

  private String typeName;
  private boolean fieldsInitialized;
  private boolean childrenInitialized;

  protected AtomDeviceBase() {
  }

  protected void initFields() {
    fieldsInitialized = true;
  }

  protected void initChildren() {
    assert fieldsInitialized;
    childrenInitialized = true;
  }

  /** The last step of making the atom, once its fields and children are there. */
  @Override
  public void finishInit() {
    assert childrenInitialized;
    super.finishInit();
  }

  public String getTypeName() {
    return typeName;
  }

  protected void setTypeName(final String typeName) {
    this.typeName = typeName;
  }

  /** How many inputs the atom has. */
  protected abstract int getInputCount();

  /** How many outputs the atom has. */
  protected abstract int getOutputCount();
}
