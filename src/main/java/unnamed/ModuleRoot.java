package unnamed;

public interface ModuleRoot {
}
