package unnamed;

public interface ModulationType {
}
