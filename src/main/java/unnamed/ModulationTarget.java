package unnamed;

public interface ModulationTarget {
}
