package unnamed;

public interface ModulatorModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
