package unnamed;

public interface TempoModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
