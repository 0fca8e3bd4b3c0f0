package unnamed;

public interface ModuleItem {
}
