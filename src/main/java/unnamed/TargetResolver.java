package unnamed;

public interface TargetResolver {
  Object getNode();

  AbstractPreset createPreset(DeviceBinding deviceBinding);
}
