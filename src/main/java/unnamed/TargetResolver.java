package unnamed;

public interface TargetResolver {
  Object getNode();

  AbstractPreset createPreset(DeviceBinding deviceBinding);

  /** The context the target lives in. */
  PhiIncoming getContext();

  int getId();
}
