package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A device as the device lists, the connection graph and the catalog hold it: the descriptor it
 * was made for, its parameter entries, the gateway that feeds it, the architecture it was built
 * for and its type name. It is made in steps (fields, children, then finishInit).
 */
public class DeviceEntry extends CatalogEntry implements DeviceListEntry {

  private DeviceDescriptor descriptor;
  private final List parameters = new ArrayList();
  private Gateway gateway;
  private Architecture architecture;
  private String typeName;
  private int inputCount;
  private int outputCount;
  private boolean fieldsInitialized;
  private boolean childrenInitialized;
  private boolean finished;

  protected DeviceEntry() {
  }

  /**
   * An entry for the descriptor, made in all its steps.
   */
  public static DeviceEntry create(final DeviceDescriptor descriptor) {
    final DeviceEntry entry = new DeviceEntry();
    entry.descriptor = descriptor;
    entry.initFields();
    entry.initChildren();
    entry.finishInit();
    return entry;
  }

  protected void initFields() {
    fieldsInitialized = true;
  }

  protected void initChildren() {
    assert fieldsInitialized;
    childrenInitialized = true;
  }

  public void finishInit() {
    assert childrenInitialized;
    finished = true;
  }

  /** Whether all the steps of making the entry ran. */
  public boolean getState() {
    return fieldsInitialized && childrenInitialized && finished;
  }

  public DeviceDescriptor getDescriptor() {
    return descriptor;
  }

  public List getParameters() {
    return parameters;
  }

  public Gateway getGateway() {
    return gateway;
  }

  public void setGateway(final Gateway gateway) {
    this.gateway = gateway;
  }

  /** The architecture the device was built for. */
  public Architecture getChildren() {
    return architecture;
  }

  public void setArchitecture(final Architecture architecture) {
    this.architecture = architecture;
  }

  public String getTypeName() {
    return typeName;
  }

  protected void setTypeName(final String typeName) {
    this.typeName = typeName;
  }

  protected int getInputCount() {
    return inputCount;
  }

  protected int getOutputCount() {
    return outputCount;
  }

  protected void setPortCounts(final int inputCount, final int outputCount) {
    this.inputCount = inputCount;
    this.outputCount = outputCount;
  }
}
