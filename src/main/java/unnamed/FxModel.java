package unnamed;

public interface FxModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
