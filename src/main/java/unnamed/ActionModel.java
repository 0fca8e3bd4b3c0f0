package unnamed;

public interface ActionModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
