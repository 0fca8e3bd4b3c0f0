package unnamed;

public interface SendModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
