package unnamed;

public interface ModulatorGridTarget {
}
