package unnamed;

public interface PresetModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
