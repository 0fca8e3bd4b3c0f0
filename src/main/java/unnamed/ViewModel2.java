package unnamed;

public interface ViewModel2 {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
