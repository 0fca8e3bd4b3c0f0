package unnamed;

public interface ModulationSetup {
}
