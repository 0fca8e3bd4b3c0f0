package unnamed;

public interface TargetResolver {
  Object getNode();

  ResolvedTarget resolve(DeviceBinding deviceBinding);
}
