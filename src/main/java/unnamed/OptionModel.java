package unnamed;

public interface OptionModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
