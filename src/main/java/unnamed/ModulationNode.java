package unnamed;

public interface ModulationNode {
}
