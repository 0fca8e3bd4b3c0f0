package unnamed;

public interface ModulationSetup {
  Object copy();
}
