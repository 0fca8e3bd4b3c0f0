package unnamed;

/**
 * Base class for engine devices. Its priority is always 0, and it uses the shared analysis helper.
 */
public abstract class AbstractEngineDevice extends DeviceModel implements Toggleable, Lockable2, AnalysisAtomObject,
    Setting2 {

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

  /*
   * The copy and the descriptor as the levels between this class and Bounded (the order of
   * AbstractBooleanParameter's overrides): AnalysisAtomObject with AnalysisAtom, Setting2 with
   * Channel3, and the ComponentType of the Bounded level.
   */
  public AnalysisAtomObject copyAnalysisAtomObject() {
    return copyEngineDevice();
  }

  public Setting2 copySetting() {
    return copyEngineDevice();
  }

  public AnalysisAtom getAnalysisAtom() {
    return (AnalysisAtom) getEngineDeviceDescriptor();
  }

  public Channel3 getChannelDescriptor() {
    return getAnalysisAtom();
  }

  public ComponentType getComponentTypeDescriptor() {
    return (ComponentType) getEngineDeviceDescriptor();
  }

}
