/*
 * create() builds the device in three steps: it constructs it, runs init with the box and binding
 * (processor init, then setup finish), and then calls finishInit. The state assert runs only when
 * assertions are enabled. makeBox goes through the overridable createBox.
 */
package unnamed;

public class WrappedEngineDevice extends ProcessorDevice implements ProcessorNode, DeviceEditor {

  public static WrappedEngineDevice create(ProcessorBox processorBox, DeviceBinding binding) {
    WrappedEngineDevice entry = new WrappedEngineDevice();
    entry.init(processorBox, binding);
    entry.finishInit();
    assert AssertUtil.isValidProcessorState(entry.getState());
    return entry;
  }

  protected WrappedEngineDevice() {
    super();
  }

  protected final void init(ProcessorBox processorBox, DeviceBinding binding) {
    super.initProcessor(processorBox, binding);
    finishProcessorSetup();
  }

  protected ProcessorBox createBox(BoxOwner owner) {
    return ProcessorBox.create(owner);
  }

  @Override
  protected DeviceBox makeBox(BoxOwner owner) {
    return createBox(owner);
  }
}
