package unnamed;

public interface PrimaryModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
