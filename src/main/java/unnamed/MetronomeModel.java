package unnamed;

public interface MetronomeModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
