package unnamed;

public interface WindowModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
