package unnamed;

public class ModulationTarget {
}
