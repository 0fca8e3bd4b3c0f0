package unnamed;

/**
 * Base class for engine devices. Its priority is always 0, and it uses the shared analysis helper.
 */
public abstract class AbstractEngineDevice extends DeviceModel implements Toggleable, Lockable2 {

  protected AbstractEngineDevice() {
    super();
  }

  /**
   * Base setup has to run before updateState, so that the state is computed from an initialized
   * device.
   */
  protected final void refreshState() {
    super.setUp();
    updateState();
  }

  @Override
  protected EngineAnalysisHelper getAnalysisHelper() {
    // Every device of this type shares one helper, so it does not own a helper of its own.
    return Defaults.sharedAnalysisHelper();
  }

  @Override
  public int getPriority() {
    return 0;
  }

  public abstract EngineDeviceDescriptor getEngineDeviceDescriptor();

  public abstract AbstractEngineDevice copyEngineDevice();

}
