package unnamed;

public interface ModulationSetup {
  /** A copy that later changes to this setup leave as it is. */
  ModulationSetup copy();
}
