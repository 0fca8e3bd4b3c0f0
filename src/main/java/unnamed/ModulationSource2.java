package unnamed;

public interface ModulationSource2 {
}
