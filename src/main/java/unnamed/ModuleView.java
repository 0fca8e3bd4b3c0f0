package unnamed;

public interface ModuleView {
}
